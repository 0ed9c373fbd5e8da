/*
 * Shared Gson instance for writing and reading JSON.
 */
package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * JSON 序列化与解析
 */
object JsonUtils {

    /**
     * HTML escaping is off, so characters such as < and & are written as they are.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}
