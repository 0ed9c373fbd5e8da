/*
 * Listener with the same six methods and signatures as RechargeCallback, but declared as an
 * unrelated interface, so an object that implements one cannot be passed where the other is
 * expected.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeEventListener {
    /**
     * 金额变化
     */
    fun onMoneyChanged(money: String)

    /**
     * 优惠券选择
     */
    fun onCouponSelected(bean: RechargeCouponItemBean?)

    /**
     * 支付方式选择
     */
    fun onPayWaySelected(bean: RechargePayWayBean?)

    /**
     * 充值确认
     */
    fun onRechargeConfirm()

    /**
     * 刷新支付参数
     */
    fun onRefreshPayParam()

    /**
     * 金额选择
     */
    fun onMoneySelected(bean: RechargeMoneyBean)
}
