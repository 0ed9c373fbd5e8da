package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * 支付方式下单回调
 */
interface PayWayCallback : ActionListener2 {
    /**
     * 支付方式改变
     */
    fun onPayWayChanged(bean: RechargePayWayBean)
}
