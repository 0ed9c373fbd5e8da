/*
 * Builds a new XoDoc over the same file, with a copy of each XoChar plus the source's paragraphs,
 * current block and title section. It also carries over layout state and content pages when layout
 * is enabled, then repaginates the copy with the view callback.
 */
package reader.book.core

class DocCopyTask(private val doc: XoDoc, private val manager: DocManager) {
    suspend fun run(): XoDoc {
        val callback = manager.view.callback
        val copy = XoDoc(doc.file).apply {
            chars += doc.chars.map { XoChar(it.charArray, it.breakLine, it.index, it.charType, it.width, it.ascent, it.descent, it.space, it.styleTag) }
            paragraphs += doc.paragraphs
            currentBlock = doc.currentBlock
            currentBlock?.apply {
                // A negative width or height makes the block measure against the page size
                // instead.
                if (width < 0) measureWidth = pageWidth
                if (height < 0) measureHeight = pageHeight
            }
            titleSection = doc.titleSection
            if (doc.layoutState.enabled) {
                layoutState = DocLayoutState(doc.layoutState.enabled, doc.layoutState.index, doc.layoutState.offset)
                contentPages += doc.contentPages
            }
        }
        PageRenderer.paginate(copy, callback)
        return copy
    }
}
