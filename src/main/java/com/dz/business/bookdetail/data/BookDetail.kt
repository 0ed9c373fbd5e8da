/*
 * Holds one book's detail fields as a data class derived from BaseBean, with tags kept as a
 * mutable list. Its one method, canShow, turns the marketStatus and isAddBookShelf integers into a
 * visibility flag.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class BookDetail(
    val alias: String,
    val author: String?,
    val bookAlias: String,
    val bookId: String,
    val bookName: String,
    val bookScoreVo: BookScoreVo,
    val bookType: Int,
    val clickNum: Int,
    val comCount: Int,
    val comScore: String,
    val coverWap: String,
    val hexColor: String?,
    val introduction: String,
    val isAddBookShelf: Int,
    val isSvip: Int,
    val isTts: Int,
    val lastChapterId: Int,
    val lastChapterName: String,
    val lastChapterUtime: String,
    val limitCountTime: Long,
    val marketStatus: Int,
    val newest: String,
    val readButtonTips: String,
    val readNumTips: String,
    val readNumUnit: String,
    val roleName: String,
    val status: Int,
    val statusTips: String,
    val tags: MutableList<String>,
    val totalChapterNum: Int,
    val totalWordSize: String,
    val bookCoverTag: Int,
    val showFullChapter: Int?,
    val shortTag: String?
) : BaseBean() {

    /**
     * 书籍是否可见
     */
    fun canShow(): Boolean {
        // For example, marketStatus 8 with isAddBookShelf 0 gives false. MarketStatus 1 gives true
        // whatever isAddBookShelf holds, and any other marketStatus gives false.
        return marketStatus == 1 || (marketStatus == 8 && isAddBookShelf == 1)
    }
}
