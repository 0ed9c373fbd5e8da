/*
 * Holds one batch-unlock gear option: its button text, prices, unlock count and verify parameter,
 * plus a mutable selection flag kept outside the constructor. Equality, hashing and the string
 * form use just the eight constructor fields, so the selection state never affects them.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 批量解锁档位
 * @property isSelected 是否选中
 */
data class BatchUnlockGear(
    var buttonText: String? = null,
    var id: String? = null,
    var price: String? = null,
    var priceText: String? = null,
    var srcPrice: String? = null,
    var srcPriceText: String? = null,
    var unlockNum: Int? = null,
    var verifyParam: String? = null,
) : BaseBean() {
    /**
     * Left out of equals, hashCode and toString, so toggling it keeps a gear equal to its
     * unselected copy and keeps its hash unchanged while it sits in a hash set.
     */
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchUnlockGear) return false

        if (buttonText != other.buttonText) return false
        if (id != other.id) return false
        if (price != other.price) return false
        if (priceText != other.priceText) return false
        if (srcPrice != other.srcPrice) return false
        if (srcPriceText != other.srcPriceText) return false
        if (unlockNum != other.unlockNum) return false
        if (verifyParam != other.verifyParam) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in constructor order as result = 31 * result + hash, where a null field
        // counts as 0; for example, a gear with all fields null hashes to 0.
        var result = buttonText?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + (srcPrice?.hashCode() ?: 0)
        result = 31 * result + (srcPriceText?.hashCode() ?: 0)
        result = 31 * result + (unlockNum?.hashCode() ?: 0)
        result = 31 * result + (verifyParam?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatchUnlockGear(buttonText=$buttonText, id=$id, price=$price, priceText=$priceText, srcPrice=$srcPrice, srcPriceText=$srcPriceText, unlockNum=$unlockNum, verifyParam=$verifyParam)"
    }
}
