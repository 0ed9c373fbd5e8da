/*
 * Pairs a chapter with a recommended next book; either may be null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class NextBookInfo(
    val chapterInfo: ChapterInfo?,
    val recommendBookInfo: NextRecommendBookInfo?,
) : BaseBean()
