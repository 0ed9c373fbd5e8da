/*
 * Stores the timestamp of going to background in a shared key-value store.
 */
package app.kv2

object ElapsedTimer : KVStore {
    override val name: String
        get() = "com.dz.foundation.base.data.kv.BaseKV"

    /**
     * The stored key becomes "com.dz.foundation.base.data.kv.BaseKV.toBackgroundTimestamp". The
     * default is -1.
     */
    var toBackgroundTimestamp: Long by createKv("toBackgroundTimestamp", -1L)
}
