/*
 * Handles taps on vivo notifications. When skipType is 3, skipContent is parsed as an intent URI,
 * restricted by restrictTarget and launched as a new task. A URI that fails to parse falls back to
 * DeepLinkUtils.openDeepLink.
 */
package com.dz.platform.push.vivo

import android.content.Context
import android.content.Intent
import android.util.Log
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import app.push.DeepLinkUtils
import java.net.URISyntaxException

class VivoPushReceiver : OpenClientPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context, notifyMsg: UPSNotificationMessage) {
        val skipContent = notifyMsg.skipContent
        val skipType = notifyMsg.skipType
        Log.d("PushMessageReceiver", "skipContent$skipContent")
        // Any other skipType leaves the click unhandled here.
        if (skipType == 3) {
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(skipContent, Intent.URI_INTENT_SCHEME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                restrictTarget(context, intent)
                context.startActivity(intent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                DeepLinkUtils.openDeepLink(context)
            }
        }
    }

    private fun restrictTarget(context: Context, intent: Intent) {
        // For example, an explicit component in another package is set to null, so only the
        // intent's action and data decide the target.
        intent.selector = null
        val component = intent.component
        if (component != null && component.packageName != context.packageName) {
            intent.component = null
        }
    }
}
