/*
 * Mutable reading position: a page index plus an offset that defaults to zero.
 */
package reader.xo.widgets.pdf

data class PDFIndex(
    var index: Int, var offset: Float = 0F
)
