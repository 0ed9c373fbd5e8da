/*
 * Serializes any object to JSON with Gson, leaving characters such as < and > unescaped.
 */
package com.dz.foundation.base.utils

import com.google.gson.GsonBuilder

class GsonUtils {

    companion object {
        /**
         * 关闭 HTML 转义后再序列化为 JSON
         */
        @JvmStatic
        fun toJson(model: Any): String {
            return GsonBuilder().disableHtmlEscaping().create().toJson(model)
        }
    }
}
