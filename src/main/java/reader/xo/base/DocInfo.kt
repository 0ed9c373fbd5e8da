/*
 * Mutable reading-progress record for one file; the name getters return an empty string while no
 * file is set.
 */
package reader.xo.base

data class DocInfo(
    var file: XoFile? = null,
    var contentPageCount: Int = 0,
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var charCount: Int = 0,
    var charIndex: Int = 0
) {
    val bookName: String get() = file?.bookName ?: ""
    val chapterName: String get() = file?.chapterName ?: ""
    val fid: String get() = file?.fid ?: ""
}
