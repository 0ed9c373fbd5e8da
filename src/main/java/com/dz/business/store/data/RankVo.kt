package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 榜单vo
 */
data class RankVo(
    val index: String?,
    val rankName: String?,
    val tagId: String?,
    val tagName: String?,
    val tagSort: Int?,
) : BaseBean()
