/*
 * Adds to ActionListener2 a handler taking a pay channel id and a RechargeMoneyBean.
 */
package app.recharge

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargeMoneyBean

interface RechargeCallback : ActionListener2 {
    fun onMoneyClick(payChannelId: Int, item: RechargeMoneyBean)
}
