package com.dz.foundation.base.utils

import android.content.Context

/**
 * Screen measures read from the system.
 */
object DisplayUtils {

    /**
     * Height in px of the system navigation bar, from the framework's navigation_bar_height
     * dimension; 0 when the system names none.
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Height in px of the status bar, from the framework's status_bar_height dimension; 0 when
     * the system names none.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
