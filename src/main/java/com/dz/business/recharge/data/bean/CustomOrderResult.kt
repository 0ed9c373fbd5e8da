/*
 * Order result extended with an optional operation bean, which stays null unless a caller sets it.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.platform.pay.base.data.OrderResult

class CustomOrderResult : OrderResult() {

    var operating: BaseOperationBean? = null
}
