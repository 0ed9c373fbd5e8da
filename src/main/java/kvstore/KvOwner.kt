package kvstore

import app.kv2.KVProperty

/**
 * A store object whose values live in KVDataStore under "<kvClassName()>.<key>". It names its
 * store through kvClassName(), not app.kv2.KVStore's `name`, so a store may keep a value called
 * name (BaseKv does).
 */
interface KvOwner {

    fun kvClassName(): String

    fun <T : Any> property(
        key: String,
        default: T
    ): KVProperty<T> {
        return KVProperty("${kvClassName()}.$key", default)
    }
}
