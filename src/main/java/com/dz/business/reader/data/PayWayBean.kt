/*
 * Reports whether pay ways can be used, the reason when not, and the options.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargePayWayBean

class PayWayBean : BaseBean() {
    var isValid: Boolean? = null
    var title: String? = null//出现异常的原因
    /**
     * Both the list and each entry may be null.
     */
    var payWayItemList: List<RechargePayWayBean?>? = null

}
