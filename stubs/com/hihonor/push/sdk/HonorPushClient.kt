/*
 * Stands in for the Honor push SDK (not served): supported on Honor phones only; after init,
 * getPushToken answers the token the vendor issues to this app, before it a failure. The vendor
 * hands a new token to the app's HonorMessageService through onNewToken.
 */
package com.hihonor.push.sdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import vendorpush.VendorPush

class HonorPushClient private constructor() {
    private var context: Context? = null

    fun checkSupportHonorPush(context: Context): Boolean = VendorPush.isMaker("honor")

    fun init(context: Context, autoInit: Boolean) {
        this.context = context.applicationContext
    }

    fun getPushToken(callback: HonorPushCallback<String?>) {
        val ctx = context
        if (ctx == null) callback.onFailure(8001, "not initialized")
        else callback.onSuccess(VendorPush.token("honor", ctx, ctx.packageName))
    }

    companion object {
        private val instance = HonorPushClient()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface HonorPushCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(errorCode: Int, errorString: String)
}

abstract class HonorMessageService : Service() {
    open fun onNewToken(pushToken: String?) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
