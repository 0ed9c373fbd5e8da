/*
 * Adds or replaces one query parameter in a URL by plain text search, and `appendTimeParam` uses
 * it to stamp the current epoch milliseconds under `time`.
 */
package com.dz.foundation.base.utils

import java.util.Locale

class UrlUtils {

    companion object {
        // 请求时带上时间戳
        fun appendTimeParam(url: String): String {
            if (url.isEmpty()) return url
            return setQueryParam(url, "time", System.currentTimeMillis().toString())
        }


        fun setQueryParam(url: String, key: String, value: String): String {
            if (
                url.isEmpty() ||
                key.isEmpty() ||
                value.isEmpty()) {
                return url
            }

            // The key is matched case-insensitively on a lowercased copy, but the result is cut
            // from the original, so existing casing is kept.
            val urlToLower = url.lowercase(Locale.getDefault())
            val keyToLower = key.lowercase(Locale.getDefault())
            var paramPos = urlToLower.indexOf("?$keyToLower=")
            if (-1 == paramPos) {
                paramPos = urlToLower.indexOf("&$keyToLower=")
            }

            if (-1 == paramPos) {
                val prefix = if (-1 != urlToLower.indexOf('?')) '&' else '?'
                return "$url$prefix$key=$value"
            } else {
                // The +2 skips the leading `?`/`&` and the `=`. For example, in "a?Time=5&b=1"
                // with key time, paramPos is 1 and valuePos is 7, and the value ends at 8, so
                // value 9 gives "a?Time=9&b=1".
                val valuePos = paramPos + keyToLower.length + 2

                var valueEndPos = urlToLower.indexOf("&", valuePos)
                if (-1 == valueEndPos) valueEndPos = urlToLower.length


                return (url.substring(0, valuePos) + value + url.substring(valueEndPos))
            }
        }

    }

}
