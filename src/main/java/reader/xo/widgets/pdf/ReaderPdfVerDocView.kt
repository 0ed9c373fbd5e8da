/*
 * Shows PDF pages stacked vertically in a scrolling view, keeping a small window of pages with
 * bitmaps around the visible one. loadPage builds that window around a requested page on the IO
 * dispatcher and swaps it into xoPDFPageList. Drags and flings move mViewOffset, which is clamped
 * to the span of the loaded pages; when the most visible page changes, preLoadPage extends the
 * window forward or backward. Page rects use content coordinates, and onDraw translates by
 * -mViewOffset and draws only the pages that meet the visible rect. Bitmaps come from
 * usedBitmapList, from modelVM, or from the far end of the list once five pages are held.
 */
package reader.xo.widgets.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Scroller

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import reader.xo.base.PageAction

@SuppressLint("ViewConstructor")
class ReaderPdfVerDocView(
    val modelVM: PDFPanelVM, context: Context, attrs: AttributeSet? = null
) : ReaderPdfDocViewBase(context, attrs) {

    /**
     * Top of the visible area in content coordinates. After loadPage the requested page starts at
     * 0, and earlier pages get negative tops.
     */
    var mViewOffset = 0f
    private val mScroller = Scroller(context)
    /**
     * Scroller positions are absolute from 0 for each fling, so computeScroll subtracts this last
     * value to get the per-frame delta.
     */
    private var mOldFlingCurrY = 0f
    /**
     * Newest preload job; each preload joins the one before it, so preloads run one after another.
     */
    private var mPreLoadPageJob: Job? = null
    /**
     * Pages in index order, top to bottom, with touching rects.
     */
    val xoPDFPageList = mutableListOf<XoPDFPage>()
    /**
     * Pool of spare bitmaps that later pages can take before new ones are created.
     */
    val usedBitmapList = mutableListOf<Bitmap>()

    init {
        // Without this the view may skip onDraw.
        setWillNotDraw(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The lambda returns true, so every entry is removed after its bitmap is recycled.
        usedBitmapList.removeAll { it.recycle();true }
        xoPDFPageList.removeAll { it.bitmapRecycle();true }
    }

    override fun onDown(e: MotionEvent): Boolean {
        // A new touch stops any running fling.
        mScroller.forceFinished(true)
        return true
    }

    override fun onScroll(
        e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        // distanceY is positive when the finger moves up, which raises the offset and shows later
        // content.
        onTouchScroll(distanceY)
        return true
    }

    override fun onFling(
        e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        mOldFlingCurrY = 0f
        // An upward swipe has a negative velocityY, so the scroller's y grows and so does the
        // offset; ±10000 caps the travel of one fling.
        mScroller.fling(0, 0, 0, -velocityY.toInt(), 0, 0, -10000, 10000)
        invalidate()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        modelVM.pdfListener?.onMenuAreaClick()
        return true
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        modelVM.viewWidth = width
        modelVM.viewHeight = height
    }

    override val curPageIndex: PDFIndex? get() {
        var percent = 0f
        var pdfIndex: PDFIndex? = null
        // Syncs canvasRect with mViewOffset before it is used for intersection tests.
        updateCanvasRect()
        xoPDFPageList.forEach { pdfPage ->
            if (canvasRect.intersects(
                    pdfPage.pageRect.left,
                    pdfPage.pageRect.top,
                    pdfPage.pageRect.right,
                    pdfPage.pageRect.bottom
                )
            ) {
                // Share of the page's height that is on screen. Example: view 0..1000 and page
                // rect 0..1200 give 1000/1200 ≈ 0.83.
                val curPercent =
                    (min(
                        canvasRect.bottom, pdfPage.pageRect.bottom
                    ) - max(
                        canvasRect.top, pdfPage.pageRect.top
                    )).toFloat() / pdfPage.pageRect.height()
                // A strict comparison, so on a tie the earlier page wins.
                if (curPercent > percent) {
                    percent = curPercent
                    // The offset stored is how far the view's top sits into this page.
                    pdfIndex = PDFIndex(pdfPage.index, mViewOffset - pdfPage.pageRect.top)
                }
            }
        }
        return pdfIndex
    }

    override fun loadPage(pageIndex: PDFIndex): Job {
        return modelVM.mainScope.launch {
            // Blocks drawing and new preloads until the list has been rebuilt.
            initLoading = true
            // Cancels and waits for the preload chain, so it cannot write xoPDFPageList while it
            // is being replaced.
            mPreLoadPageJob?.cancelAndJoin()
            modelVM.pdfListener?.loadStart()
            val tempXoPageList = xoPDFPageList.toMutableList()
            withContext(Dispatchers.IO) {
                // The old pages' bitmaps go to the pool, and the copy is emptied.
                clearRecycle(tempXoPageList)
                val pageBitmap = usedBitmapList.removeFirstOrNull() ?: modelVM.createBitmap()
                XoPDFPage(pageIndex.index, pageBitmap).apply {
                    tempXoPageList.add(this)
                    modelVM.layoutPage(this)
                    // The requested page is anchored at top 0, and its rect includes the spacing
                    // below it.
                    pageRect.set(
                        0, 0, bitmapWidth, bitmapHeight + modelVM.space
                    )
                }
                // Starting from one page, this adds at most two after it and two before it, so no
                // page is evicted.
                drawNextPage(pageIndex.index, tempXoPageList)
                drawPrePage(pageIndex.index, tempXoPageList)
            }
            xoPDFPageList.clear()
            xoPDFPageList.addAll(tempXoPageList)
            // The anchor page's top is 0, so the stored in-page offset is the view offset itself.
            mViewOffset = pageIndex.offset
            updateViewOffsetRange()
            modelVM.setPdfIndex(pageIndex.index)
            modelVM.pdfListener?.loadEnd()
            initLoading = false
            modelVM.pdfListener?.onPageShow(pageIndex)
            invalidate()
        }
    }

    /**
     * -1 means inside the range, 0 means clamped at the top, and 1 means clamped at the bottom.
     * onScrollEnd reads it.
     */
    private var markNoMorePageState = -1
    fun updateViewOffsetRange() {
        // Requires a non-empty list. Example: last bottom 5000, height 1000 and offset 4200 clamp
        // to 4000 with state 1, and any fling stops.
        if (mViewOffset < xoPDFPageList.first().pageRect.top) {
            markNoMorePageState = 0
            mScroller.forceFinished(true)
            mViewOffset = xoPDFPageList.first().pageRect.top.toFloat()
        } else if (mViewOffset + height > xoPDFPageList.last().pageRect.bottom) {
            markNoMorePageState = 1
            mScroller.forceFinished(true)
            mViewOffset = xoPDFPageList.last().pageRect.bottom.toFloat() - height
        } else {
            markNoMorePageState = -1
        }
    }

    private fun onTouchScroll(delta: Float) {
        mViewOffset += delta
        updateViewOffsetRange()
        // A negative delta moves toward earlier pages, so the preload goes backward.
        canvasInvalidate(if (delta < 0) PageAction.BACKWARD else PageAction.FORWARD)
    }

    private fun onScrollEnd(event: MotionEvent) {
        if (markNoMorePageState != -1) {
            // true means the bottom edge was reached, false the top edge.
            modelVM.pdfListener?.onNoMorePage(markNoMorePageState == 1)
        }
    }

    /**
     * Last page index reported, so the listener and preload fire only when the main page changes.
     */
    private var tmpOldCurPageIndex = -1
    private fun canvasInvalidate(action: PageAction) {
        curPageIndex?.apply {
            if (tmpOldCurPageIndex != index) {
                tmpOldCurPageIndex = index
                modelVM.setPdfIndex(index)
                modelVM.pdfListener?.onPageShow(this)
                preLoadPage(action)
            }
        }
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no pages loaded, events are consumed without gesture handling.
        return if (xoPDFPageList.isEmpty()) true
        else {
            // On finger lift, an edge hit is reported before super passes the event on to gesture
            // handling.
            event?.takeIf { it.action == MotionEvent.ACTION_UP }
                ?.let { onScrollEnd(it) }
            super.onTouchEvent(event)
        }
    }

    override fun preLoadPage(pageAction: PageAction) {
        // While loadPage rebuilds the list, requests are dropped. Otherwise a new request is
        // queued behind a preload that is still running.
        if (initLoading) return
        val previousJob = mPreLoadPageJob
        mPreLoadPageJob = modelVM.mainScope.launch {
            // The join runs even if this job is cancelled, so it never ends before its
            // predecessor. loadPage's cancelAndJoin on the newest job therefore waits for the
            // whole chain.
            withContext(NonCancellable) { previousJob?.join() }
            // The snapshot is taken after the previous job has put its list in place.
            val tempXoPageList = xoPDFPageList.toMutableList()
            // Uses the offset and list as they are when the job runs, not when it was requested.
            curPageIndex?.let {
                withContext(Dispatchers.IO) {
                    when (pageAction) {
                        PageAction.BACKWARD -> drawPrePage(it.index, tempXoPageList)
                        PageAction.FORWARD -> drawNextPage(it.index, tempXoPageList)
                        else -> {
                            drawPrePage(it.index, tempXoPageList)
                            drawNextPage(it.index, tempXoPageList)
                        }
                    }
                }
                // The copy's state replaces xoPDFPageList. loadPage waits for this job before it
                // rebuilds the list.
                xoPDFPageList.clear()
                xoPDFPageList.addAll(tempXoPageList)
            }
        }
    }

    private fun convertScreenRangeXoPageList(): MutableList<XoPDFPage> {
        updateCanvasRect()
        return mutableListOf<XoPDFPage>().apply {
            xoPDFPageList.forEach {
                if (canvasRect.intersects(
                        it.pageRect.left,
                        it.pageRect.top,
                        it.pageRect.right,
                        it.pageRect.bottom
                    )
                ) {
                    add(it)
                }
            }
        }
    }

    private fun updateCanvasRect() {
        // Flooring keeps the top edge from rounding past fractional offsets.
        val offsetY = floor(mViewOffset).toInt()
        canvasRect.set(0, offsetY, width, offsetY + height)
    }

    private fun updatePageRect(
        xoPDFPage: XoPDFPage, action: PageAction, xoPDFPageList: MutableList<XoPDFPage>
    ) {
        if (action == PageAction.BACKWARD) {
            xoPDFPage.pageRect.apply {
                // Example: first top 0, bitmap height 800 and space 20 give top -820 and bottom
                // -20. The gap sits below the new page, outside its rect.
                top =
                    xoPDFPageList.first().pageRect.top - xoPDFPage.bitmapHeight - modelVM.space
                bottom = top + xoPDFPage.bitmapHeight
            }
        } else {
            xoPDFPage.pageRect.apply {
                // Forward pages start at the last bottom, and their rect includes the spacing
                // below them.
                top = xoPDFPageList.last().pageRect.bottom
                bottom = top + xoPDFPage.bitmapHeight + modelVM.space
            }
        }
    }

    fun drawNextPage(
        position: Int, pdfPageList: MutableList<XoPDFPage>
    ) {
        // Looks at the next two indices and skips any page already held or past countPages.
        if (pdfPageList.last().index < modelVM.countPages) {
            for (tempPage in position + 1..position + 2) {
                if (tempPage < modelVM.countPages) {
                    val xoPdfPage = pdfPageList.firstOrNull { it.index == tempPage }
                    if (xoPdfPage == null) {
                        // Once five pages are held, the top page gives up its bitmap
                        val pageBitmap = if (pdfPageList.size >= 5) {
                            // Moving forward drops the top page, which keeps the list at most five
                            // long.
                            pdfPageList.removeFirst().bitmap
                        } else {
                            usedBitmapList.removeFirstOrNull() ?: modelVM.createBitmap()
                        }
                        XoPDFPage(tempPage, pageBitmap).also {
                            modelVM.layoutPage(it)
                            updatePageRect(it, PageAction.FORWARD, pdfPageList)
                            pdfPageList.add(it)
                        }
                    }
                }
            }
        }
    }

    fun drawPrePage(
        position: Int, pdfPageList: MutableList<XoPDFPage>
    ) {
        if (pdfPageList.first().index > 0) {
            // Walks down from the nearest earlier page and stops below index 0.
            for (tempPage in position - 1 downTo position - 2) {
                if (tempPage >= 0) {
                    val xoPdfPage = pdfPageList.firstOrNull { it.index == tempPage }
                    if (xoPdfPage == null) {
                        // Once five pages are held, the bottom page gives up its bitmap
                        val pageBitmap = if (pdfPageList.size >= 5) {
                            // Moving backward drops the bottom page.
                            pdfPageList.removeLast().bitmap
                        } else {
                            usedBitmapList.removeFirstOrNull() ?: modelVM.createBitmap()
                        }
                        XoPDFPage(tempPage, pageBitmap).also {
                            modelVM.layoutPage(it)
                            // The rect is placed against the current first page before this page
                            // is put ahead of it.
                            updatePageRect(it, PageAction.BACKWARD, pdfPageList)
                            // Inserting at the front keeps the list in index order.
                            pdfPageList.add(0, it)
                        }
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == canvas || initLoading) return
        // After this shift, page rect tops can be used directly as drawing positions.
        canvas.translate(0f, -mViewOffset)
        convertScreenRangeXoPageList().forEach {
            it.apply {
                // Pages whose bitmaps have already been recycled are skipped.
                if (!bitmap.isRecycled) canvas.drawBitmap(
                    bitmap, 0f, pageRect.top.toFloat(), null
                )
            }
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // True while a fling runs. Each frame's delta goes through onTouchScroll, which clamps it
        // and stops the scroller at an edge.
        if (mScroller.computeScrollOffset()) {
            val currY = mScroller.currY.toFloat()
            onTouchScroll(currY - mOldFlingCurrY)
            mOldFlingCurrY = currY
        }
    }

    // A page's bitmap goes to the pool only where the pool has no entry at that position
    fun clearRecycle(
        pdfPageList: MutableList<XoPDFPage>
    ) {
        pdfPageList.forEachIndexed { index, xoPDFPage ->
            kotlin.runCatching { usedBitmapList[index] }.onFailure {
                usedBitmapList.add(xoPDFPage.bitmap)
            }
        }
        // Leaves the caller's list empty, ready to be refilled.
        pdfPageList.clear()
    }
}
