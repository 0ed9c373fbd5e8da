/*
 * Inspects the responses handed to it and keeps the session and channel state in BaseKv in step
 * with the server. intercept reads the response model, sends a logout code to the logout route,
 * and stores channel ids and the channel-change date. It passes expired tokens to
 * handleExpiredToken. When no user id is stored yet, it waits on the service provider's init
 * callback to re-run the request.
 */
package app.interceptor

import android.text.TextUtils
import api.PersonalModuleApi
import app.service2.InitCallback
import app.service2.ServiceProvider
import com.dz.business.base.api.BridgeMS
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv

class HttpInterceptor : app.network.HttpInterceptor {
    override fun onError(e: RequestException) {
        super.onError(e)
    }

    /**
     * With no ServiceProvider instance the callback is dropped, so the request is never re-run.
     */
    fun notifyListener(callback: InitCallback) {
        val provider = ServiceProvider.instance
        if (provider != null) {
            provider.registerCallback(callback)
        }
    }

    override fun intercept(
        dataRequest: DataRequest<*>,
        response: Any?,
        callback: app.network.HttpInterceptor.InterceptorCallback?,
    ): Boolean {
        // A null response skips all handling and falls through to the final return false, while a
        // response of any other type is rejected at once.
        if (response != null) {
            if (response !is HttpResponseModel<*>) {
                return false
            }
                        val code = response.code
            Logger2.log("HttpInterceptor", " isExpire=" + response.isExpire)
            // The logout code is the only path that returns true; it starts the logout-success
            // route and skips the channel, token and user-id handling below.
            if (code == HttpResponseModel.getLogoutCode()) {
                PersonalMR.get().logoutSuccess().start()
                return true
            }
            val chid = response.chid
            // Only a non-empty channel id overwrites the stored one, so a response without chid
            // keeps the previous value.
            if (chid != null && chid.length > 0) {
                BaseKv.channelCode = chid
            }
            val mchid = response.mchid
            if (mchid != null && mchid.length > 0) {
                // The previous mchid is copied to oldmchid before every overwrite, even when the
                // new value is the same, so oldmchid holds the value from before the latest
                // non-empty mchid.
                val baseKv = BaseKv
                baseKv.oldmchid = baseKv.mchid
                baseKv.mchid = mchid
            }
            val changeChidDateStr = response.changeChidDate
            if (changeChidDateStr != null) {
                // toLong throws NumberFormatException for a non-numeric string, and it is not
                // caught here; the stored value is written only when it differs, e.g. stored 0 and
                // "5" becomes 5.
                val changeChidDate = changeChidDateStr.toLong()
                val baseKv2 = BaseKv
                if (baseKv2.changeChidDate != changeChidDate) {
                    baseKv2.changeChidDate = changeChidDate
                }
            }
            val isExpire = response.isExpire
            // isExpire must be exactly 1; null or any other value leaves the token alone.
            if (isExpire != null && isExpire == 1) {
                handleExpiredToken(
                    response.expireToken,
                    response.userInfoVo
                )
            }
            // Both the success code and the no-uid code lead here; any other code ends without
            // further work.
            if (code == HttpResponseModel.getSuccessCode() || code == HttpResponseModel.getNoUidCode()) {
                val userId = BaseKv.userId
                // 用户 ID 为空时注册初始化回调，返回码为 9 则重新执行请求
                if (userId.isNullOrEmpty()) {
                    notifyListener(object :
                        InitCallback {
                        override fun onInit(initBean: InitBean?) {
                            // The code is read from the captured response, the same object checked
                            // above, so whether the request re-runs depends only on that response
                            // and not on initBean, which is ignored.
                            if ((response as HttpResponseModel<*>).code == 9) {
                                dataRequest.execute()
                            }
                        }

                        // Init failures are ignored, so the request is not retried.
                        override fun onError(e: RequestException?) {
                        }
                    })
                }
            }
        }
        return false
    }

    fun handleExpiredToken(token: String?, userInfo: UserInfo?) {
        val baseKv = BaseKv
        val token2 = baseKv.token
        // The stored token is cleared only when both tokens are non-empty and equal. A response
        // naming a different token, or an empty one, leaves the session, user info and toast
        // untouched.
        if (!token2.isNullOrEmpty() && !token.isNullOrEmpty() && TextUtils.equals(
                baseKv.token,
                token
            )
        ) {
            baseKv.token = ""
            if (userInfo != null) {
                // User info from the response is pushed to the personal module only when present.
                PersonalModuleApi.instance.updateUserInfo(userInfo)
            }
            ToastUtil.show("登录已过期请重新登录")
        }
    }
}
