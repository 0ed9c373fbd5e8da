/*
 * Opens this app's notification settings: the per-app notification page from Android O on,
 * otherwise the app details page addressed by a package: URI.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 推送设置: opens the system's notification settings of this app.
 */
object PushSettingPresenter {

    fun show(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // When no activity handles the intent, the failure is only logged, and only while
            // Logger2's debug mode is on.
            Logger2.e("PushSettingPresenter", "no settings page: $e")
        }
    }
}
