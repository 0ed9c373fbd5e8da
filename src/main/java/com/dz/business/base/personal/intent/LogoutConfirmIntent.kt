/*
 * Holds the account-cancellation dialog's two text lines and agree/refuse lambdas; onAgree and
 * onRefused do nothing when their lambda is null.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 描述：注销账号弹窗
 *
 */
class LogoutConfirmIntent : DialogRouteIntent() {

    var redText: String? = null

    var blackText: String? = null

    var agree: (() -> Unit)? = null

    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }

}
