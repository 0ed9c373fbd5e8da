/*
 * Carries a speech entry's external audio link, lyric text, mrcUrl and id.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class OwnTtsInfo(
    val audioUrl: String?,//外链音频地址
    val mrcUrl: String?,
    var mrc: String?,//歌词
    val speechId: String?
) : BaseBean()
