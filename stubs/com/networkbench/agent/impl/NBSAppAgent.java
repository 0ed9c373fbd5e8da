/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry): the hooks the
 * app calls, with no monitoring; where the hook wraps a real call, it makes that call.
 */
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private static final NBSAppAgent INSTANCE = new NBSAppAgent();

    public static NBSAppAgent setLicenseKey(String key) {
        return INSTANCE;
    }

    public NBSAppAgent setChannelID(String channel) {
        return this;
    }

    public NBSAppAgent setRedirectHost(String host) {
        return this;
    }

    public NBSAppAgent enableLogging(boolean enable) {
        return this;
    }

    public void start(Context context) {
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void setUserIdentifier(String userId) {
    }
}
