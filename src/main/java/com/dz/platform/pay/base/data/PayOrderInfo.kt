/*
 * Shared base of the four payloads; OrderInfo.payOrderInfo fills orderNum.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

/**
 * @describe 支付的订单信息
 *
 */
abstract class PayOrderInfo : Serializable {

    var orderNum: String? = null
    abstract fun isAvailable(): Boolean
}
