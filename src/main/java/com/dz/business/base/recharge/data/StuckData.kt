package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @desc ：充值卡顿文案
 *      preId:前置前缀id
 */
data class StuckData(
    val preId: String?,
    val stuckInfo: String?,
    val stuckText: String?
) : BaseBean()
