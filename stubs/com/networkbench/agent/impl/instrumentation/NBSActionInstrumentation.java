/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry): the hooks the
 * app calls, with no monitoring; where the hook wraps a real call, it makes that call.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode) {
    }
}
