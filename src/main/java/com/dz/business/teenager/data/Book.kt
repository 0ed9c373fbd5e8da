/*
 * Bean holding one book's display and chapter data. Every field is non-null except shortTag, which
 * may be absent.
 */
package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

data class Book(
    val author: String,

    val bookAlias: String,
    val bookId: String,
    val bookName: String,
    val coverWap: String,
    val introduction: String,
    val roleName: String,
    val status: Int,
    val statusTips: String,
    val totalChapterNum: Int,
    val unit: Int,
    val shortTag: Int?,
) : BaseBean()
