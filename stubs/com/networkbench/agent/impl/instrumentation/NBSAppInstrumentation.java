/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry): the hooks the
 * app calls, with no monitoring; where the hook wraps a real call, it makes that call.
 */
package com.networkbench.agent.impl.instrumentation;

import android.app.Activity;

public class NBSAppInstrumentation {
    public static void activityCreateBeginIns(Object activity) {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(Object activity) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(Object activity) {
    }

    public static void activityResumeBeginIns() {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartBeginIns(Object activity) {
    }

    public static void activityStartEndIns() {
    }

    public static void activityStop(Activity activity) {
    }
}
