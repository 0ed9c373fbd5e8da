/*
 * Reads device facts from the platform: night mode from a context's configuration, build brand and
 * model, and a check of the model against a fixed list on releases before Android P. It also
 * builds a tag from IdUtils and StringUtils. Every member sits in a companion object, so callers
 * need no instance.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils

class DeviceUtils {
	companion object {
		// Models reported as blocked when running below Android P
		private val blockedModels = arrayOf("vivo Y85A", "MI 8")

		fun isDarkMode(context: Context): Boolean {
			// Only the night bits of uiMode are compared, so other mode flags set alongside them
			// do not change the answer.
			return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
		}

		val brand: String
			get() = Build.BRAND

		val model: String
			get() = Build.MODEL

		@JvmStatic
		fun isBlockedDevice(): Boolean {
			// On Android P and later this returns false for every model; below P, only an exact,
			// case-sensitive model match counts.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				for (model in blockedModels) {
					if (TextUtils.equals(Build.MODEL, model)) {
						return true
					}
				}
			}
			return false
		}

		val deviceTag: String
			get() {
				val builder = StringBuilder()
				// The getter builds a new string on every read and caches nothing, so a stored tag
				// must be kept by the caller.
				builder.append("A").append(IdUtils.createId()).append(StringUtils.getRandomString(6))
				return builder.toString()
			}
		val sdkVersion: Int
			get() {
				var version = -1
				try {
					version = Build.VERSION.SDK_INT
				} catch (e: Exception) {
					// noop
				}
				return version
			}
	}
}
