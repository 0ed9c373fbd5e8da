/*
 * Loads a chapter held as an in-memory string by splitting it at newlines and adding each
 * paragraph to the XoDoc. Paragraph 0 gets pType 1 when the text already contains a title.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.book.core.XoDoc
import reader.xo.utils.XoReaderParseUtil

class StringContentPlugin : ContentPlugin() {
    override fun load(xoDoc: XoDoc, l: ReaderCallback?) {
        val xoFile: XoFile = xoDoc.file
        val stringContent: XoContent.StringContent =
            xoFile.content as XoContent.StringContent
        val content: String = stringContent.str
        val ps: ArrayList<String> = XoReaderParseUtil.parseParagraph(content)
        var isTitle: Boolean = stringContent.containsTitle
        var title: String = xoFile.chapterName
        // When the text has no title but the chapter name is non-empty, the name is inserted as
        // its own newline-ended paragraph 0. It then takes the title type.
        if (!isTitle && title.isNotEmpty()) {
            ps.add(0, "$title\n")
            isTitle = true
        }
        val maxPIndex: Int = ps.size
        for (pIndex in 0 until maxPIndex) {
            var pType: Int = 0
            if (isTitle && pIndex == 0) {
                pType = 1
            }
            addParagraph(xoDoc, ps[pIndex], pType, l)
        }
    }
}
