/*
 * Carries the message and two button labels for a dialog about a failed order query. A callback
 * with a retry action and a dismiss action is registered under a lifecycle tag and read back with
 * getCallback, which may return null.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class RechargeOrderQueryFailedIntent : DialogRouteIntent(), RouteCallbackProvider<RechargeOrderQueryFailedIntent.RechargeOrderQueryFailedCallback> {
  interface RechargeOrderQueryFailedCallback : RouteCallback {
    fun onRetryQuery()
    fun dismiss()
  }
  /**
   * All three texts start empty and are never null.
   */
  var content: String = ""
  var leftBtnText: String = ""
  var rightBtnText: String = ""

  fun getCallback(): RechargeOrderQueryFailedCallback? {
    return getRouteCallback()
  }

  fun setCallback(lifecycleTag: String, callback: RechargeOrderQueryFailedCallback) {
    setRouteCallback(lifecycleTag, callback)
  }
}
