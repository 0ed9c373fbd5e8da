/*
 * Extension functions turn SharedPreferences into read-write property delegates for boolean,
 * float, int, long and string values. Each builder passes its typed get and put calls to the
 * private delegate factory, whose object reads on every access and saves every assignment with
 * apply().
 */
package reader.xo.config

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Leaving key null makes the property's name the storage key; for example, `var night by
 * prefs.boolean()` uses "night".
 */
fun SharedPreferences.boolean(
    key: String? = null,
    defValue: Boolean = false
) = delegate(key, defValue, { name, defaultValue -> getBoolean(name, defaultValue) },
     { name, value -> putBoolean(name, value) })

fun SharedPreferences.float(
    key: String? = null,
    defValue: Float = 0f
) = delegate(key, defValue, { name, defaultValue -> getFloat(name, defaultValue) },
     { name, value -> putFloat(name, value) })

fun SharedPreferences.int(
    key: String? = null,
    defValue: Int = 0
) = delegate(key, defValue, { name, defaultValue -> getInt(name, defaultValue) },
     { name, value -> putInt(name, value) })

fun SharedPreferences.long(
    key: String? = null,
    defValue: Long = 0L
) = delegate(key, defValue, { name, defaultValue -> getLong(name, defaultValue) },
     { name, value -> putLong(name, value) })

/**
 * getString has a nullable return type, so the elvis falls back to defValue to keep a non-null
 * String.
 */
fun SharedPreferences.string(
    key: String? = null,
    defValue: String = ""
) = delegate(key, defValue, { name, defaultValue -> getString(name, defaultValue)
         ?: defaultValue },
     { name, value -> putString(name, value) })

// Stores the value under key, or under the property's name when no key is given
private inline fun <T> SharedPreferences.delegate(
    key: String? = null,
    defValue: T,
    crossinline getter: SharedPreferences.(String, T) -> T,
    crossinline setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) = object : ReadWriteProperty<Any, T> {
    // Nothing is cached, so an absent key yields defValue each time.
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
            getter(key ?: property.name, defValue)

    // Each assignment opens its own editor for one key.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            edit().setter(key ?: property.name, value).apply()
}
