/*
 * Reports a payment outcome as resultCode plus message, and can also carry the request, order and
 * order result. isSuccess is true only for RESULT_OK, and resultMsg maps the code to display text.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

/**
 * 支付结果
 */
open class PayResult(
        open var resultCode: Int = -1,
        open var message: String? = ""
) : Serializable {

    companion object {
        // 未知
        const val RESULT_UNDEF = 0
        // 成功
        const val RESULT_OK = 1
        // 失败
        const val RESULT_FAIL = 2
        // 支付已提交
        const val RESULT_COMMIT = 3
        // 支付已取消
        const val RESULT_CANCEL = 4
        // 重试支付失败
        const val RESULT_RETRY_FAIL = 5
    }

    var payInfo: PayRequestInfo? = null
    var orderInfo: OrderInfo? = null
    var orderResult: OrderResult? = null

    val isSuccess: Boolean
        get() = resultCode == RESULT_OK

    val resultMsg: String
        get() = when (resultCode) {
            RESULT_OK -> "成功"
            RESULT_FAIL -> "失败"
            RESULT_COMMIT -> "充值提交"
            RESULT_CANCEL -> "充值取消"
            else -> "未知错误"
        }

}
