/*
 * Holds a WeChat Pay result and maps its errCode to a message that can be shown to the user.
 */
package com.dz.platform.pay.paycore.bean

import java.io.Serializable

/**
 * 类的作用：微信支付返回的Bean实体
 */
class WxPayOnRespBean(var isWxPay: Boolean? = false, var errCode: Int? = -1, var errStr: String? = null, var transaction: String? = null, var openId: String? = null) : Serializable {

    val msg: String
        get() {
            // 0 gives the success text and -2 the cancel text; any other code, including the
            // default -1 or null, gives the error text.
            return when (errCode) {
                0 -> "订单支付成功"
                -2 -> "取消支付"
                else -> "订单支付异常"
            }
        }
}
