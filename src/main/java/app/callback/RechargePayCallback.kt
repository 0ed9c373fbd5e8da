/*
 * Callback contract that receives the outcome of a recharge payment.
 */
package app.callback

import com.dz.business.base.recharge.data.RechargePayResultBean

interface RechargePayCallback {
    /**
     * 充值结果回调
     *
     * @param other 充值结果信息
     */
    fun onRechargeResult(other: RechargePayResultBean)
}
