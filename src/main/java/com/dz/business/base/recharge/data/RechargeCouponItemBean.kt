/*
 * Describes one coupon with an id that defaults to null, text fields that default to empty strings
 * and an amount that defaults to zero.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 虚拟币 优惠券 列表
 */
data class RechargeCouponItemBean(
    var id: String? = null,
    var expireDaysDesc: String? = "",
    var limit: String? = "",
    var useScene: String? = "",
    var mon: Double = 0.0,
    var monText: String? = "",
    var name: String? = "",
    var limitDesc: String? = "",
) : BaseBean() {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it and copy() resets it to
     * false.
     */
    var isSelected: Boolean = false
    /**
     * Defaults to -1 and, like isSelected, is left out of the data class equality and copy().
     */
    var couponType: Int = -1
}
