/*
 * Holds a text book activity with mutable nullable fields, and gives ActivityTracker2 a fixed view
 * height.
 */
package com.dz.business.reader.data

import tracker.ActivityTracker2

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.foundation.base.utils.DimensionUtils

/**
 * 文本书活动bean
 * @Description: TextActionAct
 */
data class TextActionAct(
    var action: String? = null,
    var allClick: Int? = null,
    var buttonTxt: String? = null,
    var countDown: Int? = null,
    var description: String? = null,
    var id: String? = null,
    var img: String? = null,
    var title: String? = null,
    var activityId: String? = null,
    var userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean(), ActivityTracker2 {

    /**
     * Converted from 45 dp to pixels once per instance, at construction.
     */
    override val viewHeight: Float = DimensionUtils.dipToPxFromInt(45)

    /**
     * Declared in the body, so bookId and bookName stay out of equals, hashCode, toString and
     * copy.
     */
    var bookId: String? = null
    var bookName: String? = null
}
