/*
 * Property delegate that sends every read and write directly to KVDataStore under a fixed key,
 * with no caching.
 */
package app.kv2

import com.dz.foundation.base.utils.KVDataStore
import kotlin.reflect.KProperty

class KVProperty<T>(
    private val key: String,
    private val defaultValue: T
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        // defaultValue is passed on every read, so KVDataStore decides when it is used.
        return KVDataStore.getValue(key, defaultValue)
    }

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T
    ) {
        KVDataStore.setValue(key, value)
    }
}
