/*
 * One laid-out line of a paragraph. layout measures the XoChar items in words and writes each
 * word's left edge into its spacing field. The space fields add margins around the measured
 * content.
 */
package reader.book.core

class XoLine(
    val paragraph: XoParagraph,
    val index: Int
) {
    var bottomSpace: Float =0f
    var contentHeight: Float = 0f
    var contentWidth: Float = 0f
    var isFirstLineInParagraph: Boolean = false
    var isLastLineInParagraph: Boolean = false
    var leftSpace: Float = 0f
    var topSpace: Float = 0f
    val words = ArrayList<XoChar>()

    fun getOuterHeight(): Float {
        return this.topSpace + this.bottomSpace + this.contentHeight
    }
fun layout(pStyle: TextMeasurer, contentWidth: Int, outerLeft: Int, justify: Boolean) {
        this.contentWidth = 0f
        this.contentHeight = 0f
        for (word in this.words) {
            this.contentWidth += word.width + word.space
            this.contentHeight = java.lang.Math.max(word.descent - word.ascent, this.contentHeight)
        }
        val contentWidth1: Float = ((contentWidth -leftSpace ) - 0f - this.contentWidth).toFloat()
        // Gap added per word boundary. It is zero on a paragraph's last line or an empty line,
        // and, with justify off, also zero when the leftover width exceeds twice charWidth.
        // Otherwise the leftover is split over size minus 1 gaps: width 300, leftSpace 20, content
        // 250 and six words give 30/5 = 6.
        val space: Float =
            if ((this.isLastLineInParagraph) == true || this.words.isEmpty()) 0f else if (if (justify) false else (contentWidth1 > (2 * pStyle.charWidth))) 0f else (contentWidth1 / (this.words.size - 1).toFloat())
        var wordLeft = outerLeft + leftSpace

        for (word2 in this.words) {
            word2.spacing = wordLeft
            wordLeft += word2.width + word2.space + space
        }
    }


    override fun toString(): String {
        return "XoLine(isFirstLineInParagraph=$isFirstLineInParagraph, topSpace=$topSpace, bottomSpace=$bottomSpace, leftSpace=$leftSpace, rightSpace=0.0, contentWidth=$contentWidth, contentHeight=$contentHeight, isLastLineInParagraph=$isLastLineInParagraph)"
    }
}
