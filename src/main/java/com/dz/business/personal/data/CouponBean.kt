package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * One page of the user's coupons.
 */
data class CouponBean(val userStuckList: List<CouponVo>) : RefreshLoadMoreBean()
