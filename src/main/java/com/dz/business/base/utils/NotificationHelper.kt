/*
 * Turns a LocalPushBean into a system notification that opens the bean's deeplink when tapped. The
 * deeplink intent is wrapped in a PendingIntent, with PushAutoTrackHelper hooks called before and
 * after its creation. On Android O and above a channel is created first. The built notification is
 * then posted under the bean's pushId and reported to the tracker.
 */
package com.dz.business.base.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.dz.business.base.data.bean.LocalPushBean
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object NotificationHelper {

  fun showPushNotification(pushData: LocalPushBean) {
    val intent = Intent().apply {
      // NEW_TASK lets the view activity start from outside an activity context.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      action = Intent.ACTION_VIEW
      data = Uri.parse(pushData.pushDeeplink)
    }
    // On Android 12 and above only FLAG_IMMUTABLE is passed; below that, FLAG_UPDATE_CURRENT is
    // used.
    var pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE
    }
    PushAutoTrackHelper.hookIntentGetActivity(
      AppModule.getApplication(),
      0,
      intent,
      pendingIntentFlags
    )
    val pendingIntent = PendingIntent.getActivity(
      AppModule.getApplication(),
      0,
      intent,
      pendingIntentFlags
    )
    PushAutoTrackHelper.hookPendingIntentGetActivity(
      pendingIntent,
      AppModule.getApplication(),
      0,
      intent,
      pendingIntentFlags
    )

    val notificationManager =
      AppModule.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from Android O; the channel id is the package name, the same id given to
    // the builder below, so the two must match.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel =
        NotificationChannel(
          AppModule.getApplication().packageName,
          AppInfoUtils.getAppName(),
          NotificationManager.IMPORTANCE_DEFAULT
        )
      notificationManager.createNotificationChannel(notificationChannel)
    }

    val notification = NotificationCompat.Builder(
      AppModule.getApplication(),
      AppModule.getApplication().packageName
    )
      .setSmallIcon(AppInfoUtils.getPushIcon())
      .setWhen(System.currentTimeMillis())
      .setContentTitle(pushData.pushTitle)
      .setContentText(pushData.pushContent)
      .setAutoCancel(true)
      .setContentIntent(pendingIntent)
      .build()
    val pushId = pushData.pushId
    // Posting again with the same pushId replaces the earlier notification with that id instead of
    // adding a second one.
    notificationManager.notify(pushId, notification)
    PushAutoTrackHelper.onNotify(notificationManager, pushId, notification)
  }
}
