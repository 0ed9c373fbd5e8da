package reader.xo.widgets.pdf

/**
 * Runtime exception for PDF failures that wraps a cause. The companion holds codes for open and
 * coroutine errors.
 */
class PDFException(
    code: Int,
    desc: String = "", cause: Throwable
) : java.lang.RuntimeException(desc, cause) {
    
    companion object {
        const val PDF_OPEN_ERROR = 0x001
        const val PDF_COROUTINES_ERROR = 0x002
    }
    
}
