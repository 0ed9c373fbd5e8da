/*
 * Stands in for the HMS push SDK's message service base and its auto-init switch (not served):
 * the vendor hands a new token to the app's service through onNewToken.
 */
package com.huawei.hms.push

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class HmsMessageService : Service() {
    open fun onNewToken(token: String?, bundle: Bundle?) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

class HmsMessaging private constructor() {
    /** Whether the token is fetched on start by itself; the app turns it on once agreed. */
    var isAutoInitEnabled = false

    companion object {
        private val instance = HmsMessaging()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
