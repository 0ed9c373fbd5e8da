/*
 * Carries one ranked book's fields plus tag, rank-type and source-node values assigned after
 * construction; getTagDotInfoVo packs the tag fields into a TagDotInfoVo.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode

/**
 * 榜单书籍数据
 */
data class RankBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookMark: List<String>?,
    val bookName: String?,
    val coverWap: String?,
    val desc: String?,
    val introduction: String?,
    val roleName: String?,
    val status: Int?,
    val statusTips: String?,
    val bigDataDotInfoVo: StrategyInfo?,
    var rankIndex: Int?,  // 排行序号
    var shortTag: Int? = null,
) : BaseBean() {
    // 标签信息
    var sTagId: String? = null
    /**
     * Body properties stay out of data-class equals, hashCode and copy, so books differing only
     * here compare equal.
     */
    var sTagName: String? = null
    var sTagPos: String? = null

    var rankType: String? = null

    var sourceNode: SourceNode? = null

    fun getTagDotInfoVo(): TagDotInfoVo? {
        // Without a tag id, name and position are ignored and null is returned.
        if (sTagId.isNullOrEmpty()) {
            return null
        }
        return TagDotInfoVo(sTagId, sTagName, sTagPos)
    }
}
