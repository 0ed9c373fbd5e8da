package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo

/**
 * 榜单标签vo
 */
data class RankTagVo(
    val tagName: String?,
    val tagId: String?,
    val bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {

}
