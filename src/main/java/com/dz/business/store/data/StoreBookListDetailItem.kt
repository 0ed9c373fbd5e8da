/*
 * Book entry in a book-list detail, with display stats and a trace source node.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * desc   : 书单详情 - 书籍列表实体
 */
data class StoreBookListDetailItem(
    var tags: List<String>? = null,
    var onTheShelf: Int? = null,
    val comScore: String? = null,
    val bookCoverTag: Int? = null,
    val totalWordSize: String? = null,
    val readUv: String? = null // 阅读量
) : BaseBookInfo()
{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var sourceNode: SourceNode? = null
}
