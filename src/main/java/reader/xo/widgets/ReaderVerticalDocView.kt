/*
 * Shows every page held by a DocManager as one vertical scrolling column, positioned by a single
 * float offset measured from the top of the first page. Drags from ScrollTouchHelper,
 * Scroller-driven flings and animations replayed in computeScroll, and page-turn calls all end in
 * setYOffset, which clamps the offset. requestInvalidate then picks the visible pages, rebinds
 * pooled ReaderContentView children to them and reports set changes back to DocManager. An
 * interceptor proxy can take over offset deltas, scroll ends and fling bounds, and in STORY mode
 * it holds a refresh interceptor. flingStartIndex and animStartIndex mark which use of the shared
 * Scroller is running, and starting either one stops the other first.
 */
package reader.xo.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Scroller

import androidx.core.view.children

import com.dz.foundation.base.utils.Logger2

import kotlin.math.max

import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.book.core.XoPage
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.RVDCInterceptorProxy
import reader.xo.widgets.refresh.RVDCRefreshInterceptor

class ReaderVerticalDocView @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IReaderRefresh {
    companion object {
        /**
         * Tolerance for the bottom clamp: the offset is capped at totalHeight - viewHeight + this
         * value, so canScrollVertically(1) then returns false.
         */
        const val FLOAT_ERROR_RANGE = 0.001f
        /**
         * The drag-state values are compared by equality, never masked: DISABLE_UP = 1,
         * DISABLE_DOWN = 2, and SCROLL = (1 shl 1) or 1 = 3.
         */
        const val DISABLE_UP = 1
        const val DISABLE_DOWN = 1 shl 1
        const val SCROLL = 1 shl 1 or 1
        /**
         * No drag in progress; animToYOffset only starts an animation in this state.
         */
        const val STATE_INIT = 0
    }

    /**
     * Set false by any drag and set true again by checkTextSectionSync once the wanted paragraph
     * is on screen; syncTextSection only auto-scrolls while it is true.
     */
    private var textSectionSyncEnable = true
    /**
     * Pages shown after the last requestInvalidate; passed to docManager.turnPage and read by
     * getPageInfo.
     */
    private val currentPageList = mutableListOf<XoPage>()
    /**
     * One Scroller serves both flings and programmatic scrolls, and computeScroll reads only its
     * deltas.
     */
    val scroller = Scroller(context)
    private val mRVDCInterceptorProxy by lazy { RVDCInterceptorProxy() }
    val scrollHelper = ScrollTouchHelper(this,
        object : ScrollTouchHelper.TouchListener {

            override fun onScroll(distanceX: Float, distanceY: Float) {
                // A manual drag switches off paragraph auto-sync, so a later sync request cannot
                // pull the view away from where the user moved it.
                setTextSectionSyncEnable(false)
                dispatcherSetYOffset(distanceY)
            }

            override fun onDown(x: Int, y: Int) {
                // A tap that lands during a fling stops the fling, and clicks are ignored for 300
                // ms so the same tap does not also open the menu.
                if (flingStartIndex != null) {//手点击屏幕 停止滚动
                    shouldInterceptClick = true
                    postDelayed({
                        shouldInterceptClick = false
                    }, 300)
                }
                stopFling()
                stopAnim()
            }

            override fun onSingleTap(x: Int, y: Int) {
                if (!shouldInterceptClick) {
                    docManager.view.callback?.onMenuAreaClick()
                }
            }

            override fun onScrollStart(x1: Int, y1: Int, x2: Int, y2: Int) {
                // dY == 0 gives canScrollVertically(0) == true, so SCROLL; otherwise a blocked
                // negative dY means the offset is at the top (DISABLE_UP) and a blocked positive
                // dY means it is at the bottom (DISABLE_DOWN).
                val dY = (y2 - y1)
                mScrollState = if (canScrollVertically(dY)) {
                    SCROLL
                } else {
                    if (dY < 0) {
                        DISABLE_UP
                    } else {
                        DISABLE_DOWN
                    }
                }
                mRVDCInterceptorProxy.onScrollStart(x1, y1, x2, y2)
            }

            override fun onScrollEnd(x1: Int, y1: Int, x2: Int, y2: Int): Boolean {
                var consume = true
                // When the interceptor claims the scroll end, no page turn happens and consume
                // stays true.
                if (!mRVDCInterceptorProxy.interceptOnScrollEnd(x1, y1, x2, y2)) {
                    val currentIndex = getCurrentIndex()
                    consume = when {
                        // A gesture that began against an edge turns the page on release, backward
                        // for DISABLE_UP and forward for DISABLE_DOWN; the edge is checked again
                        // because the offset may have moved during the drag.
                        mScrollState == DISABLE_UP && currentIndex != null -> {
                            if (!canScrollVertically(-1)) docManager.turnPage(
                                currentPageList,
                                false
                            )
                            true
                        }

                        mScrollState == DISABLE_DOWN && currentIndex != null -> {
                            if (!canScrollVertically(1)) docManager.turnPage(
                                currentPageList,
                                true
                            )
                            true
                        }

                        else -> {
                            // Drags that started mid-document report the end as not consumed.
                            false
                        }
                    }
                }
                // Reset so animToYOffset is allowed again after the gesture.
                mScrollState = STATE_INIT
                return consume
            }

            override fun onFling(velocityX: Float, velocityY: Float) {
                // Only the vertical velocity is used.
                startFling(velocityY)
            }

            override fun onLongTap(x: Int, y: Int) {
            }

            override fun onLongPressMove(x1: Int, y1: Int, x2: Int, y2: Int) {
            }

            override fun onLongPressMoveEnd(x1: Int, y1: Int, x2: Int, y2: Int) {
            }

        })
    /**
     * Top of the viewport in document coordinates, kept by setYOffset in [0, totalHeight -
     * viewHeight + FLOAT_ERROR_RANGE].
     */
    var viewYOffset = 0f
        set(value) {
            field = value
        }
    /**
     * Both sizes are 0 until onSizeChanged runs, so all offset arithmetic before that treats the
     * viewport as empty.
     */
    var viewWidth = 0
    var viewHeight = 0
    private var mScrollState = STATE_INIT
    private var mLastScrollerY = 0
    /**
     * animToPageIndex places its target this far below the viewport top.
     */
    private val syncTopSpace = dp2px(80)
    /**
     * Page-to-view binding for the current frame, rebuilt by every requestInvalidate.
     */
    private val usedViewMap = hashMapOf<XoPage, ReaderContentView>()
    /**
     * Hidden views waiting to be bound to pages that come into view; new views are created only
     * when this pool is empty.
     */
    private val recycleList = mutableListOf<ReaderContentView>()
    /**
     * Non-null only while a programmatic scroll runs; computeScroll uses it to check that the
     * starting page still exists.
     */
    private var animStartIndex: PageIndex? = null
    var flingStartIndex: PageIndex? = null


    /**
     * True for 300 ms after a touch that stopped a fling.
     */
    var shouldInterceptClick = false
    /**
     * Receives currentPageList after each rebinding.
     */
    var resetStatusBlock: ((MutableList<XoPage>) -> Unit)? = null

    init {
        // Children are moved with translationY, so clipping is switched off to let them draw
        // wherever that places them.
        clipChildren = false
        // FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
    }

    fun getTextSectionSyncEnable(): Boolean = textSectionSyncEnable

    fun setTextSectionSyncEnable(enable: Boolean) {
        textSectionSyncEnable = enable
        Logger2.log("ReaderPanelVertical setTextSectionSyncEnable:$enable")
    }

    fun setAnimType(type: AnimType) {
        if (type == AnimType.STORY) {
            // Only STORY mode installs the refresh interceptor; every other type removes whatever
            // interceptor is set.
            mRVDCInterceptorProxy.setInterceptor(RVDCRefreshInterceptor(this))
        } else {
            mRVDCInterceptorProxy.removeInterceptor()
        }
    }

    fun setCurrent(index: PageIndex?, action: PageAction) {
        // Clearing currentPageList makes requestInvalidate treat every visible page as new, so
        // docManager.updatePageList always fires. Example: pageTop 1200 and index.offset 30 give
        // an offset of 1230, while a null index or unknown page gives 0.
        stopAnim()
        val page = if (index != null) docManager.findPage(index) else null
        currentPageList.clear()
        val offset =
            if (index != null && page != null) page.pageTop + index.offset else 0f
        setYOffset(offset, action)
        mRVDCInterceptorProxy.setCurrent(offset, action)
    }

    fun turnNextPage(anim: Boolean) {
        Logger2.log("ReaderScrollView turnNextPage anim:$anim")
        // At the bottom, DocManager turns the page; otherwise the view scrolls within the loaded
        // pages.
        if (!canScrollVertically(1)) {
            docManager.turnPage(currentPageList, true)
        } else if (anim) {
            // Animated turns move 4/5 of the viewport; with viewHeight 2000, 4 * 2000 / 5 = 1600
            // px, so 400 px of the previous screen stays visible.
            animToYOffset(viewYOffset + 4 * viewHeight / 5)
        } else {
            val index = getCurrentIndex()
            val nextIndex = if (index != null) {
                // Without animation, the view jumps to the start of the next page, or the page
                // after it when dual pages are enabled.
                docManager.getNextPageIndex(index) ?.let { next ->
                    if (ReaderConfigs.dualEnable) {
                        docManager.getNextPageIndex(next)
                    } else {
                        next
                    }
                }
            } else {
                null
            }
            setCurrent(nextIndex, PageAction.FORWARD)
        }
    }

    fun turnPrePage(anim: Boolean) {
        Logger2.log("ReaderScrollView turnPrePage anim:$anim")
        if (!canScrollVertically(-1)) {
            docManager.turnPage(currentPageList, false)
        } else if (anim) {
            animToYOffset(viewYOffset - 4 * viewHeight / 5)
        } else {
            stopAnim()
            // Moves up by the same 4/5 viewport step, and setYOffset clamps the result at 0.
            setYOffset(viewYOffset - 4 * viewHeight / 5, PageAction.BACKWARD)
        }
    }

    private fun animToYOffset(toYOffset: Float) {
        // No programmatic scroll may start while a finger drag holds a state other than
        // STATE_INIT.
        if (mScrollState == SCROLL || mScrollState == DISABLE_UP || mScrollState == DISABLE_DOWN) {
            return
        }
        val index = getCurrentIndex() ?: return
        flingStartIndex?.let {
            stopFling()
        }
        stopAnim()
        animStartIndex = index
        // The Scroller always starts at 0 and travels only the delta; for example, offset 1000 to
        // target 2600 gives dy 1600, and computeScroll applies the change in currY between frames.
        scroller.startScroll(
            0,
            0,
            0,
            (toYOffset - viewYOffset).toInt(),
            ReaderConfigs.readerScrollAnimDuration
        )
        invalidate()
        return
    }

    private fun dispatcherSetYOffset(offsetY: Float) {
        // The interceptor may take the delta entirely, leaving the offset unchanged.
        if (mRVDCInterceptorProxy.interceptSetYOffset(offsetY)) return
        // A zero delta counts as BACKWARD.
        val pageAction = if (offsetY > 0) {
            PageAction.FORWARD
        } else {
            PageAction.BACKWARD
        }
        setYOffset(viewYOffset + offsetY, pageAction)
    }

    private fun setYOffset(offsetY: Float, pageAction: PageAction) {
        val preIndex = getCurrentIndex()
        viewYOffset = offsetY
        val totalHeight = docManager.totalHeight
        // A document shorter than the viewport stays pinned at 0.
        if (viewHeight >= totalHeight) {
            viewYOffset = 0f
        } else if (offsetY + viewHeight - totalHeight > FLOAT_ERROR_RANGE) {
            viewYOffset = totalHeight - viewHeight + FLOAT_ERROR_RANGE
        } else if (offsetY < 0f) {
            viewYOffset = 0f
        }
        val currentIndex = getCurrentIndex()
        // Moving forward into a page of a different file whose file sets stopFlingWhenEnter stops
        // the fling and snaps the offset to that page's top.
        if (preIndex != null && currentIndex != null && !TextUtils.equals(
                currentIndex.fid,
                preIndex.fid
            )
            && pageAction == PageAction.FORWARD
        ) {
            val page = docManager.findPage(currentIndex)
            if (page != null && page.parent.file.stopFlingWhenEnter) {//进入时需要停止滚动 直接停止滚动
                // false skips the refresh inside stopFling, because requestInvalidate runs just
                // below with the snapped offset.
                stopFling(false)
                viewYOffset = page.pageTop
            }
        }
        requestInvalidate(pageAction)
    }

    private fun startFling(velocityY: Float): Boolean {
        // Restarted at 0 so the first computeScroll delta is measured from the fling's own start.
        mLastScrollerY = 0

        stopAnim()
        stopFling()

        val currentIndex = getCurrentIndex() ?: return false
        flingStartIndex = currentIndex
        // Bounds are relative to the current offset; without an interceptor value the fling may
        // run 50 px past the bottom, and setYOffset clamps that overshoot.
        var maxY = docManager.totalHeight - viewHeight - viewYOffset
        maxY = mRVDCInterceptorProxy.flingMaxY(maxY) ?: (maxY + 50)
        // -viewYOffset lets the fling travel back exactly to the document top.
        var minY = -viewYOffset
        minY = mRVDCInterceptorProxy.flingMixY(minY) ?: minY
        // The velocity sign is flipped so that Scroller y grows in the same direction as
        // viewYOffset.
        scroller.fling(0, 0, 0, -velocityY.toInt(), 0, 0, minY.toInt(), maxY.toInt())
        invalidate()

        return true
    }


    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // A running fling takes precedence over an animation.
            val index = flingStartIndex ?: animStartIndex
            if (index != null) {
                //需要等待当前页面可用
                val page = docManager.findPage(index)
                // If the page is not found, mLastScrollerY is not advanced, so the skipped
                // distance is applied on a later frame.
                if (page != null) {
                    val newY = scroller.currY
                    val offsetY = (newY - mLastScrollerY).toFloat()
                    dispatcherSetYOffset(offsetY)
                    mLastScrollerY = newY
                }
                invalidate();
            }
        } else {
            // When the Scroller is done, the active marker is cleared and a REFRESH pass runs.
            if (flingStartIndex != null) {
                stopFling()
            } else if (animStartIndex != null) {
                stopAnim()
            }
        }
        // The interceptor gets a frame tick whether or not the Scroller is running.
        mRVDCInterceptorProxy.computeScroll()
    }

    private fun stopAnim() {
        // Does nothing unless an animation is active.
        animStartIndex?.let {
            animStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0
            requestInvalidate(PageAction.REFRESH)
        }
    }


    private fun stopFling(animEnableEnable: Boolean = true) {
        flingStartIndex?.let {
            flingStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0
            // setYOffset passes false because it repositions the offset and refreshes on its own.
            if (animEnableEnable) requestInvalidate(PageAction.REFRESH)
        }
    }

    /**
     * Hides every bound view; views for pages still visible are returned for the same page and the
     * rest go to the pool. usedViewMap is left empty for requestInvalidate to refill.
     */
    private fun recycleContentView(reuseList: MutableList<XoPage>): MutableMap<XoPage, ReaderContentView> {
        val reuseMap = hashMapOf<XoPage, ReaderContentView>()
        for (entry in usedViewMap) {
            val page = entry.key
            val view = entry.value
            view.visibility = INVISIBLE
            if (reuseList.contains(page)) {
                reuseMap[page] = view
            } else {
                recycleList.add(view)
            }
        }
        usedViewMap.clear()
        return reuseMap
    }

    /**
     * A page is visible if its top lies in [start, end), or if it starts above and its full height
     * (content, padding and block) reaches past start. Example: with start 1000, a page at top 800
     * with height 300 ends at 1100 and is kept.
     */
    private fun requestInvalidate(pageAction: PageAction) {
        val docManager = docManager
        val startOffset = viewYOffset
        val endOffset = viewYOffset + viewHeight
        val pageList = mutableListOf<XoPage>()
        val totalPageList = mutableListOf<XoPage>()
        docManager.docs.forEach {
            totalPageList.addAll(it.pageList)
        }
        for (page in totalPageList) {
            if (page.pageTop >= startOffset && page.pageTop < endOffset || page.pageTop < startOffset && (page.pageTop + page.contentHeight + page.paddingBottom + (page.block?.measureHeight?.toFloat()
                    ?: 0f)) > startOffset
            ) {
                pageList.add(page)
            }
        }
        val oldCurrentList = mutableListOf<XoPage>().apply {
            addAll(currentPageList)
        }
        currentPageList.clear()
        currentPageList.addAll(pageList)
        val diffNewPageList = mutableListOf<XoPage>()
        //recycle view
        val reuseMap = recycleContentView(pageList)
        pageList.forEach { page ->
            var view = reuseMap[page]
            if (view == null) {
                view = recycleList.removeFirstOrNull()
            }
            if (view == null) {
                view = ReaderContentView(docManager, context)
                addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            usedViewMap[page] = view
            view.visibility = VISIBLE
            // The view is shifted by the page position minus the viewport offset, so its on-screen
            // position follows the scroll.
            view.translationY =
                ((page.pageTop + page.contentHeight - viewYOffset))
            view.bindData(page)
            if (!oldCurrentList.contains(page)) {
                diffNewPageList.add(page)
            }
        }
        resetStatusBlock?.invoke(currentPageList)
        // DocManager hears about the change only when a page became visible or the visible count
        // changed.
        if (diffNewPageList.isNotEmpty() || oldCurrentList.size != pageList.size) {
            docManager.updatePageList(pageList, pageAction)
        }
        invalidate()
    }

    fun animToPageIndex(pageIndex: PageIndex) {
        // Example: with pageTop 5000, offset 0 and syncTopSpace 240 px, the target is 4760, but
        // never above the first page of the same document.
        val targetPage = docManager.findPage(pageIndex)
        if (targetPage != null) {
            var scrollOffsetY = targetPage.pageTop + pageIndex.offset
            val firstPage = targetPage.parent.getPage(0)
            val first = firstPage?.pageTop ?: scrollOffsetY
            scrollOffsetY = max(scrollOffsetY - syncTopSpace, first)
            animToYOffset(scrollOffsetY)
        }
    }


    /**
     * Scans documents and pages in order and returns the first page whose span, including padding
     * and block height, contains viewYOffset. The offset inside that page is the distance from its
     * top; the result is null when no page covers it.
     */
    fun getCurrentIndex(): PageIndex? {
        var resultIndex: PageIndex? = null
        val docManager = docManager
        val startY = viewYOffset
        for (doc in docManager.docs) {
            for (index in 0 until doc.pageList.size) {
                val page = doc.getPage(index) ?: continue
                if (page.pageTop <= startY) {
                    val top =
                        page.pageTop + page.contentHeight + page.paddingBottom + (page.block?.measureHeight
                            ?.toFloat() ?: 0f)
                    if (top > startY) {
                        resultIndex = PageIndex(doc.file.fid, index, startY - page.pageTop)
                        break
                    }
                }
            }
            if (resultIndex != null) {
                break
            }
        }
        return resultIndex
    }

    /**
     * Returns true, and re-enables syncing, when a line of the section's paragraph in the same
     * file overlaps the viewport. Line tops are accumulated from pageTop + contentHeight by each
     * line's outer height; a null section returns false with no side effects.
     */
    fun checkTextSectionSync(textSection: TextSection?): Boolean {
        var syncFind = false
        if (textSection == null) {
            return syncFind
        }
        val docManager = docManager
        val startOffset = viewYOffset
        val endOffset = viewYOffset + viewHeight
        val pageList = mutableListOf<XoPage>()
        val totalPageList = mutableListOf<XoPage>()
        docManager.docs.forEach {
            totalPageList.addAll(it.pageList)
        }
        for (page in totalPageList) {
            if (page.pageTop >= startOffset && page.pageTop < endOffset || page.pageTop < startOffset && (page.pageTop + page.contentHeight + page.paddingBottom + (page.block?.measureHeight?.toFloat()
                    ?: 0f)) > startOffset
            ) {
                pageList.add(page)
            }
        }
        loop@ for (page in pageList) {
            if (!TextUtils.equals(page.parent.file.fid, textSection.fid)) {
                continue@loop
            }

            var tempTop = page.pageTop + page.contentHeight

            loop2@ for (line in page.lines) {
                val paragraph = line.paragraph
                if (paragraph != null && tempTop < viewYOffset + viewHeight && tempTop + line.topSpace + line.contentHeight > viewYOffset
                ) {
                    if (paragraph.pIndex == textSection.paragraphIndex) {
                        syncFind = true
                        setTextSectionSyncEnable(true)
                        break@loop
                    }
                }
                tempTop += line.getOuterHeight()
            }
        }
        return syncFind
    }


    /**
     * 需要使用同步段落
     */
    fun syncTextSection(fid: String, jumpChanege: TextSection?) {
        // Run first so that a paragraph already on screen turns syncing back on before the check
        // below, after which the view animates to the paragraph.
        checkTextSectionSync(jumpChanege)
        if (textSectionSyncEnable && jumpChanege != null) {
            Logger2.log("ReaderScrollView syncTextSection fid:${jumpChanege.fid} paragraphIndex:${jumpChanege.paragraphIndex}")
            val doc = docManager.findDoc(jumpChanege.fid)
            if (doc != null) {
                animToPageIndex(
                    doc.getPagePositionForParagraph(jumpChanege.paragraphIndex)
                )
            }
        }
        // Refreshes every time, whether or not an animation started.
        requestInvalidate(PageAction.REFRESH)
    }

    /**
     * Only visible ReaderContentView children contribute, so pooled views are skipped.
     */
    fun getSubBlockView(): List<BaseBlockView> {
        val subBlockViewList = mutableListOf<BaseBlockView>()
        children.forEach {
            if (it.visibility == VISIBLE && it is ReaderContentView) {
                subBlockViewList.addAll(it.getSubBlockView())
            }
        }
        return subBlockViewList
    }


    fun getPageInfo(): MutableList<PageInfo> {
        val result = mutableListOf<PageInfo>()
        // Iterates over a copy of the current list.
        currentPageList.toList().forEach { currentPage ->
            result.add(currentPage.toPageInfo())
        }
        return result
    }

    /**
     * Pooled views are updated as well, so a recycled view already has the current style when it
     * is rebound.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        mRVDCInterceptorProxy.setColorStyle(colorStyle)
        usedViewMap.forEach {
            it.value.setColorStyle(colorStyle)
        }
        recycleList.forEach {
            it.setColorStyle(colorStyle)
        }
    }

    fun setFontSize(fontSize: Int) {
        mRVDCInterceptorProxy.setFontSize(fontSize)
        usedViewMap.forEach {
            it.value.setFontSize(fontSize)
        }
        recycleList.forEach {
            it.setFontSize(fontSize)
        }
    }


    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mRVDCInterceptorProxy.setLayoutStyle(layoutStyle)
        usedViewMap.forEach {
            it.value.setLayoutStyle(layoutStyle)
        }
        recycleList.forEach {
            it.setLayoutStyle(layoutStyle)
        }
    }

    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        storyRefreshView: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        val interceptor = mRVDCInterceptorProxy.getInterceptor()
        // Only the refresh interceptor supports extra views; a width or height of -1 means the
        // viewport size.
        if (interceptor is RVDCRefreshInterceptor) {
            interceptor.addExtRefreshView(
                refreshAddEnum, storyRefreshView,
                if (width == -1) viewWidth else width,
                if (height == -1) viewHeight else height
            )
        }
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        val interceptor = mRVDCInterceptorProxy.getInterceptor()
        if (interceptor is RVDCRefreshInterceptor) {
            interceptor.removeExtRefreshView(refreshAddEnum)
        }
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        val interceptor = mRVDCInterceptorProxy.getInterceptor()
        if (interceptor is RVDCRefreshInterceptor) {
            return interceptor.isExtRefreshViewExist(refreshAddEnum)
        }
        // Without a refresh interceptor, no extra view exists.
        return false
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Compared in document coordinates; a direction of 0 is always reported as scrollable.
        if (direction > 0 && viewYOffset + viewHeight >= docManager.totalHeight) {
            return false
        }
        if (direction < 0 && viewYOffset <= 0f) {
            return false
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is handled by scrollHelper, including single taps, long presses and flings.
        return scrollHelper.onTouchEvent(event)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cached sizes feed all offset arithmetic; changing them does not reposition any
        // pages.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w
            viewHeight = h
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The interceptor lays out the children after FrameLayout has done so.
        mRVDCInterceptorProxy.onLayout(children, changed, left, top, right, bottom)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event falls back to the FrameLayout default.
        return ev?.let {
            scrollHelper.onInterceptTouchEvent(ev)
        } ?: super.onInterceptTouchEvent(ev)
    }
}
