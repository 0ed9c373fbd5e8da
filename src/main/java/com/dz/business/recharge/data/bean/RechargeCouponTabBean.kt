/*
 * One coupon tab holding its index, label and nullable coupon list; by default these are index 0,
 * empty text and null.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

data class RechargeCouponTabBean(
    var tabIndex: Int = 0,
    var tabText: String = "",
    var couponList: ArrayList<RechargeCouponItemBean>? = null
) : BaseBean() {
}
