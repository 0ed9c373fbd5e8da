/*
 * Stands in for the vivo push SDK's client (not served): supported on vivo phones only; after
 * initialize with the privacy statement agreed, turnOnPush answers state 0 and getRegId the
 * registration id the vendor issues to this app.
 */
package com.vivo.push

import android.content.Context
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import vendorpush.VendorPush

class PushClient private constructor(private val context: Context) {
    private var config: PushConfig? = null
    private var turnedOn = false

    val isSupport: Boolean get() = VendorPush.isMaker("vivo", "iqoo")

    @Throws(VivoPushException::class)
    fun initialize(config: PushConfig) {
        if (!isSupport) throw VivoPushException("push is not supported on this phone")
        this.config = config
    }

    /** State 0 when on; 101 before initialize or without the privacy statement agreed. */
    fun turnOnPush(listener: IPushActionListener) {
        turnedOn = config?.agreePrivacyStatement == true
        listener.onStateChanged(if (turnedOn) 0 else 101)
    }

    fun getRegId(listener: IPushQueryActionListener) {
        if (turnedOn) listener.onSuccess(VendorPush.token("vivo", context, context.packageName))
        else listener.onFail(101)
    }

    companion object {
        private var instance: PushClient? = null

        @JvmStatic
        fun getInstance(context: Context): PushClient =
            instance ?: PushClient(context.applicationContext).also { instance = it }
    }
}

fun interface IPushActionListener {
    fun onStateChanged(state: Int)
}

class PushConfig private constructor(val agreePrivacyStatement: Boolean) {
    class Builder {
        private var agree = false

        fun agreePrivacyStatement(agree: Boolean) = apply { this.agree = agree }

        fun build() = PushConfig(agree)
    }
}
