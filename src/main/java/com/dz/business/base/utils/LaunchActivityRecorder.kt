package com.dz.business.base.utils

import android.content.Context

/**
 * The activity the app was last launched through (the splash, on each start and each return to
 * the foreground).
 */
object LaunchActivityRecorder {

    var launchActivity: String? = null
        private set

    fun record(context: Context, activityClassName: String) {
        launchActivity = activityClassName
    }
}
