package reader.xo.widgets

import android.graphics.Paint
import android.graphics.RectF
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativePaint
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's legacy Paint measures every glyph as 1 px wide and 0 px high; this gives glyphs a
 * box that follows the text size (one em wide, ascent one em, descent a quarter), so text wraps
 * and pages as it would on a device. In NATIVE graphics mode (the start command's pictures) Paint
 * keeps Robolectric's native shadow. A line's characters are placed 1 px apart, as legacy Paint lays
 * the line out, so a tap on a line (a link's span) lands on the character under it.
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

    /** The caret's place next to [offset] (legacy Paint has none: 0), one character on. */
    @Implementation
    protected fun nGetTextRunCursor(paint: Long, text: CharArray, start: Int, count: Int, dir: Int, offset: Int, opt: Int): Int = cursor(start, start + count, offset, opt)

    @Implementation
    protected fun nGetTextRunCursor(paint: Long, text: String, start: Int, end: Int, dir: Int, offset: Int, opt: Int): Int = cursor(start, end, offset, opt)

    private fun cursor(start: Int, end: Int, offset: Int, opt: Int) = when (opt) {
        Paint.CURSOR_AFTER -> minOf(offset + 1, end)
        Paint.CURSOR_BEFORE -> maxOf(offset - 1, start)
        else -> offset
    }

    companion object {
        /**
         * A run's advance up to [offset], 1 px a character as legacy Paint lays out lines (it gave
         * every offset the whole run's): a place on a line is its character's, as a tap finds it.
         */
        @Suppress("ACCIDENTAL_OVERRIDE")
        @JvmStatic
        @Implementation
        protected fun nGetRunCharacterAdvance(
            paint: Long, text: CharArray, start: Int, end: Int, contextStart: Int, contextEnd: Int, isRtl: Boolean, offset: Int,
            advances: FloatArray?, advancesIndex: Int, drawBounds: RectF?, @ClassName("android.graphics.Paint\$RunInfo") runInfo: Any?,
        ): Float = (offset - start).toFloat()
    }
}
