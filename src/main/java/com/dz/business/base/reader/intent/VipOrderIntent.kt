/*
 * Dialog route intent with an untyped payload and a nested callback type; implementations of
 * onResult must handle null as well as true or false.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackProvider
import com.dz.platform.common.router.RouteCallback

class VipOrderIntent : DialogRouteIntent(),
    RouteCallbackProvider<VipOrderIntent.VipOrderCallback> {
    var data: Any? = null

    interface VipOrderCallback: RouteCallback{
        fun onResult(result:Boolean?)
    }

}
