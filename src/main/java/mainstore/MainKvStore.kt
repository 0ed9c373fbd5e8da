package mainstore

import kv.KvStore

object MainKvStore : KvStore {
    override fun storeName(): String = "com.dz.business.main.data.MainKV"

    // 首次红点展示日期，只记录一个
    var firstShowVipRedDotDate by createDelegate("firstShowVipRedDotDate", "")

    // 上次展示红点日期，只记录上一次
    var lastShowVipRedDotDate by createDelegate("lastShowVipRedDotDate", "")
}
