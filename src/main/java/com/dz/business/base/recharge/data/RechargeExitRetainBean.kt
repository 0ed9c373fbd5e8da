/*
 * Tags the exit-retain operation with fromType "recharge_exit" and returns the same instance.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseOperationBean

class RechargeExitRetainBean : BaseOperationBean() {

    fun toMarketingBean(): BaseOperationBean {
        fromType = "recharge_exit"
        return this
    }

}
