package com.dz.business.base.data.bean

/**
 * 标签
 *
 */
data class TagDotInfoVo(
    val tagId: String?, // 标签id
    val tagName: String?, // 标签名称
    val tagPos: String? // 标签位置
) : BaseBean()
