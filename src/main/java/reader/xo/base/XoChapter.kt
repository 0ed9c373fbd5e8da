/*
 * Mutable chapter record holding its name, start and end positions, a title flag and PDF data.
 */
package reader.xo.base

data class XoChapter(
    var chapterName: String = "",

    var startPos: Long = 0,

    var endPos: Long = 0,

    var containsTitle: Boolean = false,

    var pdfChapterLevel: Int = 0,

    var pdfImgByte: ByteArray? = null
)
