/*
 * Text helpers: an emptiness check that treats null as empty, and random strings drawn from 62
 * letters and digits.
 */
package com.dz.foundation.base.utils

import java.util.Random

object StringUtils {

    private const val RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    val instance: StringUtils
        get() = this

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * 指定长度的随机字母数字串
     */
    @JvmStatic
    fun getRandomString(length: Int): String {
        val random = Random()
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            // Each character is drawn uniformly and independently; length 0 gives an empty string.
            sb.append(RANDOM_CHARS[random.nextInt(RANDOM_CHARS.length)])
        }
        return sb.toString()
    }
}
