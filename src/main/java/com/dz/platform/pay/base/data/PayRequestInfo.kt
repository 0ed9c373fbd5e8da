/*
 * Request data: an optional accountId and a payWayType that defaults to empty.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

/**
 * 支付请求信息
 */
open class PayRequestInfo : Serializable {
    var accountId: String? = null
    var payWayType: String = ""
}
