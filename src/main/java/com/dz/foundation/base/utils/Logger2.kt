/*
 * Logging that can be switched off. Every public writing method goes through write, which prints
 * with android.util.Log.println only while debugMode is true, so with the default false nothing is
 * written. The setters and getters are aliases over that one flag. The many name variants differ
 * only in priority and in whether they take a tag. A null tag falls back to DEFAULT_TAG, and a
 * null message prints as the word null.
 */
package com.dz.foundation.base.utils

import android.util.Log

/**
 * 开关控制的日志: 调试模式打开时才写到 android.util.Log。
 */
class Logger2 {

    companion object {
        private const val DEFAULT_TAG = "Logger2"

        /**
         * Volatile, so a switch made on one thread is seen by logging calls on any other thread
         * without locking.
         */
        @Volatile
        private var debugMode = false

        val instance: Companion
            get() = this

        val logger: Companion
            get() = this

        @JvmStatic
        fun setDebugMode(debug: Boolean) {
            debugMode = debug
        }

        @JvmStatic
        fun setDebugEnabled(enabled: Boolean) {
            debugMode = enabled
        }

        @JvmStatic
        fun isDebug(): Boolean = debugMode

        @JvmStatic
        fun isEnabled(): Boolean = debugMode

        @JvmStatic
        fun log(msg: String?) = write(Log.INFO, DEFAULT_TAG, msg)

        @JvmStatic
        fun log(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun print(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun logDebug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun logI(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun logInfo(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun w(msg: String?) = write(Log.WARN, DEFAULT_TAG, msg)

        @JvmStatic
        fun w(tag: String?, msg: String?) = write(Log.WARN, tag, msg)

        @JvmStatic
        fun warn(tag: String?, msg: String?) = write(Log.WARN, tag, msg)

        @JvmStatic
        fun e(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

        @JvmStatic
        fun error(msg: String?) = write(Log.ERROR, DEFAULT_TAG, msg)

        @JvmStatic
        fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

        /**
         * Writes the throwable's full stack trace at error level under the default tag, and, like
         * every other entry point, only in debug mode.
         */
        @JvmStatic
        fun logError(e: Throwable?) = write(Log.ERROR, DEFAULT_TAG, Log.getStackTraceString(e))

        private fun write(priority: Int, tag: String?, msg: String?) {
            if (debugMode) {
                Log.println(priority, tag ?: DEFAULT_TAG, msg.toString())
            }
        }
    }
}
