/*
 * Mutable book record: file path and size, optional charset, checksum, optional chapter list and
 * PDF style.
 */
package reader.xo.base

data class XoBook(
    var bookName: String = "",

    var fileSize: Long = 0,

    var filePath: String = "",

    var charset: String? = null,

    var crc32: Long = 0,

    var chapters: List<XoChapter>? = null,

    var pdfChapterStyle: Int? = null
)
