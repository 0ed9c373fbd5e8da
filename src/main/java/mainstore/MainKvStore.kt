/*
 * Persists the first and last VIP red-dot display dates as string KV entries under the store name
 * returned by name.
 */
package mainstore

import app.kv2.KVStore

object MainKvStore : KVStore {
    override val name: String
        get() = "com.dz.business.main.data.MainKV"

    // 首次红点展示日期，只记录一个
    var firstShowVipRedDotDate by createKv("firstShowVipRedDotDate", "")

    // 上次展示红点日期，只记录上一次
    var lastShowVipRedDotDate by createKv("lastShowVipRedDotDate", "")
}
