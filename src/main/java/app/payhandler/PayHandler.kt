/*
 * Callers can check isSupported before startPay passes a payment request and its task handler.
 */
package app.payhandler

import com.dz.platform.pay.base.data.PayRequestInfo
import payapi.PayTaskHandler

/**
 * 支付请求服务: 把一次支付交给统一支付中转页
 */
interface PayHandler {
    fun isSupported(): Boolean

    fun startPay(payRequestInfo: PayRequestInfo, handler: PayTaskHandler)
}
