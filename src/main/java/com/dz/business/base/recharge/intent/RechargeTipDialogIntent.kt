/*
 * Carries the message and a single button label for a tip dialog. Its callback separates a button
 * click from a dismissal and is registered with a lifecycle tag; getCallback may return null.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class RechargeTipDialogIntent : DialogRouteIntent(), RouteCallbackProvider<RechargeTipDialogIntent.RechargeTipDialogCallback> {
  interface RechargeTipDialogCallback : RouteCallback {
    fun dismiss()
    fun onBtnClick()
  }
  var content: String = ""
  var btnText: String = ""

  fun getCallback(): RechargeTipDialogCallback? {
    return getRouteCallback()
  }

  fun setCallback(lifecycleTag: String, callback: RechargeTipDialogCallback) {
    setRouteCallback(lifecycleTag, callback)
  }
}
