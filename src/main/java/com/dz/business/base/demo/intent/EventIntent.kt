/*
 * Event route intent holding a name. Its callback accessors only forward to the inherited ones
 * while narrowing the type to EventRouteCallback.
 */
package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class EventIntent : RouteIntent(), RouteCallbackProvider<EventIntent.EventRouteCallback> {
    var name: String? = null
    override fun getRouteCallback(): EventRouteCallback? =
        super.getRouteCallback()

    override fun setRouteCallback(key: String, callback: EventRouteCallback) =
        super.setRouteCallback(key, callback)

    /**
     * Adds no members to RouteCallback.
     */
    interface EventRouteCallback : RouteCallback
}
