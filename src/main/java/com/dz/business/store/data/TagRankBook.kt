/*
 * Describes one book in a tag ranking: nullable display fields, a mutable rankIndex, and an
 * optional shortTag that defaults to null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class TagRankBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookMark: List<String?>?,
    val bookName: String?,
    val coverWap: String?,
    val desc: String?,
    val introduction: String?,
    val roleName: String?,
    val status: Int?,
    val statusTips: String?,
    val totalChapterNum: Int?,
    val unit: Int?,
    var rankIndex: Int?,
    val bigDataDotInfoVo: StrategyInfo?,
    val shortTag:Int? = null
) : BaseBean() {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString.
     */
    var sourceNode: SourceNode? = null
}
