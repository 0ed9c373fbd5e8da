/*
 * Holds one book entry as nullable fields (identifiers, display text, status, tag codes) plus a
 * StrategyInfo, as a BaseBean.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class CommonItemBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookName: String?,
    val coverWap: String?,
    val introduction: String?,
    val roleName: String?,
    val status: Int?,
    val statusTips: String?,
    val totalWordSize: String?,
    val bigDataDotInfoVo: StrategyInfo?,
    var shortTag: Int? = null,
    val bookCoverTag: Int? = null,
) : BaseBean() {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it; set
     * it after construction.
     */
    var sourceNode: SourceNode? = null
}
