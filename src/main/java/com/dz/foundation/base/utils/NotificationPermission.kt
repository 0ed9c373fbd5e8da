/*
 * Checks whether the app may post notifications and opens the system page where the user can
 * change that. isNotificationEnabled picks the check by API level. From Android O it asks the
 * notification service, through reflection, about this package. Below O it asks AppOpsManager,
 * through reflection, about the post-notification op. Both checks take the package name and UID
 * from the context and catch reflection failures, but they give opposite answers on failure.
 */
package com.dz.foundation.base.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

object NotificationPermission {
    fun areNotificationsEnabled(context: Context): Boolean {
        // 获取应用的信息
        val appInfo = context.applicationInfo

        // 获取包名
        val pkg: String = context.applicationContext.packageName

        // 获取应用的 UID
        val uid = appInfo.uid

        // Gets the service object behind NotificationManager through its getService method, then
        // calls areNotificationsEnabledForPackage(String, int) on it. Any exception along the way,
        // including a method that cannot be found, makes the result true.
        return try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val getService = notificationManager.javaClass.getDeclaredMethod("getService")
            getService.isAccessible = true
            val iNotificationManager = getService.invoke(notificationManager)
            val areNotificationsEnabled = iNotificationManager.javaClass.getDeclaredMethod(
                "areNotificationsEnabledForPackage", String::class.java, Int::class.javaPrimitiveType
            )
            areNotificationsEnabled.isAccessible = true
            return areNotificationsEnabled.invoke(iNotificationManager, pkg, uid) as Boolean
        } catch (e: Exception) {
            true
        }
    }


    /*
    * 检测通知是否打开
    * */
    fun isNotificationEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            areNotificationsEnabled(context)
        } else {
            checkOpNotificationEnabled(context)
        }

    }

    fun checkOpNotificationEnabled(context: Context): Boolean {
        // 获取 AppOpsManager 系统服务
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        // 获取应用的信息
        val appInfo = context.applicationInfo

        // 获取应用的包名
        val pkg = context.applicationContext.packageName

        // 获取应用的 UID
        val uid = appInfo.uid

        // Only MODE_ALLOWED counts as enabled. Any other mode, or any exception during reflection,
        // gives false.
        return try {
            // 获取 AppOpsManager 类
            val clazz = Class.forName(AppOpsManager::class.java.name)

            // 获取 checkOpNoThrow 方法
            val checkOpNoThrowMethod = clazz.getMethod(
                "checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )

            // 获取 OP_POST_NOTIFICATION 的值
            val opPostNotificationValue = clazz.getDeclaredField("OP_POST_NOTIFICATION")
            // Field.get ignores its argument when the field is static. The int read here is the op
            // code that is passed to checkOpNoThrow.
            val value = opPostNotificationValue.get(Integer.TYPE) as Int

            // 使用反射调用 checkOpNoThrow 方法
            val result = checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int

            // AppOpsManager.MODE_ALLOWED 表示通知被允许
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }



    /*
    * 打开设置界面
    * */
    fun openNotificationSettings(context: Context) {

        val mIntent = Intent()

        val pkg = context.packageName

        try {
            // Both branches use the same action. From O the package goes in the APP_PACKAGE extra;
            // below O it goes in the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上 直接跳转到该应用通知设置页面
                mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                mIntent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
            } else {
                mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                mIntent.putExtra("app_package", pkg)
                mIntent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // If startActivity throws, for example when no activity handles the intent, the
            // exception is only printed.
            context.startActivity(mIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
