/*
 * Shares one lazily created Gson and parses JSON arrays into typed lists, returning any thrown
 * error as a failed Result.
 */
package reader.xo.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val GSON by lazy { Gson() }

inline fun <reified T> Gson.fromJsonArray(json: String): Result<List<T>?> {
    return try {
        val typeOfT = TypeToken.getParameterized(List::class.java, T::class.java).type
        Result.success(fromJson<Any?>(json, typeOfT) as? List<T>)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
