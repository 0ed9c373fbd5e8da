package com.dz.platform.common.toast

import androidx.annotation.StringRes
import com.dz.foundation.base.module.AppModule

/**
 * 提示: shows a short message over the top activity (ToastManager's ToastDialog, one per
 * activity; a newer message replaces the one shown). Blank messages are not shown.
 */
object ToastUtil {

    @JvmStatic
    fun show(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        val message = ToastMessage()
        message.setText(text)
        ToastManager.getInstance().setPendingMessage(message).showPending()
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(AppModule.getApplication().getString(resId))
    }

    /**
     * Closes the message shown, and drops one not yet shown.
     */
    @JvmStatic
    fun cancel() {
        ToastManager.getInstance().dismissCurrentDialog()
    }
}

/**
 * Shows this text with [ToastUtil.show].
 */
fun String?.toast() {
    ToastUtil.show(this)
}
