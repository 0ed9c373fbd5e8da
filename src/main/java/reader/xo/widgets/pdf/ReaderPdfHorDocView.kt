/*
 * Shows a PDF one page at a time and moves between pages by tap zones or horizontal swipes. Three
 * page slots (previous, current, next) each own a bitmap that the view model lays out. A page turn
 * rotates the slot references instead of re-rendering, then refills only the slot that now holds
 * stale content. Every layout job is chained on the main scope through mPreLoadPageJob, so slots
 * are filled one after another. Page turns wait for that chain before touching the slots.
 */
package reader.xo.widgets.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import reader.xo.base.PageAction

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class ReaderPdfHorDocView(
    val modelVM: PDFPanelVM,
    context: Context,
    attrs: AttributeSet? = null,
) : ReaderPdfDocViewBase(context, attrs) {
    init {
        setWillNotDraw(false)
    }

    /**
     * Each slot keeps its bitmap for the life of the view and only has its index changed. A turn
     * reuses the bitmap that rotates out of view.
     */
    internal var curXoPDFPage = XoPDFPage(0, modelVM.createBitmap())
    private var preXoPDFPage = XoPDFPage(0, modelVM.createBitmap())
    private var nextXoPDFPage = XoPDFPage(0, modelVM.createBitmap())


    /**
     * Only fills the slot when a later page exists. On the last page the next slot keeps whatever
     * it held before, and the turn methods guard against moving into it.
     */
    internal fun drawNextPage() {
        if (curXoPDFPage.index < modelVM.countPages.minus(1)) {
            nextXoPDFPage.index = curXoPDFPage.index.plus(1)
            modelVM.layoutPage(this.nextXoPDFPage)
        }
    }

    internal fun drawPrePage() {
        if (curXoPDFPage.index > 0) {
            preXoPDFPage.index = curXoPDFPage.index.minus(1)
            modelVM.layoutPage(this.preXoPDFPage)
        }

    }

    override val curPageIndex: PDFIndex get() = PDFIndex(index = curXoPDFPage.index)

    /**
     * A left-zone tap goes to the previous page and a right-zone tap to the next, matching the
     * swipe directions. The centre zone opens the menu.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (rectTapLeft.contains(e.x.toInt(), e.y.toInt())) {
            onSwipeLeft()
        } else if (rectTapRight.contains(e.x.toInt(), e.y.toInt())) {
            onSwipeRight()
        } else if (rectTapCenter.contains(e.x.toInt(), e.y.toInt())) {
            modelVM.pdfListener?.onMenuAreaClick()
        }
        return true
    }

    private var downMotionEvent: MotionEvent? = null
    /**
     * The down event is copied with obtain because the framework may reuse the passed event
     * object. The copy is recycled before it is replaced or cleared. Events still reach super, so
     * tap detection keeps working.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downMotionEvent?.recycle()
                downMotionEvent = MotionEvent.obtain(event)
            }

            MotionEvent.ACTION_UP -> {
                downMotionEvent?.let { down ->
                    handleSwipe(down, event)
                }
                downMotionEvent?.recycle()
                downMotionEvent = null
            }

        }
        return super.onTouchEvent(event)
    }

    private fun handleSwipe(downEvent: MotionEvent, upEvent: MotionEvent) {
        val deltaX = upEvent.x - downEvent.x
        val deltaY = upEvent.y - downEvent.y
        // Example: with a down at x=600 and an up at x=350 moving 40 px vertically, deltaX is
        // -250. That is more than 40 and more than 200, and it is negative, so it shows the next
        // page.
        if (abs(deltaX) > abs(deltaY) && abs(deltaX) > 200f) {
            if (deltaX > 0) {
                onSwipeLeft()
            } else {
                onSwipeRight()
            }
        }
    }

    // 触发显示上一页
    private fun onSwipeLeft() {
        modelVM.mainScope.launch {
            awaitPreLoad()
            if (curXoPDFPage.index <= 0) {
                modelVM.pdfListener?.onNoMorePage(false)
            } else {
                // Example at page 5, with pre=4, cur=5 and next=6: after the rotation cur=4 and
                // next=5. The old page-6 bitmap becomes pre, and the backward preload refills it
                // with page 3.
                val backPage = nextXoPDFPage
                nextXoPDFPage = curXoPDFPage
                curXoPDFPage = preXoPDFPage
                preXoPDFPage = backPage
                preLoadPage(PageAction.BACKWARD)
                modelVM.setPdfIndex(curXoPDFPage.index)
                modelVM.pdfListener?.onPageShow(curPageIndex)
                invalidate()
            }
        }

    }

    // 触发显示下一页
    private fun onSwipeRight() {
        modelVM.mainScope.launch {
            awaitPreLoad()
            if (curXoPDFPage.index >= modelVM.countPages - 1) {
                modelVM.pdfListener?.onNoMorePage(true)
            } else {
                val backPage = preXoPDFPage
                preXoPDFPage = curXoPDFPage
                curXoPDFPage = nextXoPDFPage
                nextXoPDFPage = backPage
                preLoadPage(PageAction.FORWARD)
                modelVM.setPdfIndex(curXoPDFPage.index)
                modelVM.pdfListener?.onPageShow(curPageIndex)
                invalidate()
            }
        }
    }

    private var mPreLoadPageJob: Job? = null

    /**
     * Loops because a new job may be assigned to mPreLoadPageJob while the previous one is being
     * joined.
     */
    private suspend fun awaitPreLoad() {
        while (mPreLoadPageJob?.isActive == true) {
            mPreLoadPageJob?.join()
        }
    }

    override fun preLoadPage(pageAction: PageAction) {
        // Each request waits for the previous one, so the slots are laid out in order and never
        // concurrently.
        val previousJob = mPreLoadPageJob
        // Drawing runs on the IO dispatcher. The caller returns right away, and the new job
        // becomes the one later requests and turns wait on.
        mPreLoadPageJob = modelVM.mainScope.launch {
            previousJob?.join()
            withContext(Dispatchers.IO) {
                when (pageAction) {
                    PageAction.BACKWARD -> {
                        drawPrePage()
                    }

                    PageAction.FORWARD -> {
                        drawNextPage()

                    }

                    else -> {
                        drawPrePage()
                        drawNextPage()
                    }
                }
            }
        }

    }


    /**
     * initLoading makes onDraw skip drawing while the current slot is rewritten. Storing the job
     * in mPreLoadPageJob makes later preloads and page turns wait for this load.
     */
    override fun loadPage(pageIndex: PDFIndex): Job {
        val previousJob = mPreLoadPageJob
        return modelVM.mainScope.launch {
            initLoading = true // 设置为加载中
            modelVM.pdfListener?.loadStart()
            previousJob?.join()
            withContext(Dispatchers.IO) {
                curXoPDFPage.apply {
                    this.index = pageIndex.index // 从0开始
                    modelVM.layoutPage(this)

                }
                drawPrePage()
                drawNextPage()
            }

            modelVM.setPdfIndex(pageIndex.index)
            modelVM.pdfListener?.loadEnd()
            modelVM.pdfListener?.onPageShow(pageIndex)
            initLoading = false
            invalidate()

        }.also { mPreLoadPageJob = it }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes the size to the view model, which presumably uses it when creating or laying out
        // page bitmaps.
        modelVM.viewWidth = viewWidth
        modelVM.viewHeight = viewHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        if (initLoading) return
        if (curXoPDFPage.bitmap.isRecycled) return
        // bitmap原始大小
        val curPageBitmapWidth = curXoPDFPage.bitmapWidth
        val curPageBitmapHeight = curXoPDFPage.bitmapHeight

        // Centres the bitmap. For example, a 1080-wide view and a 1000-wide bitmap give left=40. A
        // bitmap wider than the view gets a negative offset and is cut off equally on both sides.
        val left = (viewWidth - curPageBitmapWidth) / 2f
        val top = (viewHeight - curPageBitmapHeight) / 2f
        // 居中绘制当前页
        canvas.drawBitmap(
            curXoPDFPage.bitmap,
            left,
            top,
            null
        )

    }

    /**
     * Frees all three slot bitmaps. onDraw checks isRecycled so a late invalidate does not draw a
     * freed bitmap.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        curXoPDFPage.bitmapRecycle()
        preXoPDFPage.bitmapRecycle()
        nextXoPDFPage.bitmapRecycle()
    }

}
