/*
 * Helpers for encoding a bitmap to bytes, rendering a view into a new or given bitmap, and
 * converting dp to pixels.
 */
package reader.xo.ext

import android.graphics.Bitmap
import android.content.res.Resources
import android.graphics.Canvas
import android.view.View
import java.io.ByteArrayOutputStream

fun Bitmap.compress(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 60, recycle: Boolean = false
): ByteArray {
    return ByteArrayOutputStream().use {
        compress(format, quality, it)
        if (recycle) recycle()
        it.toByteArray()
    }
}

fun View.screenshot(): Bitmap? {
    // createBitmap throws on a zero size, so an unmeasured view yields null.
    if (width <= 0 || height <= 0) return null
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // Shifting by the scroll offset puts the visible region, not the content origin, at the
    // bitmap's top-left.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    canvas.setBitmap(null)
    bmp.prepareToDraw()
    return bmp
}

fun View.drawToBmp(bmp: Bitmap) {
    val canvas = Canvas(bmp)
    draw(canvas)
    canvas.setBitmap(null)
    bmp.prepareToDraw()
}

/** dp to whole pixels at the system density. */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPx")
fun dp2px(dp: Int): Int = dp.dp2px()
