/*
 * Persists one string, paySucceedPayWay, empty by default, under the store name below.
 */
package recharge2

import app.kv2.KVStore

object RechargeKv : KVStore {

    var paySucceedPayWay: String by createKv("paySucceedPayWay", "")

    override val name: String
        get() = "com.dz.business.recharge.data.RechargeKV"
}
