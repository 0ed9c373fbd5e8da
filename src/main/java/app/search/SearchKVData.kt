/*
 * Persists the search history as one string under keySearchHistory in a named KVStore.
 */
package app.search

import app.kv2.KVStore

object SearchKVData : KVStore {
    override val name: String
        get() = "com.dz.business.search.data.SearchKVData"

    /**
     * KEY  搜索搜索历史
     */
    var keySearchHistory: String by createKv("keySearchHistory", "")
}
