/*
 * Closed set of content kinds: a file span, an in-memory string, a loading placeholder, a
 * type-numbered extension, or a PDF location given by index and position.
 */
package reader.xo.base

sealed class XoContent {

    data class FileContent(
        val filePath: String,
        val startPos: Long = 0,
        val endPos: Long = 0,
        val charset: String? = null,
        val crc32: Long = 0,
        val enableCRC: Boolean = true,
        var containsTitle: Boolean = true,
    ) : XoContent()

    data class StringContent(
        val str: String,
        var containsTitle: Boolean = true,
    ) : XoContent()

    /**
     * Singleton with no data, so every reference is the same instance.
     */
    object LoadingContent : XoContent()

    data class ExtContent(val type: Int = 0) : XoContent()

    data class PdfContent(
        val bookName: String,
        val filePath: String,
        val index: Int = -1,
        val pos: Float = 0f,
        val space: Int = 0
    ) : XoContent()
}
