/*
 * Serializable mutable holder for one payment request's fields; strings default to empty,
 * sourceType to 0, and sourceExtend to null.
 */
package com.dz.business.base.recharge.data

import java.io.Serializable

class RechargePayInfo : Serializable {

    var sourceType: Int = 0

    var id: String = ""
    var descId: String = ""
    var source: String = ""
    var sourceInfo: String = ""
    var verifyParam: String = ""
    var yhqId: String = ""

    var stuckInfo: String = ""

    var preId: String = ""

    var sourceExtend: Map<String, Any>? = null
}
