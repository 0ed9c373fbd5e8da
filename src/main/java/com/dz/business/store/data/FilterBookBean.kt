/*
 * Extends BaseBookInfo with text-valued stats, optional tags and a cover tag code.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class FilterBookBean(
    var comScore: String, // 评分
    var readUv: String, // 热度
    var totalWordSize: String, // 字数
    val tags: List<String>?,
    val bookCoverTag: Int? = null,
) : BaseBookInfo() {
    /**
     * Outside the constructor, so excluded from equals, hashCode and copy.
     */
    var sourceNode: SourceNode? = null
}
