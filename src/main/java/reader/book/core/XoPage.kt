/*
 * Holds one laid-out page of an XoDoc: its lines, an optional block, its content index and its
 * vertical position. It converts to PageInfo using the parent's content page count, and reports
 * its last word index for locating the reading position.
 */
package reader.book.core

import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.block.Block

class XoPage(var parent: XoDoc, val type: PageType) {

    var block: Block? = null
    var contentIndex: Int = -1
    val lines: ArrayList<XoLine> = arrayListOf()
    var paddingBottom: Float = 0f

    var pageTop: Float = 0f
    var contentHeight: Float = 0f

    fun hasContent(): Boolean = type == PageType.CONTENT && lines.isNotEmpty()

    fun toPageInfo(): PageInfo {
        return PageInfo(parent.file, type, block, contentIndex, parent.contentPages.size)
    }

    /**
     * 当前页面，最后的文字下标，用于定位使用
     */
    fun lastContentIndex(): Int {
        // Takes the last word of the last line, or -1 when there is none.
        return lines.lastOrNull()?.words?.lastOrNull()?.index ?: -1
    }

    override fun toString(): String {
        // pageBottom adds content height, bottom padding and the block's measured height, or 0
        // when there is no block.
        return "XoPage(parent=$parent, type=$type, contentIndex=$contentIndex" +
                ", pageTop=$pageTop" +
                ", pageBottom=${pageTop + contentHeight + paddingBottom + (block?.measureHeight ?: 0)}" +
                ")"
    }
}
