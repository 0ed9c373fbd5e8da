package reader.xo.widgets.pdf

import android.graphics.Bitmap
import android.graphics.Rect

internal data class XoPDFPage(
    var index:Int=-1,

    //页面的图片
    var bitmap: Bitmap,
) {
    //页面屏幕相对位置
    var pageRect = Rect(0, 0, getBitmapWidth(), getBitmapHeight())

    /**
     * Tests x = 0, so this checks only the vertical range; the bottom edge is exclusive.
     */
    fun contains(y: Int): Boolean {
        return this.pageRect.contains(0, y)
    }

    fun getBitmapHeight() = bitmap.height
    fun getBitmapWidth() = bitmap.width
    //释放
    fun bitmapRecycle() {
        // Guarded so repeated release calls are harmless.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
