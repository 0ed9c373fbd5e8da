package com.chuanglan.shanyan_sdk

import android.content.Context
import android.widget.CheckBox
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * Stand-in for the one-key login SDK (Chuanglan/Shanyan), a sign-in service through the phone
 * carrier that can't be had here: every request answers that one-key login is not available
 * (code NOT_AVAILABLE), and no auth page ever opens.
 */
class OneKeyLoginManager private constructor() {

    /** The auth page's privacy check box; there is no auth page, so none. */
    var privacyCheckBox: CheckBox? = null

    fun init(context: Context, appId: String, listener: InitListener) {
        listener.getInitStatus(NOT_AVAILABLE, MESSAGE)
    }

    fun getPhoneInfo(listener: GetPhoneInfoListener) {
        listener.getPhoneInfoStatus(NOT_AVAILABLE, MESSAGE)
    }

    fun setAuthThemeConfig(config: ShanYanUIConfig?, landscapeConfig: ShanYanUIConfig?) {}

    fun openLoginAuth(
        isFinish: Boolean,
        openListener: OpenLoginAuthListener,
        loginListener: OneKeyLoginListener
    ) {
        openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, MESSAGE)
    }

    fun setActionListener(listener: ActionListener?) {}

    fun setLoadingVisibility(visible: Boolean) {}

    fun setCheckBoxValue(checked: Boolean) {}

    /** The carrier's protocol as JSON; no carrier answers, so an empty object. */
    fun getOperatorInfo(context: Context): String = "{}"

    fun removeAllListener() {}

    fun unregisterOnClickPrivacyListener() {}

    fun finishAuthActivity() {}

    companion object {
        const val NOT_AVAILABLE = 1023
        const val MESSAGE = "One-key login is not available"

        private val instance = OneKeyLoginManager()

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance
    }
}
