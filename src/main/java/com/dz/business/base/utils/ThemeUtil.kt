/*
 * Picks the app-wide night-mode setting from StyleConfig's style name. Any style other than style0
 * forces light mode, and a missing or empty style name counts as style0.
 */
package com.dz.business.base.utils

import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate

/**
 * Change detail:
 * 主题
 */
class ThemeUtil {

    companion object ThemeHelper {
        //强制为白天
        fun forceLightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        fun applyStyle(application: Application) {
            if (!TextUtils.equals("style0", getThemeStyle())) {
                forceLightMode()
            }
        }

        fun getThemeStyle(): String {
            return if (!TextUtils.isEmpty(StyleConfig.config.getStyle())) StyleConfig.config.getStyle().toString() else "style0"
        }
    }
}
