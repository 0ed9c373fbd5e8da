/*
 * Device checks for widget support: a case-insensitive manufacturer match and a status code from
 * WidgetPermission.
 */
package com.dz.business.bcommon.ui.widget

import android.content.Context
import android.os.Build
import permission.WidgetPermission

object DeviceHelper {

    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }

    fun isAvailable(context: Context): Boolean {
        val paiType = WidgetPermission.check(context)
        // Only status 0 or 1 counts as available; any other value returns false.
        return paiType == 1 || paiType == 0
    }

}
