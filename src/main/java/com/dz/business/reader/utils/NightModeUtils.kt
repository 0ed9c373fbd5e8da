/*
 * Reads the app's current resource configuration and reports night mode when the night bits of
 * uiMode, isolated with UI_MODE_NIGHT_MASK, equal UI_MODE_NIGHT_YES.
 */
package com.dz.business.reader.utils

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

class NightModeUtils {

    companion object {
        fun isNightMode(): Boolean {
            val model = AppModule.getResources().configuration.uiMode
            return model and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
