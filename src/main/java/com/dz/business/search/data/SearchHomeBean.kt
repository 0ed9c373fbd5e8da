/*
 * Carries an optional short-rank recommendation on top of BaseSearchBean, and equality and hashing
 * depend on shortRankBook alone.
 */
package com.dz.business.search.data

data class SearchHomeBean(
    var shortRankBook: RecommendBookVo? = null,
) : BaseSearchBean() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHomeBean) return false

        if (shortRankBook != other.shortRankBook) return false

        return true
    }

    override fun hashCode(): Int {
        // A null shortRankBook hashes to 0, matching equals, where two nulls are equal.
        return shortRankBook?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SearchHomeBean(shortRankBook=$shortRankBook)"
    }
}
