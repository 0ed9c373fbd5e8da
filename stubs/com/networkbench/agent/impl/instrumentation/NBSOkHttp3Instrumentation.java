/*
 * Stand-in for the Tingyun APM agent's OkHttp hook (not served by any registry): no monitoring,
 * the builder's client is returned as it is.
 */
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
