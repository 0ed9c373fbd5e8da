/*
 * Stands in for the MiPush SDK's receiver base and its messages (not served). The vendor hands
 * everything to the app's receiver as a broadcast of ACTION_RECEIVE: a command result (extras
 * command, args, resultCode) reaches onCommandResult; a notification message (extra bundle
 * "extra", title, description) is shown, and tapping it comes back as a "clicked" broadcast,
 * which reaches onNotificationMessageClicked.
 */
package com.xiaomi.mipush.sdk

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import vendorpush.VendorPush

abstract class PushMessageReceiver : BroadcastReceiver() {

    open fun onCommandResult(context: Context, message: MiPushCommandMessage) {}

    open fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {}

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_RECEIVE) return
        val command = intent.getStringExtra("command")
        if (command != null) {
            onCommandResult(context, MiPushCommandMessage(command, intent.getStringArrayListExtra("args"),
                intent.getLongExtra("resultCode", 0L)))
            return
        }
        val bundle = intent.getBundleExtra("extra")
        val extra = bundle?.keySet()?.associateWith { bundle.getString(it) ?: "" } ?: emptyMap()
        val message = MiPushMessage(intent.getStringExtra("title"), intent.getStringExtra("description"), extra)
        if (intent.getBooleanExtra("clicked", false)) {
            onNotificationMessageClicked(context, message)
        } else {
            val tap = Intent(intent).putExtra("clicked", true).setComponent(ComponentName(context, javaClass))
            VendorPush.notify(context, "xiaomi", extra.hashCode(), message.title, message.description, tap)
        }
    }

    companion object {
        const val ACTION_RECEIVE = "com.xiaomi.mipush.RECEIVE_MESSAGE"
    }
}

class MiPushCommandMessage(val command: String, val commandArguments: List<String>?, val resultCode: Long) {
    override fun toString() = "command=$command args=$commandArguments resultCode=$resultCode"
}

class MiPushMessage(val title: String?, val description: String?, val extra: Map<String, String>)
