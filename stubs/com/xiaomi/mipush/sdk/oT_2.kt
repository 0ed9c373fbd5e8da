/*
 * Stands in for the MiPush SDK's client (not served), under the obfuscated names the app calls:
 * cSeW tells whether MiPush can be used on this phone (Xiaomi-family phones only), k3R registers
 * the app: the result reaches the app's PushMessageReceiver as a "register" command, whose first
 * argument is the registration id (result code 0), or a failure without an app id or key.
 */
package com.xiaomi.mipush.sdk

import android.content.Context
import android.content.Intent
import vendorpush.VendorPush

object oT_2 {
    @JvmStatic
    fun cSeW(context: Context): Boolean = VendorPush.isMaker("xiaomi", "redmi")

    @JvmStatic
    fun k3R(context: Context, appId: String, appKey: String) {
        val ok = appId.isNotEmpty() && appKey.isNotEmpty()
        I_2.logger?.log("register appId=$appId ok=$ok")
        context.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(context.packageName)
            .putExtra("command", "register")
            .putExtra("resultCode", if (ok) 0L else 1L)
            .putStringArrayListExtra("args", if (ok) arrayListOf(VendorPush.token("xiaomi", context, appId)) else null))
    }
}

/** The SDK's logger setter (obfuscated name): t = setLogger. */
object I_2 {
    internal var logger: logging.LogSink? = null

    @JvmStatic
    fun t(context: Context, sink: logging.LogSink) {
        logger = sink
    }
}
