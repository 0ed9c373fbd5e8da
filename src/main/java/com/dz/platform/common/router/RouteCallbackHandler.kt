/*
 * Turns calls on a RouteCallback interface into channel events. setRouteCallback gives the handler
 * a fresh id, builds a dynamic proxy for the callback's RouteCallback sub-interface and registers
 * an observer under lifecycleTag. Each call on the proxy posts a CallbackResult with that id, and
 * the observer invokes the same method on the real callback when the id matches. Until
 * setRouteCallback runs, proxy is null and nothing is posted.
 */
package com.dz.platform.common.router

import android.text.TextUtils
import com.dz.foundation.base.utils.CollectionUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.UUID

/**
 * 路由和页面之间的回调处理类<br></br>
 * 该类主要用于封装在路由和页面直接通信的逻辑<br></br>
 * 回调通过代理以channelEvent事件派发<br></br>
 */
class RouteCallbackHandler<T : RouteCallback> {

    var proxy: T? = null
        private set
    private var callbackId: String? = null
    private var lifecycleTag: String? = null


    /**
     * With no callbackId set, the call is dropped and the proxy returns null.
     */
    private fun invokeProxy(any: Any?, method: Method, args: Array<Any?>?): Any? {
        return callbackId?.let {
            RouteCallbackEvent.get().getCallbackEvent().post(CallbackResult(it, method, args))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createProxy(clazz: Class<T>) {
        val invocationHandler = InvocationHandler { proxy, method, args ->
            invokeProxy(proxy, method, args)
        }
        proxy = (Proxy.newProxyInstance(RouteCallback::class.java.classLoader, arrayOf(clazz), invocationHandler) as T)
    }

    fun setRouteCallback(lifecycleTag: String, callback: T) {
        this.lifecycleTag = lifecycleTag
        // The random UUID keeps ids distinct even when two callbacks share a hashCode.
        callbackId = "${callback.hashCode()}_${UUID.randomUUID()}"
        val findInterface = CollectionUtils.findInterface(callback, RouteCallback::class.java)
        // If no RouteCallback sub-interface is found, proxy keeps its previous value, but the
        // observer below is still registered.
        if (findInterface != null) {
            @Suppress("UNCHECKED_CAST")
            createProxy(findInterface as Class<T>)
        }

        RouteCallbackEvent.get().getCallbackEvent().observeForeverNamed(lifecycleTag) {
            // 如果callbackId相同，则调用回调
            if (TextUtils.equals(callbackId, it.callBackId)) {
                if (it.callBackParams != null) {
                    it.method.invoke(callback, *it.callBackParams)
                } else {
                    it.method.invoke(callback)
                }
            }
        }
    }

}
