/*
 * Provides chainable typed setters for any ParamsHolder. Each setter stores its value in params
 * under the key, replacing any existing entry, and returns the receiver as its own type T. This
 * lets calls chain without casts, for example holder.putInt("a", 1).putString("b", "x").
 */
package app.params

import java.io.Serializable

fun <T : ParamsHolder> T.putSerializableList(key: String, value: List<Serializable?>): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putInt(key: String, value: Int): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putSerializable(key: String, value: Serializable): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putLong(key: String, value: Long): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putMap(key: String, value: Map<String?, Any?>): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putString(key: String, value: String): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putBoolean(key: String, value: Boolean): T {
    params[key] = value
    return this
}

fun <T : ParamsHolder> T.putDouble(key: String, value: Double): T {
    params[key] = value
    return this
}
