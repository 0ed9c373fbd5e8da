/*
 * Bundles a required BookDetail with nullable chapter, rank and share information. RankInfo and
 * shareInfos default to null when omitted.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseBean

data class BookDetailData(
    val bookDetail: BookDetail,
    val chapterInfo: ChapterInfo?,
    val rankInfo: RankInfo? = null,
    // 分享信息
    val shareInfos: ShareInfoBean? = null
) : BaseBean()
