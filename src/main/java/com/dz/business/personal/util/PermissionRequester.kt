/*
 * Checks permissions and, if any are missing, shows a DzRequestPermissionLayout to ask for them,
 * mapping the outcome onto a three-way callback of granted, denied or blocked. A caller-supplied
 * permanentlyDenied flag short-circuits to onBlocked without showing anything.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.content.Context
import com.dz.business.personal.ui.widget.DzRequestPermissionLayout
import com.dz.foundation.base.utils.PermissionHelper

object PermissionRequester {

    /**
     * 请求权限
     *
     * @param activity 当前Activity
     * @param description 权限描述
     * @param requestCode 请求码
     * @param permission 请求的权限
     * @param permanentlyDenied 是否永久拒绝
     * @param callback 权限结果回调
     */
    fun requestPermission(
        activity: Activity,
        description: String,
        requestCode: Int,
        permission: Array<String>,
        permanentlyDenied: Boolean?,
        callback: PermissionCallback?
    ) {
        // Held permissions win even when permanentlyDenied is true; a null flag is treated like
        // false and leads to the prompt.
        if (checkPermissions(activity, permission)) {
            callback?.onGranted()
        } else if (permanentlyDenied == true) {
            callback?.onBlocked()
        } else {
            val layout = DzRequestPermissionLayout(activity)
            layout.show(activity, requestCode, permission, description, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    callback?.onGranted()
                }

                // The never-ask-again list is dropped, so callers only see onDenied here and must
                // pass permanentlyDenied themselves on a later call to get onBlocked.
                override fun onDenied(neverAskAgainPermissions: ArrayList<String>?) {
                    callback?.onDenied()
                }
            })
        }
    }

    /**
     * 检查权限
     */
    fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
        return PermissionHelper.hasPermissions(context, *permissions)
    }

    /**
     * 权限结果回调
     */
    interface PermissionCallback {
        /**
         * 权限已通过
         */
        fun onGranted()

        /**
         * 权限请求被拒绝
         */
        fun onDenied()

        /**
         * 权限请求被阻止
         */
        fun onBlocked()
    }
}
