/*
 * One process-wide flag gates output: setDebug changes it for all later debug and info logging,
 * while error logging does not depend on it.
 */
package app.util

import android.util.Log

/**
 * 监控 SDK 的运行环境：调试开关（调试环境走 http、不加密）与日志输出
 */
object EnvironmentConfig {

    private var debug = false

    /**
     * 日志，只有 error 在非调试环境输出
     */
    val logger = ApmLogPrinter()

    fun setDebug(isDebug: Boolean) {
        debug = isDebug
    }

    fun isDebug(): Boolean = debug

    fun log(tag: String, message: String) {
        logger.debug(tag, message)
    }

    fun e(tag: String, message: String) {
        logger.error(tag, message)
    }

    /**
     * Reads the enclosing object's debug field directly, so every printer follows setDebug.
     */
    class ApmLogPrinter {

        fun debug(tag: String, message: String) {
            if (debug) Log.d(tag, message)
        }

        fun info(tag: String, message: String) {
            if (debug) Log.i(tag, message)
        }

        fun error(tag: String, message: String) {
            Log.e(tag, message)
        }
    }
}
