/* Stands in for the AppLog SDK's key-value store settings (not served): the default store. */
package com.bytedance.applog.store.kv

class KVStoreConfig private constructor() {
    companion object {
        @JvmField
        val DEFAULT_CONFIG = KVStoreConfig()
    }
}
