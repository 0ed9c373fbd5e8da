/*
 * Holds one page of search results: the book list, an optional short-rank book, a hasMore flag and
 * an openKocBook value. Equality and hashing use those four values only.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class SearchResultBean(
    var bookList: MutableList<SearchBookInfo>?,
    var shortRankBook: RecommendBookVo?,
    var hasMore:Int,
    var openKocBook:Int?
) : BaseBean() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultBean) return false

        if (bookList != other.bookList) return false
        if (shortRankBook != other.shortRankBook) return false
        if (hasMore != other.hasMore) return false
        if (openKocBook != other.openKocBook) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookList?.hashCode() ?: 0
        result = 31 * result + (shortRankBook?.hashCode() ?: 0)
        // hasMore is a non-null Int, so it is added directly, while the nullable fields add 0 when
        // null.
        result = 31 * result + hasMore
        result = 31 * result + (openKocBook?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultBean(bookList=$bookList, shortRankBook=$shortRankBook, hasMore=$hasMore, openKocBook=$openKocBook)"
    }

    /**
     * keyWord and page are declared outside the constructor, so they do not affect equals,
     * hashCode or toString.
     */
    var keyWord: String? = null
    /**
     * Defaults to 1 until a caller sets it.
     */
    var page: Int = 1


}
