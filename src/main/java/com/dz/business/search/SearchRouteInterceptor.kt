/*
 * Passes each intercepted route unchanged to the callback, if there is one, so it never blocks
 * navigation. Its priority is 0.
 */
package com.dz.business.search

import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor

class SearchRouteInterceptor : RouteInterceptor {

    override fun intercept(
        routeIntent: RouteIntent,
        callback: RouteInterceptor.Callback?
    ) {
        callback?.onContinue(routeIntent)
    }

    override fun getPriority(): Int = 0

}
