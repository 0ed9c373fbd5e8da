/*
 * Persists two teenager-mode values in a KVStore through delegated properties, with defaults of 0
 * and an empty string.
 */
package app.teenager3

import app.kv2.KVStore

object TeenagerKV : KVStore {
    override val name: String
        get() = "com.dz.business.teenager.data.TeenagerKV"
    private val antiTimeKv = createKv<Int>("teenager_anti_time", 0)

    var antiTime: Int by antiTimeKv

    private val antiDayTimeKv = createKv<String>("teenager_anti_day_time", "")

    var antiDayTime: String by antiDayTimeKv
}
