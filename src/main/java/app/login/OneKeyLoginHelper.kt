/*
 * Wraps the OneKeyLoginManager singleton for one-key phone login and keeps the listener, UI config
 * and two progress flags in this object. init2 starts SDK initialisation, and onInitResult then
 * asks for the phone info, which is requested again until a call reports 1022. setActionListener3
 * stores the listener before openLoginAuth2 opens the auth page, because the SDK callbacks reach
 * the caller only through that listener. release clears the listener and the UI config but keeps
 * both flags.
 */
package app.login

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2

object OneKeyLoginHelper {
    var uiConfig: ShanYanUIConfig? = null
    var listener: LoginActionListener? = null
    private var initSucceeded = false
    private var phoneInfoReady = false

    private fun onInitResult(code: Int, result: String) {
        Logger2.d(
            "login_shanyan",
            "初始化结果，code:${code}，结果:${result}"
        )
        if (code == 1022) {
            initSucceeded = true
        }
        // Phone info is requested even when init did not report 1022.
        requestPhoneInfo()
    }

    fun requestPhoneInfo() {
        // The phone info is fetched until it succeeds once, since the flag is never reset.
        if (phoneInfoReady) {
            return
        }
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            onPhoneInfoResult(code, result)
        }
    }

    private fun onPhoneInfoResult(code: Int, result: String) {
        // Only code 1022 marks the phone info as ready; after a failure it is requested again.
        if (code == 1022) {
            phoneInfoReady = true
        }
    }

    private fun onOneKeyLoginResult(code: Int, result: String?) {
        Logger2.d(
            "login_shanyan",
            "一键登录状态，code:${code}，结果:${result}"
        )
        // With no listener set, or after release, SDK results are only logged.
        listener?.getOneKeyLoginStatus(code, result)
    }

    private fun onOpenLoginAuthResult(code: Int, result: String?) {
        Logger2.d(
            "login_shanyan",
            "拉起授权页结果，code:${code}，结果:${result}"
        )
        listener?.getOpenLoginAuthStatus(code, result)
    }

    private fun onAction(code: Int, subCode: Int, result: String?) {
        listener?.ActionListner(code, subCode, result)
    }

    fun init2(
        appId: String
    ) {
        // Already initialised: only the phone info still has to be fetched
        if (initSucceeded) {
            requestPhoneInfo()
            return
        }
        // Until a 1022 init result arrives, each call starts SDK initialisation again.
        OneKeyLoginManager.getInstance().init(
            AppModule.getApplication(),
            appId,
            this::onInitResult
        )
    }

    fun setLoadingVisible(isVisible: Boolean) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(isVisible)
    }

    fun setActionListener3(
        actionListener: LoginActionListener
    ): OneKeyLoginHelper {
        listener = actionListener
        OneKeyLoginManager.getInstance().setActionListener(
            this::onAction
        )
        // Returns the helper so that calls can be chained.
        return this
    }

    fun openLoginAuth2(
        uiConfig: ShanYanUIConfig?
    ) {
        // A null config keeps the theme already set in the SDK, but still clears the stored
        // reference used by release.
        this.uiConfig = uiConfig
        if (null != uiConfig) {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, null)
        }
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            this::onOpenLoginAuthResult,
            this::onOneKeyLoginResult
        )
    }

    fun release() {
        listener = null
        OneKeyLoginManager.getInstance().removeAllListener()
        OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
        OneKeyLoginManager.getInstance().finishAuthActivity()
        uiConfig?.remove()
        uiConfig?.getCustomViews()?.clear()
        // The init and phone info flags survive release, so a later init2 after success skips SDK
        // initialisation.
        uiConfig = null
    }

    /**
     * One object can take action events, auth-page results and one-key login results.
     */
    interface LoginActionListener :
        ActionListener,
        OpenLoginAuthListener,
        OneKeyLoginListener
}
