/*
 * Builds one MetricsEventListener per call that wraps the listener from an optional original
 * factory. Every event is then both measured and passed on.
 */
package app.netmonitor

import app.util.EnvironmentConfig
import okhttp3.Call
import okhttp3.EventListener

/**
 * 本构造器作用，给okhttpeventlistener添加适配器，个性化定制添加其它监听
 */
class MetricsEventListenerFactory : EventListener.Factory {


    companion object {
        fun wrap(internalFactory: EventListener.Factory?): EventListener.Factory {
            val monitorEventListenerFactory = MetricsEventListenerFactory()
            EnvironmentConfig.logger.debug("Monitor", "originFactory "+internalFactory + " ")
            monitorEventListenerFactory.setOriginFactory(internalFactory)
            return monitorEventListenerFactory
        }
    }

    private var originFactory: EventListener.Factory? = null


    override fun create(call: Call): EventListener {
        val monitorEventListener = MetricsEventListener()
        // Guards against a factory wrapping itself, where create would call itself without end.
        if (originFactory == this) {
            //已经嵌套过一层了不能再次嵌套，只允许嵌套1层
            return monitorEventListener;
        }
        // A null original factory leaves the delegate null.
        val originEventListener = originFactory?.create(call)
        EnvironmentConfig.logger.debug("Monitor", "originFactory create "+originFactory + " ")
        monitorEventListener.setDelegate(originEventListener)
        return monitorEventListener
    }

    fun setOriginFactory(factory: EventListener.Factory?) {
        originFactory = factory
    }

}
