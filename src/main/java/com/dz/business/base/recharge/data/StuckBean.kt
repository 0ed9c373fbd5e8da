package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @desc ：充值卡顿数据
 *
 */
data class StuckBean(
    var stuckData: StuckData?
) : BaseBean()
