/*
 * Action listener for batch payment that reports two separate choices: the batch order gear and
 * the payment way.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderGear

interface BatchPayCallback : ActionListener2 {
    fun onBatchGearSelected(gear:BatchOrderGear)


    fun onPayWaySelected(bean: RechargePayWayBean)

}
