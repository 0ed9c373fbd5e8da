package reader.xo.widgets

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativePaint
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's legacy Paint measures every glyph as 1 px wide and 0 px high; this gives glyphs a
 * box that follows the text size (one em wide, ascent one em, descent a quarter), so text wraps
 * and pages as it would on a device. In NATIVE graphics mode (the start command's pictures) Paint
 * keeps Robolectric's native shadow.
 */
@Implements(value = Paint::class, shadowPicker = MeasuredPaint.Picker::class)
class MeasuredPaint : ShadowPaint() {
    class Picker : GraphicsShadowPicker<Any>(MeasuredPaint::class.java, ShadowNativePaint::class.java)

    @Implementation
    override fun measureText(text: String): Float = text.codePointCount(0, text.length) * textSize

    @Implementation
    override fun measureText(text: CharArray, index: Int, count: Int): Float = String(text, index, count).let { measureText(it) }

    @Implementation
    protected fun getFontMetrics(metrics: Paint.FontMetrics?): Float {
        metrics?.apply {
            top = -textSize; ascent = -textSize; descent = textSize / 4; bottom = textSize / 4; leading = 0f
        }
        return textSize * 1.25f
    }
}
