package recharge2

import kv.KvStore

object RechargeKv : KvStore {

    /**
     * Empty string means no pay way has been recorded yet.
     */
    var paySucceedPayWay: String by kvProperty("paySucceedPayWay", "")

    /**
     * Storage file name; changing it orphans values already saved under the old name.
     */
    override val kvName: String
        get() = "com.dz.business.recharge.data.RechargeKV"
}
