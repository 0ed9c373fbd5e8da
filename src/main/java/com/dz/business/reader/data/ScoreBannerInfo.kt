/*
 * Holds score banner data: a title and total score from the constructor, plus book, chapter and
 * scoring state set as properties.
 */
package com.dz.business.reader.data

import tracker.ActivityTracker2
import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.DimensionUtils

data class ScoreBannerInfo(
    var title: String? = null,
    var totalScore: Int? = null,
) : BaseBean(), ActivityTracker2 {
    override val viewHeight: Float = DimensionUtils.dipToPxFromInt(88)

    var bookName: String? = null
    var bookId: String? = null
    var hasScored: Boolean = false
    var score = 0
    var chapterId: String? = null
}
