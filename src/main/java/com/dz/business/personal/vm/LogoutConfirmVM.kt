/*
 * Holds the black and red texts of a logout confirmation page, both read from the route intent.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.vm.PageVM

class LogoutConfirmVM : PageVM<LogoutConfirmIntent>() {
  var blackText: String? = null
    private set
  var redText: String? = null
    private set

  fun initFromIntent(): Boolean {
    val intentBean: LogoutConfirmIntent = getRouteIntent() ?: return false
    // An empty or missing blackText fails setup, while redText may be null.
    if (intentBean.blackText.isNullOrEmpty()) return false
    this.blackText = intentBean.blackText
    this.redText = intentBean.redText
    return true
  }
}
