package io.text

import java.io.EOFException

import okio.Buffer

/**
 * Returns true if the first code points of this buffer look like plain text.
 */
fun Buffer.isPlainText(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = if (size < 64) size else 64
        // Copies at most 64 bytes, leaving this buffer's content and read position untouched.
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) break
            // A multi-byte character cut off at the 64-byte limit throws EOFException, which
            // counts as not plain text.
            val codePoint = prefix.readUtf8CodePoint()
            // Control characters such as tab and newline still count as text because they are
            // whitespace.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
