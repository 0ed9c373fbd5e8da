/*
 * Picks the event listener factory for an OkHttp client and decides whether its requests get
 * network metrics. Metrics stay off when Monitor is disabled or not initialised, when the client's
 * factory is already a MetricsEventListenerFactory, or when it is the SDK's own
 * NoopEventListenerFactory. In each of those cases the client's existing factory is returned
 * unchanged.
 */
package com.dz.foundation.apm.monitoring

import androidx.annotation.Keep
import com.dz.foundation.apm.Monitor
import com.dz.foundation.apm.base.http.okhttp.OkHttpClientFactory
import okhttp3.EventListener
import okhttp3.OkHttpClient
import app.util.EnvironmentConfig
import app.netmonitor.MetricsEventListenerFactory

@Keep
object ASMMethodHook {

    @JvmStatic
    fun eventListenerFactory(okHttpClient: OkHttpClient): EventListener.Factory {
        if (!Monitor.isEnable) {
            EnvironmentConfig.log("Monitor", "sdk disable 不开启监控")
            return okHttpClient.eventListenerFactory
        }
        if (!Monitor.isInit) {
            EnvironmentConfig.log("Monitor", "sdk 未初始化 不开启监控")
            return okHttpClient.eventListenerFactory
        }
        // Returning an existing metrics factory as it is stops it from being wrapped a second
        // time.
        if (okHttpClient.eventListenerFactory is MetricsEventListenerFactory) {
            // 已经通过这种方式设置
            EnvironmentConfig.log("Monitor", "已经设置过代理 factory")
            return okHttpClient.eventListenerFactory
        }
        if (okHttpClient.eventListenerFactory is OkHttpClientFactory.NoopEventListenerFactory) {
            EnvironmentConfig.log(
                "Monitor",
                "SignatureEventListenerFactory sdk本身发起的请求 " +
                        " 不开启监控"
            )
            return okHttpClient.eventListenerFactory
        }
        EnvironmentConfig.log("Monitor", "开启监控")
        // The wrapped factory receives the client's original factory, so listeners the client
        // already had can keep getting events.
        return MetricsEventListenerFactory.wrap(okHttpClient.eventListenerFactory)
    }
}
