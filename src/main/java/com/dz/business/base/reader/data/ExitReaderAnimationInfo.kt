package com.dz.business.base.reader.data

import android.graphics.Bitmap
import com.dz.business.base.data.bean.BaseBean

/**
 * 退出阅读等页面的动画效果
 */
data class ExitReaderAnimationInfo(
    var coverBitmap: Bitmap?,
    var bgBitmap: Bitmap?,
    var bookId: String,
    var isBookAddToShelf: Boolean,
): BaseBean()
