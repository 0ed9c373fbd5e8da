/*
 * Receives Xiaomi push events. onCommandResult turns the register command's outcome into success
 * or failure on the callback that MiPushClient stored in the companion.
 * onNotificationMessageClicked launches the intent URI kept under the "intent" extra, using the
 * same target restriction and deep-link fallback as the vivo receiver.
 */
package com.dz.platform.push.xiaomi

import android.content.Context
import android.content.Intent
import android.util.Log
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import app.push.DeepLinkUtils
import app.push.PushCallback
import java.net.URISyntaxException

class MiPushReceiver : PushMessageReceiver() {

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        Log.d("PUSH_MI", "收到响应：$message")
        val command = message.command
        // The first command argument is passed on as the push id; a missing or empty argument list
        // gives null here and an empty string below.
        val cmdArg1 = message.commandArguments?.getOrNull(0)
        // Results of any other command are only logged.
        if ("register" == command) {
            // A result code of 0 counts as success; for example, a code of 70000001 would reach
            // onFailure as "获取pushId失败: 70000001".
            if (message.resultCode == 0L) {
                registerCallback?.onSuccess("xiaomi", cmdArg1 ?: "")
            } else {
                registerCallback?.onFailure("xiaomi", "获取pushId失败: " + message.resultCode)
            }
        }
    }

    override fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {
        val param = miPushMessage.extra["intent"]
        try {
            val intent = Intent.parseUri(param, Intent.URI_INTENT_SCHEME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            restrictTarget(context, intent)
            context.startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            DeepLinkUtils.openDeepLink(context)
        }
    }

    private fun restrictTarget(context: Context, intent: Intent) {
        intent.selector = null
        val component = intent.component
        if (component != null && component.packageName != context.packageName) {
            intent.component = null
        }
    }

    companion object {
        /**
         * This is static so that the receiver instance, which is not created here, can reach the
         * callback set before registration; while it is null, results are dropped.
         */
        private var registerCallback: PushCallback? = null

        fun setRegisterCallback(callback: PushCallback?) {
            registerCallback = callback
        }
    }
}
