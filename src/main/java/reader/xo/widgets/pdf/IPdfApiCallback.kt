/*
 * Declares calls to set the PDF page, read the current `PDFIndex`, and fetch a thumbnail. The
 * thumbnail size defaults to 100×100.
 */
package reader.xo.widgets.pdf

interface IPdfApiCallback {
    fun setPdfPageIndex(pageIndex: Int)
    fun getPdfCurInfo(): PDFIndex?
    fun getPdfThumbnail(
        pageIndex: Int,
        targetWidth: Int = 100,
        targetHeight: Int = 100
    ): ByteArray?
}
