/*
 * Coupons split into an invalid list and a valid list, both nullable and null by default, built on
 * BaseBean.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

data class RechargeCouponListBean(
    var invalidList: ArrayList<RechargeCouponItemBean>? = null,
    var validList: ArrayList<RechargeCouponItemBean>? = null
) : BaseBean()
