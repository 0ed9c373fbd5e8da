/*
 * Implements PushRegistrar for Honor devices. isSupported checks for Honor push support and sets
 * up the client, while register reports a token to the callback given by setCallback. A token
 * cached through storeToken is reported at once; otherwise one is requested from the client, which
 * reports back asynchronously.
 */
package com.dz.platform.push.honor

import android.content.Context
import com.dz.foundation.base.utils.Logger2
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import app.push.PushCallback
import app.push.PushRegistrar

class HonorPushHelper : PushRegistrar {
    private var callback: PushCallback? = null

    companion object{
        /**
         * Shared by all helper instances; an empty value is treated the same as no token.
         */
        private var pushToken: String? = null

        fun storeToken(token: String?){
            pushToken = token
        }
    }

    override fun setCallback(registerCallback: PushCallback) {
        callback = registerCallback
    }

    override fun isSupported(context: Context): Boolean =
        HonorPushClient.getInstance().checkSupportHonorPush(context).apply {
            // The client is initialised only when support is confirmed, and this is repeated on
            // every call.
            if (this) HonorPushClient.getInstance().init(context, true)
        }

    /**
     * setCallback should come first, or the reported token or error is dropped.
     */
    override fun register(context: Context) {
        pushToken?.takeIf { it.isNotEmpty() }?.let {
            callback?.onSuccess("honor", it)
            return
        } ?: kotlin.run {
            fetchPushToken(context)
        }

    }

    private fun fetchPushToken(context: Context){
        HonorPushClient.getInstance()
            .getPushToken(object : HonorPushCallback<String?> {
                override fun onSuccess(pushToken: String?) {
                    // A null token reports neither success nor failure.
                    pushToken?.also {
                        callback?.onSuccess("honor", it)
                    }
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    Logger2.d("push配置信息", "honor push getToken error : $errorString")
                    callback?.onFailure("honor", "获取pushId失败:$errorString")
                }
            })
    }
}
