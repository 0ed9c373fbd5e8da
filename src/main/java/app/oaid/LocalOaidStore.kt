/*
 * Exposes a persisted oaid property through the key-value store identified by name.
 */
package app.oaid

import app.kv2.KVStore

object LocalOaidStore : KVStore {

    override val name: String
        get() = "com.dz.platform.dusdk.DuKVData"

    /**
     * 本地保存的oaid
     */
    var localDuOaid by createKv("localDuOaid", "")

}
