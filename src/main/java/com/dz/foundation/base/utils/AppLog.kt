/*
 * Wrappers over android.util.Log at debug or info level that always write, with no switch to
 * silence them; a null message is written as the word null.
 */
package com.dz.foundation.base.utils

import android.util.Log

/**
 * 调试日志: 每一级都写到 android.util.Log, 以调用方的 tag 标记。
 */
object AppLog {

    val instance: AppLog
        get() = this

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun debug(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun log(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }
}
