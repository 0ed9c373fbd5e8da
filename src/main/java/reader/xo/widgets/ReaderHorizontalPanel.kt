/*
 * Shows a book as horizontally paged screens, keeping three page views (previous, current, next)
 * from PageLayout bound to neighbouring PageIndex values taken from DocManager. Layout, colour,
 * font, safe-area and status-bar changes are passed to all three views. Taps in the outer thirds
 * turn pages, and the middle third opens the menu. A finished turn rebinds all three views and
 * reports the new page list to DocManager. A text-section sync flag lets an outside reading
 * position move the panel forward; side taps and touch scrolls clear it, and it is set again once
 * the current page holds the synced paragraph.
 */
package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import com.dz.foundation.base.utils.Logger2
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.xo.widgets.page.PageLayout
import reader.xo.widgets.page.PageListener

class ReaderHorizontalPanel  : PageLayout<ReaderHorizontalDocView>, ReaderPanel {

    /**
     * True between onPageAnimStart and onPageAnimEnd, so syncTextSection does not start an
     * automatic turn while an animation is running.
     */
    private var isAnimRunning = false
    /**
     * While false, syncTextSection only redraws and re-checks the section and never moves the
     * page; checkTextSectionSync sets it back to true.
     */
    private var textSectionSyncEnable: Boolean = true
    val docManager: DocManager

    @JvmOverloads
    constructor(docManager: DocManager, context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, {
        ReaderHorizontalDocView(docManager, it)
    }) {
        this.docManager = docManager

        val pageListener = object : PageListener {
            override fun onSingleTap(x: Int, y: Int) {
                // With viewWidth 900, a tap at x > 600 or x < 300 turns the page, and x from 300
                // to 600 goes to the menu callback. Sync is switched off first so the next sync
                // call does not undo the reader's own turn.
                if (x > viewWidth * 2 / 3f || x < viewWidth / 3f) {
                    setTextSectionSyncEnable(false)
                    performClick(x, y)
                } else {
                    docManager.view.callback?.onMenuAreaClick()
                }
            }

            override fun onLongTap(x: Int, y: Int) = Unit
            override fun onLongPressMove(x1: Int, y1: Int, x2: Int, y2: Int) = Unit
            override fun onLongPressMoveEnd(x1: Int, y1: Int, x2: Int, y2: Int) = Unit
            override fun onPageAnimStart() {
                isAnimRunning = true
            }

            override fun onPageAnimEnd() {
                isAnimRunning = false
            }

            override fun onNextPageShow(isPrevious: Boolean) {
                val pageAction = if (isPrevious) {
                    PageAction.BACKWARD
                } else {
                    PageAction.FORWARD
                }
                // By now currentPage holds the page that has just come into view; rebinding it
                // works out fresh neighbours and tells DocManager which way the reader moved.
                setCurrentIndex(currentPage.mainPageIndex, pageAction)
            }

            override fun onNextPageCancel(isPrevious: Boolean) {
                // The turn was abandoned, so the current page is unchanged; sync is switched back
                // on if that page still contains the document's title section.
                getCurrentIndex()?.let { pageIndex ->
                    docManager.findDoc(pageIndex.fid)?.let { xoDoc ->
                        xoDoc.titleSection?.let { textSection ->
                            checkTextSectionSync(textSection)
                        }
                    }
                }
            }

            override fun onTurnEndPage(isPrevious: Boolean) {
                // hasNext(true) checks prePage, so this asks DocManager to load more pages only
                // when no neighbour is bound in the turn direction, passing true for a forward
                // turn.
                if (!hasNext(isPrevious)) {
                    docManager.turnPage(currentPage.getPageList(), isPrevious.not())
                }
            }
        }
        this.setPageListener(pageListener)
    }

    private fun invalidatePage() {
        nextPage.invalidatePage()
        prePage.invalidatePage()
        currentPage.invalidatePage()
    }

    private fun setTextSectionSyncEnable(enable: Boolean) {
        this.textSectionSyncEnable = enable
        Logger2.log("ReaderPanelHorizontal setTextSectionSyncEnable:${this.textSectionSyncEnable}")
    }

    override fun syncTextSection(fid: String, textSection: TextSection?) {
        Logger2.log("ReaderPanelHorizontal syncTextSection fid:${fid}")
        // Redrawing first makes the containment checks below run against freshly drawn pages.
        invalidatePage()
        checkTextSectionSync(textSection)
        textSection?.let {
            if (currentPage.containsParagraph(it.fid, it.paragraphIndex)) {
                enableTextSectionSync(true)
            }
        }

        // The panel only moves when it is not animating and sync is on. It animates to the next
        // page if that page holds the paragraph. Otherwise it jumps only when the paragraph's page
        // index is after the current one, so a paragraph behind the reader leaves the panel where
        // it is.
        if (isAnimRunning.not() && textSectionSyncEnable == true) {
            // A null section ends the call here, after the redraw.
            val paragraphIndex = textSection?.paragraphIndex ?: return
            val pageIndex = docManager.findDoc(textSection.fid)?.getPagePositionForParagraph(paragraphIndex)
            val currentPageIndex = getCurrentIndex()
            if (pageIndex != null && currentPageIndex != null && currentPage.containsParagraph(fid, paragraphIndex).not()) {
                if (nextPage.containsParagraph(fid, paragraphIndex)) {
                    turnNextPage(true)
                } else if (pageIndex.index > currentPageIndex.index) {
                    goToParagraph(paragraphIndex)
                }
            }
        }
    }

    /**
     * Returns false for null; a true result also switches sync back on as a side effect.
     */
    override fun checkTextSectionSync(textSection: TextSection?): Boolean {
        textSection ?: return false
        val contains = currentPage.containsParagraph(textSection.fid, textSection.paragraphIndex)
        if (contains) {
            enableTextSectionSync(true)
        }
        return contains
    }

    override fun enableTextSectionSync(enable: Boolean) {
        setTextSectionSyncEnable(enable)
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return currentPage.getPageInfo()
    }

    override fun setBottomStatusViewSize() {
        currentPage.setBottomStatusViewSize()
        prePage.setBottomStatusViewSize()
        nextPage.setBottomStatusViewSize()
    }

    override fun setLayoutStyle(style: LayoutStyle) {
        currentPage.setLayoutStyle(style)
        prePage.setLayoutStyle(style)
        nextPage.setLayoutStyle(style)
    }

    override fun setColorStyle(style: ColorStyle) {
        currentPage.setColorStyle(style)
        prePage.setColorStyle(style)
        nextPage.setColorStyle(style)
    }

    override fun resetSafeArea() {
        currentPage.resetSafeArea()
        prePage.resetSafeArea()
        nextPage.resetSafeArea()
    }

    /**
     * A null index clears all three views. Otherwise the passed index is changed in place to
     * offset 0 before binding.
     */
    override fun setCurrentIndex(index: PageIndex?, pageAction: PageAction) {
        if (index == null) {
            currentPage.bindData(null)
            prePage.bindData(null)
            nextPage.bindData(null)
            return
        }
        index.offset = 0f
        currentPage.bindData(index)
        // In dual mode a screen spans two pages, so the previous screen starts two pages back;
        // with the current page at 10 it binds 8, or 9 when only one earlier page exists.
        prePage.bindData(docManager.getPrevPageIndex(index)?.let {
            if (ReaderConfigs.dualEnable) {
                docManager.getPrevPageIndex(it) ?: it
            } else {
                it
            }
        })
        // In dual mode the following page belongs to the current spread, so the next spread starts one page later
        nextPage.bindData(docManager.getNextPageIndex(index)?.let {
            if (ReaderConfigs.dualEnable) {
                docManager.getNextPageIndex(it)
            } else {
                it
            }
        })

        // Called after the views are bound, so DocManager receives the page list of the new
        // current screen.
        docManager.updatePageList(currentPage.getPageList(), pageAction)
    }

    override fun getCurrentIndex(): PageIndex? {
        return currentPage.mainPageIndex
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return currentPage.getSubBlockView()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return nextPage.getSubBlockView()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return prePage.getSubBlockView()
    }

    override fun setTopStatusViewSize() {
        currentPage.setTopStatusViewSize()
        prePage.setTopStatusViewSize()
        nextPage.setTopStatusViewSize()
    }

    override fun setAnimType(animType: AnimType) {
        setAnimStyle(animType)
        // Only AnimType.DUAL turns on two-page mode; every other type turns it off.
        dualEnable = animType == AnimType.DUAL
    }

    /**
     * Returns whether a neighbour is bound on the given side; true checks prePage, matching the
     * isPrevious argument used in onTurnEndPage.
     */
    override fun hasNext(forward: Boolean): Boolean {
        val page = if (forward) {
            this.prePage
        } else {
            this.nextPage
        }
        return page.mainPageIndex != null
    }

    /**
     * Looks the paragraph up only in the document of the current page; it does nothing when there
     * is no current index, no document, or no page for the paragraph.
     */
    override fun goToParagraph(paragraphIndex: Int) {
        val index = getCurrentIndex()
        val doc = index?.let { docManager.findDoc(it.fid) }
        val pageIndex = doc?.getPagePositionForParagraph(paragraphIndex)?.apply {
            offset = 0f
        }
        if (pageIndex != null) {
            setCurrentIndex(pageIndex, PageAction.JUMP)
        }
    }

    override fun onUserTouchScroll() {
        setTextSectionSyncEnable(false)
    }

    override fun setFontSize(fontSize: Int) {
        currentPage.setFontSize(fontSize)
        prePage.setFontSize(fontSize)
        nextPage.setFontSize(fontSize)
    }

    /**
     * The setter copies the value to all three views so they use the same page-count mode as the
     * panel.
     */
    var dualEnable = false
        set(value) {
            field = value
            currentPage.dualEnable = value
            prePage.dualEnable = value
            nextPage.dualEnable = value
        }
}
