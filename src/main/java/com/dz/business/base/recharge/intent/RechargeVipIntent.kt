/*
 * Carries VIP recharge route parameters: a coupon key and id, a source type, an extra source map,
 * plus source and source info strings. Its callback exposes onClose and is registered with a
 * lifecycle tag. getCallback returns it typed to RechargeVipCallback, or null.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class RechargeVipIntent : RouteIntent(), RouteCallbackProvider<RechargeVipIntent.RechargeVipCallback> {
  interface RechargeVipCallback : RouteCallback {
    fun onClose()
  }

  var couKey: String? =null

  var couponId: String? = null
  var sourceExtend: Map<String, Any>? = null
  var sourceType: Int? = null
  var source: String = ""
  var sourceInfo: String = ""

  fun getCallback(): RechargeVipCallback? {
    return getRouteCallback()
  }

  fun setCallback(lifecycleTag: String, callback: RechargeVipCallback) {
    setRouteCallback(lifecycleTag, callback)
  }
}
