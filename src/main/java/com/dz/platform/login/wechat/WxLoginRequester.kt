/*
 * Starts a WeChat authorization request and keeps the caller's callback in a weak reference.
 * BaseWXEnTryActivity later reads that reference to report the returned code. The result never
 * comes back through requestLogin itself; only setup failures are reported there directly.
 */
package com.dz.platform.login.wechat

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference

object WxLoginRequester {
    /**
     * Weak so the requester does not keep the caller alive; if the caller is collected, the later
     * result is lost. Each request replaces the previous one.
     */
    var callbackRef: WeakReference<LoginCallback>? = null

    interface LoginCallback {
        fun onResult(success: Boolean, code: String, message: String)
    }

    fun requestLogin(callback: LoginCallback?) {
        try {
            this.callbackRef = WeakReference(callback)
            val wxApi = WXAPIFactory.createWXAPI(AppModule.getApplication(), BaseWXEnTryActivity.WECHAT_APP_ID)
            // Fails immediately when the app is missing or its reported API level is below the
            // supportsAuth threshold.
            if (wxApi.let { it.isWXAppInstalled && it.supportsAuth() }) {
                val isRegisterApp = wxApi.registerApp(BaseWXEnTryActivity.WECHAT_APP_ID)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                // sendReq only hands the request off; its boolean is logged but not reported, and
                // the real result arrives later in the entry activity.
                val initReq = wxApi.sendReq(req)
                Logger2.d("login_wechat", "微信登录，发送code到微信，结果：${initReq}")
            } else {
                callback?.onResult(false,"","您暂未安装微信")
            }
        } catch (e: Exception) {
            callback?.onResult(false,"","请求发起异常")
        }
    }

    fun IWXAPI.supportsAuth(): Boolean {
        return wxAppSupportAPI >= 620823552
    }
}
