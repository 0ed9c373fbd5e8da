/*
 * Carries recharge-page route parameters: a coupon key and id, a source type, an extra source map
 * and a source info string. It also holds a callback whose onConfirm the target page can invoke.
 * getCallback returns that callback typed to RechargeIntentCallback, or null.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class RechargeIntent : RouteIntent(), RouteCallbackProvider<RechargeIntent.RechargeIntentCallback> {
  interface RechargeIntentCallback : RouteCallback {
    fun onConfirm()
  }

  var couKey: String? = null
  var couponId: String? = null

  var sourceExtend: Map<String, Any>? = null
  var sourceType: Int? = null

  /**
   * Unlike the nullable source fields above, this one is never null and starts as an empty string.
   */
  var sourceInfo: String = ""

  fun getCallback(): RechargeIntentCallback? {
    return getRouteCallback()
  }

  fun setCallback(lifecycleTag: String, callback: RechargeIntentCallback) {
    setRouteCallback(lifecycleTag, callback)
  }
}
