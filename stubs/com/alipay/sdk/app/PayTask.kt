package com.alipay.sdk.app

import android.app.Activity

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no network, no Alipay.
 * It answers unpaid ("6001", the user left the payment) unless a test's own call sets [paid];
 * then it answers "9000" and records the order string, which the API server stand-in reads as
 * the payment notice Alipay would send the app's server.
 */
class PayTask(private val activity: Activity?) {

    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> {
        if (!paid) {
            return mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
        }
        paidOrders.add(orderInfo ?: "")
        return mapOf("resultStatus" to "9000", "memo" to "", "result" to (orderInfo ?: ""))
    }

    companion object {
        /** Set only by a test's own call. */
        @Volatile
        @JvmStatic
        var paid: Boolean = false

        /** The order strings paid through this stand-in. */
        @JvmStatic
        val paidOrders: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    }
}
