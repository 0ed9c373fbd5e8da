package app.oaid

import app.kv2.KVStore

object LocalOaidStore : KVStore {

    /**
     * Name of the key-value store holding the persisted oaid.
     */
    override fun getName(): String {
        return "com.dz.platform.dusdk.DuKVData"
    }

    /**
     * 本地保存的oaid
     */
    var localDuOaid by createProperty("localDuOaid", "")

}
