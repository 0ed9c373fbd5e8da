/*
 * Turns paragraph text into the document's per-character model. Each subclass's load splits its
 * source into paragraphs and calls addParagraph once per paragraph. addParagraph classifies every
 * grapheme cluster, marks line-break opportunities, and appends one XoParagraph plus its XoChars
 * to the shared XoDoc lists. Calls must run in reading order, because pIndex and startCharIndex
 * are taken from the current sizes of those lists.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.book.core.XoChar
import reader.book.core.XoDoc
import reader.book.core.XoParagraph
import java.text.BreakIterator
import java.util.ArrayList

abstract class ContentPlugin {
    abstract fun load(xoDoc: XoDoc, l: ReaderCallback?)

    companion object {
        // pType: 0 text, 1 title
        fun addParagraph(xoDoc: XoDoc, p: String, pType: Int, l: ReaderCallback?) {
            var p = p
            // The callback may rewrite the text before any analysis, so every offset below refers
            // to the converted string.
            if (l != null) p = l.convertText(p)
            val xoChars: MutableList<XoChar> = ArrayList()
            // charRanges[i] holds the start offset and length in p of xoChars[i]; the line-break
            // pass depends on the two lists staying index-aligned.
            val charRanges: MutableList<CharRange> = ArrayList()
            // break字符
            // char types: 0 normal, 1 blank, 2 leading/trailing blank, 3 line feed, 4 multi-unit cluster
            val charBreakIter: BreakIterator? = BreakIterator.getCharacterInstance()
            if (charBreakIter != null) {
                charBreakIter.setText(p)
                var now = 0
                var next = charBreakIter.first()
                var firstChar = true
                // Each step covers one grapheme cluster from now to next; for example, a character
                // plus a combining mark spans two chars, so count is 2 and it gets type 4.
                while (charBreakIter.next().also { next = it } != BreakIterator.DONE) {
                    val count = next - now
                    val charArray = p.substring(now, next).toCharArray()
                    var charType = 0
                    val v = XoChar(charArray, false, 0, 0, 0f, 0f, 0f, 0f, null)
                    if (v.charArray.first() == '\n') {
                        charType = 3
                        firstChar = false
                    } else if (count > 1) {
                        charType = 4
                        firstChar = false
                    } else if (v.charArray[0].let { c ->
                            Character.isWhitespace(c) || c == '\ufeff' || c == '\u3000' || c == ' ' ||
                                c == '\u00a0' || c == '\u2003' || c == '\u2002'
                        }) {
                        // Blanks before any visible character are marked 2; blanks after one start
                        // as 1 and may become 2 in the trailing pass below.
                        charType =
                            if (firstChar) 2 else 1
                    } else {
                        firstChar = false
                    }
                    v.charType = charType
                    xoChars.add(v)
                    charRanges.add(CharRange(now, count))
                    now = next
                }
            }
            // break行
            val lineBreakIter: BreakIterator? = BreakIterator.getLineInstance()
            if (lineBreakIter != null) {
                lineBreakIter.setText(p)
                var now = lineBreakIter.first()
                // Each line-break boundary offset is matched by linear search to the cluster that
                // contains it, and that cluster's breakLine is set. Offset 0 flags the first
                // cluster, and the final offset p.length lies past every range, so it flags
                // nothing.
                while (now != BreakIterator.DONE) {
                    for (i in charRanges.indices) {
                        val cr = charRanges[i]
                        if (cr.start <= now && cr.start + cr.count > now) {
                            xoChars[i].breakLine = true
                            break
                        }
                    }
                    now = lineBreakIter.next()
                }
            }
            // title adjust
            var isTitle = true
            // Walks backward past line feeds and turns trailing blanks into type 2. The first type
            // 0 or 4 cluster stops the walk and clears isTitle, so isTitle stays true only when
            // every cluster is blank or a line feed.
            for (i in xoChars.indices.reversed()) {
                val xoc = xoChars[i]
                if (xoc.charType != 3) {
                    if (xoc.charType == 2 || xoc.charType == 1) xoc.charType =
                        2
                    else {
                        isTitle = false
                        break
                    }
                }
            }
            val xoParagraph: XoParagraph =
                XoParagraph(
                    pType,
                    isTitle,
                    0,
                    0,
                    0,
                    "p_style_text"
                )
            xoParagraph.pIndex = xoDoc.paragraphs.size
            xoParagraph.startCharIndex = xoDoc.chars.size
            xoParagraph.charSize = xoChars.size
            // Replaces the style passed to the constructor, so pType 1 paragraphs get the title
            // tag.
            xoParagraph.styleTag = if (xoParagraph.pType == 1) "p_style_dz_title" else "p_style_text"
            xoDoc.paragraphs.add(xoParagraph)
            xoChars.forEachIndexed { index, xc ->
                xc.index = xoParagraph.startCharIndex + index
                xoDoc.chars.add(xc)
            }
        }
    }
}
