/*
 * Hosts a PDF reader made of two page views, one for vertical scrolling and one for horizontal
 * paging, plus top and bottom status bars, all in one ConstraintLayout. Both page views share a
 * single PDFPanelVM that holds the open Document, the page count, the content and the listener.
 * openDocument opens the file in the view model's main-scope coroutine and loads the saved page
 * into whichever page view is visible; only after that are touches passed on. setAnimType picks
 * which page view is visible and reloads the current page into it. Most text-reader calls are
 * passed to a ReaderPaneImpl, PDF calls go to the visible page view or the view model, and
 * detaching destroys the view model.
 */
package reader.xo.widgets.pdf

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.artifex.mupdf.fitz.Document
import kotlinx.coroutines.launch
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.PageIndex
import reader.xo.widgets.BottomStatusView
import reader.xo.widgets.ReaderPanel
import reader.xo.widgets.TopStatusView

class ReaderPdfPanel constructor(context:Context, set:AttributeSet?=null): ConstraintLayout(context, set), ReaderPanel , IPdfApiCallback {

    private val TAG = "ReaderPdfPanel"

    var pdfListener : IPdfListener? = null
    /**
     * Set to true only at the end of openDocument's coroutine, after the first page has finished
     * loading; onInterceptTouchEvent reads it to decide whether touches reach the child views.
     */
    private var isOpenDocumentEnd:Boolean = false

    // Swallow all touches until the document has finished opening
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isOpenDocumentEnd) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Returning true sends the whole gesture to this panel's own onTouchEvent, so neither
            // page view nor the status bars get any event while opening.
            true
        }
    }


    /**
     * The panel passes itself as the IPdfApiCallback. This must stay declared above the init
     * block, because init creates the lazy page views and their initializers read modeVM.
     */
    private val modeVM = PDFPanelVM(this)

    private val verDocView: ReaderPdfVerDocView by lazy {
        ReaderPdfVerDocView(modeVM,context).apply {
            id = View.generateViewId()
        }
    }

    private val horDocView : ReaderPdfHorDocView by lazy {
        ReaderPdfHorDocView(modeVM, context).apply {
            id = View.generateViewId()
        }
    }

    val bottomStatusView: BottomStatusView by lazy {
        BottomStatusView(context).apply {
            id = View.generateViewId()
        }
    }

    private val topStatusView : TopStatusView by lazy {
        TopStatusView(context).apply {
            id = View.generateViewId()
        }
    }

    init {
        id = View.generateViewId()
        // Both page views fill the panel between the configured top and bottom padding and overlap
        // each other; only visibility decides which one shows.
        addView(horDocView, LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply { topMargin = ReaderConfigs.paddingTop; bottomMargin = ReaderConfigs.paddingBottom })

        addView(verDocView, LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply { topMargin = ReaderConfigs.paddingTop; bottomMargin = ReaderConfigs.paddingBottom })

        addView(topStatusView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                ReaderConfigs.topStatusHeight
            ).apply {
                bottomMargin = ReaderConfigs.topStatusSpacing
                // The top bar's bottom edge is tied to the horizontal page view's top edge, and
                // the bottom bar at 95 to its bottom edge, with the configured spacing between.
                bottomToTop = horDocView.id
            }
        )

        addView(bottomStatusView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                ReaderConfigs.bottomStatusHeight
            ).apply {
                topMargin = ReaderConfigs.bottomStatusSpacing
                topToBottom = horDocView.id
            }
        )
    }


    private val paneImpl  = ReaderPaneImpl()

    /**
     * Both views start VISIBLE, so until setAnimType hides one of them this returns verDocView.
     */
    private fun getPdfDocView():ReaderPdfDocViewBase{
        return if (verDocView.visibility == VISIBLE) verDocView else horDocView
    }

    fun openDocument(pdfContent:XoContent.PdfContent){
        try {
            modeVM.mainScope.launch {
                modeVM.document = Document.openDocument(pdfContent.filePath)
                // Falls back to 0 pages when the document is null.
                modeVM.countPages = modeVM.document?.countPages() ?: 0
                modeVM.pdfContent = pdfContent
                modeVM.space = pdfContent.space
                topStatusView.setPdfInfo(pdfContent.bookName)
                // join suspends until the page load has finished, so isOpenDocumentEnd becomes
                // true only once a page is shown; the saved page index and position from the
                // content are restored here.
                getPdfDocView().loadPage(PDFIndex(pdfContent.index,pdfContent.pos)).join()
                isOpenDocumentEnd = true
            }
        } catch (e: Exception) {
            modeVM.pdfListener?.onError(PDFException(1,"openDocument",e))
        }

    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInCurrentScreen()
    }

    override fun resetSafeArea() {
        return paneImpl.resetSafeArea()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInNextScreen()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInPreScreen()
    }


    override fun getCurrentIndex(): PageIndex? {
        return paneImpl.getCurrentIndex()
    }
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        paneImpl.setLayoutStyle(layoutStyle)
    }

    override fun setFontSize(size: Int) {
        paneImpl.setFontSize(size)
    }

    override fun setAnimType(type: AnimType) {
        Log.d(TAG, "setAnimType: ")
        modeVM.animType = type
        // The page is read from the view that is visible before the switch, so the newly shown
        // view can resume at the same page.
        val index = getPdfDocView().curPageIndex
        // Only PDF_SCROLL and PDF_NONE change visibility; any other type leaves both views as they
        // are, but the current page is still reloaded.
        if (type == AnimType.PDF_SCROLL) {
            horDocView.visibility = GONE
            verDocView.visibility = VISIBLE
        } else if (type == AnimType.PDF_NONE) {
            horDocView.visibility = VISIBLE
            verDocView.visibility = GONE
        }
        // Null when no page has been loaded yet, for example before openDocument finishes, in
        // which case no reload happens.
        if (index != null) {
            getPdfDocView().loadPage(index)
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        paneImpl.setColorStyle(colorStyle)
    }


    override fun syncTextSection(fid: String, section: TextSection?) {
        paneImpl.syncTextSection(fid,section)
    }

    override fun checkTextSectionSync(section: TextSection?): Boolean {
        return paneImpl.checkTextSectionSync(section)
    }

    override fun enableTextSectionSync(isActive: Boolean) {
        return paneImpl.enableTextSectionSync(isActive)
    }


    override fun getCurrentPageInfo(): List<PageInfo> {
        return paneImpl.getCurrentPageInfo()
    }

    override fun getPdfCurInfo(): PDFIndex? {
        // Reports the position of whichever page view is visible at the moment.
        return getPdfDocView().curPageIndex
    }

    override fun getPdfThumbnail(page: Int, singleWidth: Int, singleHeight: Int): ByteArray? {
        return modeVM.generatePdfThumbnail(page, singleWidth, singleHeight)
    }

    override fun setPdfPageIndex(index: Int) {
        // Builds the index from the page number alone, with no position inside the page.
        getPdfDocView().loadPage(PDFIndex(index))
    }

    override fun setBottomStatusViewSize() {
        paneImpl.setBottomStatusViewSize()
    }

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
        paneImpl.setCurrentIndex(index, action)
    }

    override fun turnNextPage(animated: Boolean) {
        paneImpl.turnNextPage(animated)
    }

    override fun setTopStatusViewSize() {
        paneImpl.setTopStatusViewSize()
    }

    override fun turnPrePage(animated: Boolean) {
        paneImpl.turnPrePage(animated)
    }

    override fun goToParagraph(docIndex: Int) {
        return paneImpl.goToParagraph(docIndex)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after the base detach so the view model is released once the panel has left the
        // window.
        modeVM.destroy()
    }
}
