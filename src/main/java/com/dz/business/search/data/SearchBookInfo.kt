/*
 * Holds one book entry of a search result, adding display values such as heat, tags, corner tips,
 * word count and read count to BaseBookInfo. Equality, hashing and the string form are written by
 * hand and use only the twelve constructor values, so entries with the same values match even when
 * their source node, recommend type or keyword differ.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.track.trace.SourceNode

data class SearchBookInfo(
    var title: String,
    var type: Int,
    var heat: String? = null,
    var isFirstAuthorItem: Boolean = false,
    var tags: MutableList<String>?,
    var kocTag: String? = null,
    var kocTips: Int? = null,
    val cornerTips: CornerTipBean?,
    //书库标签
    val bookMark: MutableList<String>?,
    val icon: String? = null,
    val totalWordSize:String? = null,
    val readUv:String? = null
) : BaseBookInfo() {
    /**
     * Set after construction: sourceNode, recommendType and keyWord are left out of equals,
     * hashCode and toString.
     */
    var sourceNode: SourceNode? = null
    var recommendType: Int? = null

    var keyWord: String? = null
    /**
     * Kotlin generates no equals for a data class that declares one, and this one does not call
     * super, so no inherited BaseBookInfo state is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBookInfo) return false

        if (title != other.title) return false
        if (type != other.type) return false
        if (heat != other.heat) return false
        if (isFirstAuthorItem != other.isFirstAuthorItem) return false
        // List equality is by order and content, so the same tags in a different order make two
        // entries unequal.
        if (tags != other.tags) return false
        if (kocTag != other.kocTag) return false
        if (kocTips != other.kocTips) return false
        if (cornerTips != other.cornerTips) return false
        if (bookMark != other.bookMark) return false
        if (icon != other.icon) return false
        if (totalWordSize != other.totalWordSize) return false
        if (readUv != other.readUv) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with factor 31, and a null adds 0; e.g. a title
     * hash of 5 and type 2 give 31*5+2 = 157. Changing a var field after the object is put in a
     * hash set changes this value.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        result = 31 * result + (heat?.hashCode() ?: 0)
        result = 31 * result + (if (isFirstAuthorItem) 1 else 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (kocTag?.hashCode() ?: 0)
        result = 31 * result + (kocTips?.hashCode() ?: 0)
        result = 31 * result + (cornerTips?.hashCode() ?: 0)
        result = 31 * result + (bookMark?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (totalWordSize?.hashCode() ?: 0)
        result = 31 * result + (readUv?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchBookInfo(title=$title, type=$type, heat=$heat, isFirstAuthorItem=$isFirstAuthorItem, tags=$tags, kocTag=$kocTag, kocTips=$kocTips, cornerTips=$cornerTips, bookMark=$bookMark, icon=$icon, totalWordSize=$totalWordSize, readUv=$readUv)"
    }


}
