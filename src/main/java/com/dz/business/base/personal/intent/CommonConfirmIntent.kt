/*
 * Carries a confirm dialog's text and callbacks; onOk, onCancel and onBackPress each run the
 * matching lambda if it is set.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 描述：不输入框的弹窗
 */
class CommonConfirmIntent : DialogRouteIntent() {

    var title: String? = null

    var content: String? = null

    var outsideCancelable: Boolean = true

    var backPress: (() -> Boolean)? = null

    fun onBackPress(): Boolean? {
        return backPress?.invoke()
    }

    var positiveText: String = "确认"

    var negativeText: String = "取消"

    var ok: (() -> Unit)? = null

    var cancel: (() -> Boolean)? = null

    /**
     * Returns false when no cancel lambda is set.
     */
    fun onCancel(): Boolean {
        return cancel?.invoke() ?: false
    }

    fun onOk() {
        ok?.invoke()
    }

}
