/*
 * Holds one rendered PDF page: its index, its bitmap, and the screen rectangle it occupies, which
 * vertical hit tests and bitmap release use.
 */
package reader.xo.widgets.pdf

import android.graphics.Bitmap
import android.graphics.Rect

data class XoPDFPage(
    var index:Int=-1,

    //页面的图片
    var bitmap: Bitmap,
) {
    //页面屏幕相对位置
    var pageRect = Rect(0, 0, bitmapWidth, bitmapHeight)

    fun contains(y: Int): Boolean {
        // Tests the point at x = 0, so only the rectangle's vertical span and a left edge at or
        // below 0 matter.
        return this.pageRect.contains(0, y)
    }

    val bitmapHeight get() = bitmap.height
    val bitmapWidth get() = bitmap.width
    //释放
    fun bitmapRecycle() {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
