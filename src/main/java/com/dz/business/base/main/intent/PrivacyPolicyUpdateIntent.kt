/*
 * Dialog intent holding agree and refuse callbacks; onAgree and onRefused run them and do nothing
 * when unset.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 隐私政策变更弹窗
 */
class PrivacyPolicyUpdateIntent : DialogRouteIntent() {

    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }
    fun onRefused() {
        refuse?.invoke()
    }
}
