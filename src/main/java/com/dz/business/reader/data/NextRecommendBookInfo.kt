/*
 * Recommended next-book data: author, ids, name, score strings, word counts and tag, where every
 * field is nullable with no default.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class NextRecommendBookInfo(
    val author: String?,
    val authorImg: String?,
    val bookId: String?,
    val bookName: String?,
    val comScore: String?,
    val readUv: String?,
    val readWords: Int?,
    val shortTag: Int?,
    val tag: String?,
    val totalWords: Int?
) : BaseBean()
