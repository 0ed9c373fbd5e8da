package com.dz.foundation.base.utils

import java.security.MessageDigest

object Md5Utils {

    /**
     * The MD5 of the text followed by the salt, as 32 lower-case hex digits.
     */
    fun getMD5Str(text: String, salt: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((text + salt).toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
