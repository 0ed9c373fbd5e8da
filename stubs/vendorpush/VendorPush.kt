/*
 * Stands in for what the phone makers' push systems (vivo, Xiaomi, Huawei, Honor, OPPO; none is
 * served) do on a device: tell whether this phone is theirs, issue a registration id, and show a
 * pushed notification whose tap the system hands back to the app's receiver. Used by the vendor
 * SDK stand-ins under stubs/com/{vivo,xiaomi,huawei,hihonor} and stubs/oppopush.
 */
package vendorpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.UUID

object VendorPush {
    /** True on a phone made by one of the given makers (Build.MANUFACTURER, any case). */
    fun isMaker(vararg makers: String): Boolean = makers.any { it.equals(Build.MANUFACTURER, true) }

    /** The registration id the vendor issues to this app on this device: stable for the pair. */
    fun token(vendor: String, context: Context, appId: String): String =
        UUID.nameUUIDFromBytes("$vendor/${context.packageName}/$appId/${Build.FINGERPRINT}".toByteArray())
            .toString().replace("-", "")

    /**
     * Shows the notification as the vendor's system does; tapping it sends [tap] (a broadcast to
     * the app's receiver) back to the app.
     */
    fun notify(context: Context, vendor: String, id: Int, title: String?, content: String?, tap: Intent) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(vendor, vendor, NotificationManager.IMPORTANCE_DEFAULT))
        val click = PendingIntent.getBroadcast(context, id, tap.setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = android.app.Notification.Builder(context, vendor)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title).setContentText(content)
            .setContentIntent(click).setAutoCancel(true).build()
        manager.notify(id, notification)
    }
}
