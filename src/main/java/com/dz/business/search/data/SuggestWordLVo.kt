/*
 * Holds a suggested search word and its type, compared and hashed by both values, where a null in
 * either adds 0 to the hash.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class SuggestWordLVo(
    val word: String? = null,
    val type: Int? = null,
) : BaseBean() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestWordLVo) return false

        if (word != other.word) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = word?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuggestWordLVo(word=$word, type=$type)"
    }


    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and toString.
     */
    var keyWord: String? = null
}
