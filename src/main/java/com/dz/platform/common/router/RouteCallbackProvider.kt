package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent

/**
 * Attaches a route callback to a RouteIntent. The handler is cached in the intent's filedMap under
 * "routeCallbackHandler" and created on first lookup, so setRouteCallback and getRouteCallback
 * share one handler. Implementers that are not a RouteIntent get null from getCallbackHandler and
 * getRouteCallback, and setRouteCallback does nothing for them.
 */
interface RouteCallbackProvider<T: RouteCallback> {
    fun getRouteCallback(): T? {
        val callbackHandler = getCallbackHandler()
        return callbackHandler?.proxy
    }

    fun setRouteCallback(
        lifecycleTag: String,
        callback: T
    ) {
        val callbackHandler = getCallbackHandler()
        callbackHandler?.setRouteCallback(lifecycleTag, callback)
    }

    @Suppress("UNCHECKED_CAST")
    fun getCallbackHandler(): RouteCallbackHandler<T>? {
        if (this is RouteIntent) {
            val intent: RouteIntent = this
            val handler = intent.filedMap["routeCallbackHandler"]
            // A missing entry, or one holding another type, is replaced with a new handler.
            return if (handler == null || handler !is RouteCallbackHandler<*>) {
                RouteCallbackHandler<T>().apply {
                    intent.filedMap["routeCallbackHandler"] = this
                }
            }else {
                handler as RouteCallbackHandler<T>
            }
        }
        return null
    }
}
