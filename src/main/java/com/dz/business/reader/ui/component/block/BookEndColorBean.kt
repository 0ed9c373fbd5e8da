/*
 * Immutable holder of eleven color values for one styling of the book-end view, with hand-written
 * equals, hashCode and toString so two instances holding the same colors compare as equal values.
 */
package com.dz.business.reader.ui.component.block

class BookEndColorBean(
    val titleColor: Int,
    val changeBg: Int,
    val changeColor: Int,
    val changeIv: Int,
    val bookNameColor: Int,
    val bookDescColor: Int,
    val statusColor: Int,
    val statusDescColor: Int,
    val tagBg: Int,
    val tagColor: Int,
    val rankBg: Int
) {
    /**
     * Identity returns true at once, and any object that is not a BookEndColorBean, including
     * null, is unequal; otherwise all eleven fields are compared in declaration order and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookEndColorBean) return false

        if (titleColor != other.titleColor) return false
        if (changeBg != other.changeBg) return false
        if (changeColor != other.changeColor) return false
        if (changeIv != other.changeIv) return false
        if (bookNameColor != other.bookNameColor) return false
        if (bookDescColor != other.bookDescColor) return false
        if (statusColor != other.statusColor) return false
        if (statusDescColor != other.statusDescColor) return false
        if (tagBg != other.tagBg) return false
        if (tagColor != other.tagColor) return false
        if (rankBg != other.rankBg) return false

        return true
    }

    /**
     * Folds the same eleven fields as equals with multiplier 31, and Int arithmetic wraps on
     * overflow. For example, all fields 0 except rankBg = 5 gives 5.
     */
    override fun hashCode(): Int {
        var result = titleColor
        result = 31 * result + changeBg
        result = 31 * result + changeColor
        result = 31 * result + changeIv
        result = 31 * result + bookNameColor
        result = 31 * result + bookDescColor
        result = 31 * result + statusColor
        result = 31 * result + statusDescColor
        result = 31 * result + tagBg
        result = 31 * result + tagColor
        result = 31 * result + rankBg
        return result
    }

    override fun toString(): String {
        return "BookEndViewColorBean(titleColor=$titleColor, changeBg=$changeBg, changeColor=$changeColor, changeIv=$changeIv, bookNameColor=$bookNameColor, bookDescColor=$bookDescColor, statusColor=$statusColor, statusDescColor=$statusDescColor, tagBg=$tagBg, tagColor=$tagColor, rankBg=$rankBg)"
    }
}
