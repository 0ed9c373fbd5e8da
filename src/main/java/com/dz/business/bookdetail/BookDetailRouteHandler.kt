/*
 * Route interceptor with priority 0 that passes every intent on unchanged whenever a callback is
 * given.
 */
package com.dz.business.bookdetail

import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.RouteIntent

class BookDetailRouteHandler : RouteInterceptor {

    override fun getPriority(): Int = 0

    override fun intercept(intent: RouteIntent, callback: RouteInterceptor.Callback?) {
        callback?.onContinue(intent)
    }
}
