package com.dz.business.base.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.dz.foundation.base.module.AppModule

/**
 * What the package was built with: whether it is a debug build, the channel it was built for and
 * the book (and chapter) it was built to open. The channel and book come from the application's
 * meta-data (CHANNEL, BOOK_ID, CHAPTER_ID); a build without them has none.
 */
object ActivityTracker {

    val isDebuggable: Boolean
        get() = AppModule.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * The build's channel, the default of the stored channel code.
     */
    fun getDeviceId(): String = metaData("CHANNEL") ?: ""

    /**
     * The book the build opens on launch, or null.
     */
    fun getLocalId(): String? = metaData("BOOK_ID")

    /**
     * The chapter of that book to open, or null.
     */
    fun getSupplementaryId(): String? = metaData("CHAPTER_ID")

    /**
     * When the package was built (meta-data BUILD_TIME, ms), or 0.
     */
    val startTime: Long
        get() = metaData("BUILD_TIME")?.toLongOrNull() ?: 0L

    private fun metaData(key: String): String? {
        return try {
            val app = AppModule.getApplication()
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString()?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
