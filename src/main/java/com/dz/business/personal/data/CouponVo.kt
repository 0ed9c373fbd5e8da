/*
 * Models one coupon entry as a child item of a RefreshLoadMoreBean-style list.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * Every property is nullable and has no default; only jumpPosition is read-only.
 */
data class CouponVo(
    var des: String?,
    var expireTime: String?,
    var limitPrice: String?,
    var stuckPrice: String?,
    var stuckUnit: String?,
    var title: String?,
    var cId: String?,
    var type: Int?,
    val jumpPosition: Int?
) : RefreshLoadMoreChildBean()
