package reader.xo.ext

import com.google.gson.Gson

val GSON by lazy { Gson() }

inline fun <reified T> Gson.fromJsonArray(json: String): Result<List<T>?> {
    return try {
        val typeOfT = ParameterizedTypeImpl(T::class.java)
        // A parsed value that is not a List gives success(null), not a failure.
        Result.success(fromJson<Any?>(json, typeOfT) as? List<T>)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
