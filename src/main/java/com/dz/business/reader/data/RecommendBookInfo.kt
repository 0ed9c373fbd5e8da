/*
 * Holds a recommended book entry with a fixed view height; the current book's id and name are set
 * after construction.
 */
package com.dz.business.reader.data

import tracker.ActivityTracker2
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.foundation.base.utils.DimensionUtils

data class RecommendBookInfo(
    var id: String? = null,
    var tags: List<String>? = null,
    var title: String? = null,
    var userTacticInfo: UserTacticInfoBean? = null,
    var titlePlaceHolder: String? = null,
) : BaseBookInfo(), ActivityTracker2 {

    override val viewHeight: Float = DimensionUtils.dipToPxFromInt(148)

    /**
     * Declared in the body, so this and currentBookName stay out of equals, hashCode and copy.
     */
    var currentBookId = ""

    var currentBookName = ""
}
