/*
 * Runs runtime permission requests through a singleton that keeps one pending callback and request
 * code at a time. requestPermissions asks the activity only for permissions that are still denied,
 * or calls onGranted at once when none are. The activity's onRequestPermissionsResult must then
 * forward its arguments to onPermissionResult, which matches the code, reports through the
 * callback and clears it. A new request made before the previous result arrives replaces the
 * stored callback and code.
 */
package com.dz.foundation.base.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * <pre>
 * 通用权限申请工具类，支持库（lib）
 * 在需要使用的Activity的onRequestPermissionsResult方法里写：PermissionHelper.onPermissionResult(requestCode, permissions, grantResults);
 * </pre>
 */

object PermissionHelper {
    const val READ_STORAGE: String = "android.permission.READ_EXTERNAL_STORAGE"

    /**
     * 获取读取文件权限
     *
     * @return
     */
    val storagePermissions: Array<String>
        get() = arrayOf(READ_STORAGE, WRITE_STORAGE)
    private const val WRITE_STORAGE: String = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * Holds the code of the latest request; results that carry any other code are ignored.
     */
    var requestCode: Int = 0
    var pendingCallback: PermissionCallback? = null
    /**
     * Passed to onDenied; allGranted appends refused names to it only when it is non-null.
     */
    var deniedPermissions: java.util.ArrayList<String>? = null

    /**
     * 封装requestPermissions方法
     *
     * @param activity
     * @param requestCode
     * @param permissions
     */
    @TargetApi(23)
    fun requestPermissions(
        activity: Activity, requestCode: Int,
        permissions: Array<String>, callback: PermissionCallback?
    ) {
        // Callback and code are stored before the denied check; when nothing is denied no
        // request is made and the callback is told at once that all are granted.
        pendingCallback = callback
        PermissionHelper.requestCode = requestCode
        val realPermissions: List<String> =
            getDeniedPermissions(activity, permissions)
        // Only still-denied names are sent, so with CAMERA granted and storage denied, only the
        // storage permissions are requested.
        if (realPermissions.size > 0) {
            activity.requestPermissions(realPermissions.toTypedArray(), requestCode)
        } else {
            // Cleared before notifying, so a later onPermissionResult with this code does nothing.
            pendingCallback = null
            callback?.onGranted()
        }
    }

    /**
     * 打开App权限设置，结果通过listener回调
     */
    fun openAppSettings(context: Context, listener: SettingsCallback) {
        try {
                val packageName = Uri.parse("package:" + context.getPackageName())
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    packageName
                )
                context.startActivity(intent)
            // true means the settings screen was started, not that any permission was granted.
            listener.onResult(true)
        } catch (e: Exception) {
            listener.onResult(false)
        }
    }


    /**
     * 判断用户是否拥有某个权限
     *
     * @param permissions 权限名称，可以传入多个参数
     * @return
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        // Below API 23 this returns true without touching context, so null is tolerated there; on
        // later versions a null context throws.
        if (!needsRuntimePermission()) {
            // Android 6.0以前不用申请运行时权限，返回true
            return true;
        }
        for (permission: String in permissions) {
            if (ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * 是否需要运行时权限
     *
     * @return
     */
    fun needsRuntimePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 返回尚未授予的权限
     *
     * @param activity
     * @param permissions
     * @return
     */
    fun getDeniedPermissions(activity: Context?, permissions: Array<String>): List<String> {
        // The result keeps the input order; an empty array gives an empty list.
        val dennedPermissions: MutableList<String> =
            ArrayList<String>()
        for (permission: String in permissions) {
            if (ContextCompat
                    .checkSelfPermission(
                        activity!!,
                        permission
                    ) == PackageManager.PERMISSION_DENIED
            ) {
                dennedPermissions.add(permission)
            }
        }
        return dennedPermissions
    }

    /**
     * 处理onRequestPermissionsResult回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        // grantResults must be non-null once the code matches and a callback is pending.
        if ((requestCode == PermissionHelper.requestCode) && pendingCallback != null) {
            if (allGranted(permissions, grantResults!!)) {
                pendingCallback!!.onGranted()
            } else {
                pendingCallback!!.onDenied(deniedPermissions)
            }
            // Cleared so that each request reports at most once.
            pendingCallback = null
        }
    }

    /**
     * 判断是否所有权限都已授予，结果为空时返回false，并记录被拒绝的权限
     *
     * @param permissions
     * @param grantResults
     * @return
     */
    fun allGranted(permissions: Array<String>, grantResults: IntArray): Boolean {
        // Android delivers empty results when the request is interrupted, and that counts as not
        // granted.
        if (grantResults.isEmpty()) {
            return false
        }
        var isAllGranted = true
        // permissions is read at the same index as grantResults: [CAMERA, READ_STORAGE] with
        // [GRANTED, DENIED] returns false and appends READ_STORAGE.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false
                deniedPermissions?.add(permissions[i])
            }
        }
        return isAllGranted
    }

    /**
     * 获取摄像头权限
     *
     * @return
     */
    val cameraPermissions: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA)


    interface PermissionCallback {
        fun onGranted()

        fun onDenied(deniedPermissions: java.util.ArrayList<String>?)
    }

    interface SettingsCallback {
        fun onResult(success: Boolean)
    }
}
