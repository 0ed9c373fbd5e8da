package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @Description rankInfo
 */
data class RankInfo(
    val rankName: String? =null,  // 榜单名称
    val tagName: String? =null,  // 标签名称
    val index: String? =null,  // 榜单名词
    val tagId: String? =null,   // 标签ID
    val tagSort: Int? =null,   // 榜单排序
) : BaseBean()
