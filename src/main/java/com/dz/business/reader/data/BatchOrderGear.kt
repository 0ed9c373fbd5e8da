/*
 * Describes one batch-order option with its amount, labels, price, batch count, verify parameter
 * and enough/valid flags; valid defaults to 1, and every other constructor field defaults to null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * isSelected sits outside the constructor, so data-class equals, hashCode, toString and copy
 * ignore it, and a copy starts unselected.
 */
data class BatchOrderGear(
    var amount:       Int?                = null,
    var amountText:   String?             = null,
    var batchNum:     Int?                = null,
    var buttonText:   String?             = null,
    var cornerMark:   String?             = null,
    var price:        String?             = null,
    var id:           String?             = null,
    var isEnough:     Int?                = null,
    var valid:        Int?                = 1,
    var verifyParam:  String?             = null,
    var userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean() {
    /* 是否选择 */
    var isSelected: Boolean = false
}
