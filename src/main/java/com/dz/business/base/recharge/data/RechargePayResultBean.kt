package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 支付结果:
 * @param payResult 支付结果
 * @param resultCode 支付结果码：1成功，5重试失败
 * @param message    提示信息
 */
data class RechargePayResultBean(
    var resultCode: Int = -1,
    var message: String? = "",
    var payResult: Any? = null,
) : BaseBean() {

    /**
     * Only code 1 counts as success; the default -1 means no result was set.
     */
    fun isPaySucceed(): Boolean {
        return resultCode == 1
    }

    /**
     * Code 5 marks a failure that should be retried, distinct from other failure codes.
     */
    fun isRetryFail(): Boolean {
        return resultCode == 5
    }
}
