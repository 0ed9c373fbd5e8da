/*
 * Holds the MuPDF document and view state for a PDF panel, and renders pages and thumbnails into
 * Android bitmaps. `layoutPage` and `generatePdfThumbnail` both load a page and compute a fit
 * matrix. They run the page through an `AndroidDrawDevice` into a bitmap, then free the native
 * objects. Coroutines launched in `mainScope` report uncaught failures to the panel's
 * `pdfListener`. `destroy` cancels that scope and releases the bitmap, document and MuPDF store.
 */
package reader.xo.widgets.pdf

import android.graphics.Bitmap
import com.artifex.mupdf.fitz.Context
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.RectI
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import reader.xo.base.XoContent
import reader.xo.base.viewScope
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import reader.xo.ext.compress
import reader.xo.widgets.pdf.PDFException.Companion.PDF_COROUTINES_ERROR

class PDFPanelVM(private val panel: ReaderPdfPanel) {
    
    var document: Document? = null
    var countPages = 0
    var pdfContent: XoContent.PdfContent? = null
    var space = 0
    var animType = AnimType.PDF_NONE
    var viewWidth = ReaderConfigs.pageWidth
    var viewHeight = ReaderConfigs.getPageHeight()
    
    /**
     * Lazy, so `exceptionHandler`, declared below, is already initialized when the scope is first
     * built. An eager initializer would run first and read null.
     */
    val mainScope by lazy {
        panel.viewScope + exceptionHandler
    }
    
    val pdfListener get() = panel.pdfListener
    
    /**
     * If `pdfListener` is null, the failure is dropped.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            pdfListener?.onError(
                PDFException(
                    PDF_COROUTINES_ERROR,
                    "CoroutineExceptionHandler", exception
                )
            )
        }
    }
    
    fun createBitmap(width: Int = 1, height: Int = 1): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
    
    /**
     * Reused for every thumbnail and reallocated only when the requested size changes. The
     * returned bytes come from `compress`, so the next call can overwrite this bitmap.
     */
    private var thumbnailBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    
    fun destroy() {
        mainScope.cancel()
        thumbnailBitmap.recycle()
        document?.destroy()
        // Asks MuPDF to shrink its resource store to zero percent, releasing cached resources.
        Context.shrinkStore(0)
    }
    
    fun generatePdfThumbnail(
        pageIndex: Int,
        targetWidth: Int,
        targetHeight: Int
    ): ByteArray? {
        val document = document ?: return null
        // An out-of-range index returns null instead of loading a page.
        if (pageIndex < 0 || pageIndex >= document.countPages()) return null
        if (targetWidth != thumbnailBitmap.width || targetHeight != thumbnailBitmap.height) {
            thumbnailBitmap.recycle()
            thumbnailBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        }
        val page = document.loadPage(pageIndex)
        val matrix = AndroidDrawDevice.fitPage(
            page,
            thumbnailBitmap.width,
            thumbnailBitmap.height
        )
        val device = AndroidDrawDevice(thumbnailBitmap)
        // `close` runs only if rendering succeeds. The `finally` frees the native device and page
        // either way.
        try {
            page.run(device, matrix, null)
            device.close()
        } finally {
            device.destroy()
            page.destroy()
        }
        return thumbnailBitmap.compress()
    }
    
    /**
     * Renders `page` into its bitmap. `PDF_NONE` fits the whole page inside the view. Other
     * animation types fit only the width, so the height follows the page's aspect ratio. For
     * example, a 600×800 page at width 1080 scales by 1.8 to 1080×1440.
     */
    fun layoutPage(page: XoPDFPage?) {
        val document = document ?: return
        page ?: return
        val p = document.loadPage(page.index)
        val matrix = if (animType == AnimType.PDF_NONE) {
            AndroidDrawDevice.fitPage(p, viewWidth, viewHeight)
        } else {
            AndroidDrawDevice.fitPageWidth(p, viewWidth)
        }
        val rect = RectI(p.bounds.transform(matrix))
        val bitmapWidth: Int = rect.x1 - rect.x0
        val bitmapHeight: Int = rect.y1 - rect.y0
        // The bitmap is replaced only when the computed size differs from the page's recorded
        // size. Otherwise the old bitmap is drawn over.
        if (page.bitmapWidth != bitmapWidth || page.bitmapHeight != bitmapHeight) {
            page.bitmap.recycle()
            page.bitmap = createBitmap(bitmapWidth, bitmapHeight)
        }
        // Passing the rect's origin places the transformed page bounds at the bitmap's top-left
        // corner.
        val device = AndroidDrawDevice(page.bitmap, rect.x0, rect.y0)
        try {
            p.run(device, matrix, null)
            device.close()
        } finally {
            device.destroy()
            p.destroy()
        }
    }
    
    fun setPdfIndex(pageIndex: Int) {
        // Converts the zero-based index for display: index 0 of 10 pages is shown as 1 and 10.
        panel.bottomStatusView.setPdfInfo(pageIndex + 1, countPages)
    }
    
    companion object {
        const val MAX_COUNT = 5
        
        const val FLING_MAX_PIXEL = 10000
    }
}
