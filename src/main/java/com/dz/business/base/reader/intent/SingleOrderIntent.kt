/*
 * Dialog route intent with an untyped payload and its own callback type; onResult takes a nullable
 * Boolean, so handlers must accept null as well.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackProvider
import com.dz.platform.common.router.RouteCallback

class SingleOrderIntent : DialogRouteIntent(),
    RouteCallbackProvider<SingleOrderIntent.SingleOrderCallback> {
    var data: Any? = null

    interface SingleOrderCallback: RouteCallback {
        fun onResult(result: Boolean?)
    }
}
