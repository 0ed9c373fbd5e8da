/*
 * Stands in for the vivo push SDK's receiver base (not served). The vendor hands a message to the
 * app's receiver as a broadcast of ACTION_RECEIVE (extras title, content, skipType, skipContent):
 * its notification is shown, and tapping it comes back here as a "clicked" broadcast, which reaches
 * onNotificationMessageClicked.
 */
package com.vivo.push.sdk

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.vivo.push.model.UPSNotificationMessage
import vendorpush.VendorPush

abstract class OpenClientPushMessageReceiver : BroadcastReceiver() {

    open fun onNotificationMessageClicked(context: Context, notifyMsg: UPSNotificationMessage) {}

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_RECEIVE) return
        val msg = UPSNotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content"),
            intent.getIntExtra("skipType", 0), intent.getStringExtra("skipContent"))
        if (intent.getBooleanExtra("clicked", false)) {
            onNotificationMessageClicked(context, msg)
        } else {
            val tap = Intent(intent).putExtra("clicked", true).setComponent(ComponentName(context, javaClass))
            VendorPush.notify(context, "vivo", msg.skipContent.hashCode(), msg.title, msg.content, tap)
        }
    }

    companion object {
        const val ACTION_RECEIVE = "com.vivo.push.RECEIVE"
    }
}
