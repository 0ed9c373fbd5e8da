/*
 * Gives key-value stores a name that acts as a namespace for their property keys.
 */
package app.kv2

import com.dz.foundation.base.utils.KVDataStore

interface KVStore {
    val name: String

    fun <T : Any> createKv(
        key: String,
        default: T
    ): KVProperty<T> {
        // For example, a name "A" and key "b" give the key "A.b". Stores with different names
        // therefore do not collide on the same key.
        val finalKey = "$name.$key"
        return KVProperty(finalKey, default)
    }

    companion object {
        fun clear() {
            KVDataStore.clear2()
        }
    }
}
