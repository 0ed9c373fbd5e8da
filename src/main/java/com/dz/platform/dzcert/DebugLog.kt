/*
 * Holds a process-wide switch that gates Log.d output; it starts off, and setDebugMode is the only
 * public way to turn it on.
 */
package com.dz.platform.dzcert

import android.util.Log

class DebugLog {

    companion object {

        private var isDebug = false

        fun isEnabled(): Boolean {
            return isDebug
        }

        private fun setEnabled(enabled: Boolean) {
            isDebug = enabled
        }

        fun setDebugMode(enable: Boolean) {
            setEnabled(enable)
        }

        fun log(tag: String, msg: String) {
            if (isEnabled()) {
                Log.d(tag, msg)
            }
        }
    }
}
