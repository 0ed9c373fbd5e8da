/*
 * Derives the text metrics that layout uses from a paint set up for either title or body text.
 * applyStyle configures the paint, measures one glyph and scales its width and height by the
 * layout rates. Every metric field stays zero until applyStyle runs, so it must be called before
 * they are read, and again after any style change.
 */
package reader.book.core

import android.graphics.Paint
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class TextMeasurer(
    /** 是否为标题 */
    val isTitle: Boolean,
    /** 是否缩进 */
    val indentFirstLine: Boolean,
    /** 画笔工具 */
    val paint: Paint = Paint()
) {
    /** 字符宽度 */
     var charWidth = 0f

    /** 字符间距 */
     var charSpacing = 0f

    /** 缩进宽度 */
     var indentWidth = 0f

    /** 字符高度 */
     var fontHeight = 0f

    /** 行间距 */
     var lineSpacing = 0f

    /** 段落间距 */
     var paragraphSpacing = 0f

    fun applyStyle(
        pixelSize: Int, colorStyle: ColorStyle, layoutStyle: LayoutStyle
    ) {
        paint.apply {
            typeface = ReaderConfigs.fontType
            // Title size is the dp-converted size times titleTextRate: 16 at density 2 gives 32
            // px, and a rate of 1.5 gives 48 px.
            textSize = if (isTitle) layoutStyle.titleTextRate * pixelSize.dp2px() else pixelSize.dp2px().toFloat()
            isFakeBoldText = isTitle
            color = colorStyle.textColor
            isAntiAlias = true
            // Read after textSize and typeface are set, so the metrics match the new size.
            val fontMetrics = fontMetrics
            // 这里选择汉字进行测试，如果想适配英文，可以选一个e字符
            charWidth = paint.measureText("我")
            charSpacing = layoutStyle.charSpacingRate * charWidth
            indentWidth = if (indentFirstLine) layoutStyle.firstLineIndent * charWidth else 0f
            // Ascent is negative, so the difference is the full glyph height.
            fontHeight = fontMetrics.descent - fontMetrics.ascent
            lineSpacing = (
                if (isTitle) layoutStyle.titleLineSpacingRate else layoutStyle.lineSpacingRate
            ) * fontHeight
            paragraphSpacing = layoutStyle.paragraphSpacingRate * fontHeight
        }
    }
}
