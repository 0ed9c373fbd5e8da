/*
 * Supplies a Huawei push token to a PushCallback. register reports a token already held in the
 * companion object, which HwMessageService fills through saveToken. Without one, it starts a
 * FetchTokenThread that reads the app id from manifest metadata and asks HmsInstanceId for a token
 * off the calling thread. Results go to the callback last passed to setCallback, so setCallback
 * has to run before register.
 */
package com.dz.platform.push.huawei

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.api.HuaweiMobileServicesUtil
import com.huawei.hms.common.ApiException
import app.push.DeepLinkUtils
import app.push.PushCallback
import app.push.PushTokenProvider

/**
 * describe：华为推送客户端，获取华为pushId
 */
class HwPushClient : PushTokenProvider {

    /**
     * While this is null, every result is dropped by the ?. calls.
     */
    private var callback: PushCallback? = null

    override fun setCallback(callback: PushCallback) {
        this.callback = callback
    }

    override fun isSupported(context: Context): Boolean {
        return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(
            context,
            HuaweiApiAvailability.getServicesVersionCode()
        ) == ConnectionResult.SUCCESS
    }

    override fun register(context: Context) {
        // 已有token时直接回调，否则去获取
        val savedToken = token
        if (!savedToken.isNullOrEmpty()) {
            callback?.onSuccess("huawei", savedToken)
        } else {
            fetchToken(context)
        }
    }

    companion object {

        /**
         * Shared by all instances, and stays null until HwMessageService delivers a non-empty
         * token.
         */
        private var token: String? = null

        fun saveToken(mToken: String) {
            token = mToken
        }
    }

    private fun fetchToken(context: Context) {
        FetchTokenThread(context).start()
    }

    inner class FetchTokenThread(private val context: Context) : Thread() {
        override fun run() {
            try {
                val appId = DeepLinkUtils.getMetaData(context, "HWPUSH_APPID", "appid=")
                Log.e("PUSH_HUAWEI", "HWPUSH_APPID====：$appId")
                // This token request blocks, which is why it runs on its own thread; a null or
                // empty result goes to onFailure below.
                val mToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                Log.d("PUSH_HUAWEI", "华为推送获取token:$mToken")
                if (!TextUtils.isEmpty(mToken)) {
                    //通过回调反馈结果
                    callback?.onSuccess("huawei", mToken)
                } else {
                    callback?.onFailure(
                        "huawei",
                        "获取pushId失败"
                    )
                }
            } catch (e: ApiException) {
                // An ApiException is only logged here, so in that case the callback hears neither
                // success nor failure.
                e.printStackTrace()
                Log.e("PUSH_HUAWEI", "华为推送获取token失败：" + e.message)
            }

        }
    }


}
