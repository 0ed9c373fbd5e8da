/*
 * Immutable result of a batch chapter load: chapter ids, an index range, a status and a message,
 * all nullable.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BatchLoadChapterData(
    val chapterIdList: List<String>?,
    val status: Int?,
    val startIndex: Int?,
    val endIndex: Int?,
    val msg: String?,
) : BaseBean()
