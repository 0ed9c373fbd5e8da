/*
 * Describes one page of a file: its type, an optional block, and its content position (default
 * -1).
 */
package reader.xo.base

import reader.xo.block.Block

data class PageInfo(
    val file: XoFile,
    var type: PageType,
    var block: Block? = null,
    var contentIndex: Int = -1,
    var contentPageCount: Int = 0
) {
    val bookName: String get() = file.bookName
    val chapterName: String get() = file.chapterName
    val fid: String get() = file.fid
}
