/*
 * Adds elastic pull-to-refresh to a vertical reader view: a header revealed by negative scroll
 * offsets above the content and a footer revealed by positive ones below it. interceptSetYOffset
 * damps and clamps drag deltas into mStoryViewOffset and applies them with docView.scrollTo, while
 * the damping getters also move the refresh state, whose observer tells the active view. At
 * gesture end a 500 ms scrollerStory animation is started and computeScroll drives it.
 * handleViewRefresh fires the listener once the header is back at 0 or the footer is fully open.
 */
package reader.xo.widgets.refresh

import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.properties.Delegates
import reader.xo.R
import reader.xo.base.PageAction
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.ReaderVerticalDocView

internal class RVDCRefreshInterceptor(private val docView: ReaderVerticalDocView) :
    IRVDCInterceptor, IReaderRefresh {

    /**
     * Set whenever the footer state is recomputed and cleared by onScrollStart; it tells
     * interceptOnScrollEnd whether this gesture touched the footer.
     */
    private var isFooterViewChange = false
    /**
     * Negative while the header shows, positive while the footer shows, 0 at rest; it is clamped
     * to the registered view height.
     */
    private var mStoryViewOffset: Float = 0f
    private val scrollerStory: Scroller = Scroller(docView.context)
    private var mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_NONE
    /**
     * Only real changes are pushed, and only to the view named by the current style; with
     * REFRESH_NONE or no view attached, nothing is called.
     */
    private var mStoryRefreshStateEnum by Delegates.observable(StoryRefreshStateEnum.NONE) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER) {
                mHeaderView?.refreshProcess(newValue) ?: return@observable
            } else if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER) {
                mFooterView?.refreshProcess(newValue) ?: return@observable
            }
        }
    }
    private var mHeaderView: StoryRefreshView? = null
    private var mFooterView: StoryRefreshView? = null

    private fun resetValue() {
        mStoryViewOffset = 0f
        // State is reset before style, so the observer still sees the old style and sends NONE to
        // that view.
        mStoryRefreshStateEnum = StoryRefreshStateEnum.NONE
        mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_NONE
    }

    companion object {
        /**
         * Companion fields, so they are shared by every instance and set by the latest
         * addExtRefreshView of each kind.
         */
        private var MAX_REFRESH_HEADER_HEIGHT: Float = 0f
        private var MAX_REFRESH_FOOTER_HEIGHT: Float = 0f
    }

    // ----------------------- StoryViewRefresh -------------------------
    /**
     * 刷新头部
     * 负数  RV内容偏移量y 不变，说明顶部头部view还是显示
     * 大于0 RV内容偏移量y 为0，说明头部展示过了，没必要展示了
     * @param f1 y轴偏移量
     */
    private fun refreshHeader(f1: Float) {
        // 负数并且在没有走屏幕，说明不属于刷新header内容
        if (f1 < 0 && !docView.scroller.isFinished) {
            docView.scroller.forceFinished(true)
            return
        }
        mHeaderView?.let {
            mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_HEADER
            // The factor depends on the offset before this delta: offset -30 with location 50
            // gives 1, so a delta of -20 makes -50; past 50 the view's mDamping, or 0.5, applies.
            mStoryViewOffset += (f1 * getMHeaderDamping())
            // Crossing above 0 means the header is hidden again, so the pull ends.
            if (mStoryViewOffset > 0) {
                mStoryViewOffset = 0F
                // 重置一些值，因为已经掉下来了，没必要在进行刷新了
                resetValue()
            } else if (abs(mStoryViewOffset) > MAX_REFRESH_HEADER_HEIGHT) {
                mStoryViewOffset = -MAX_REFRESH_HEADER_HEIGHT
            }
            docView.scrollTo(0, mStoryViewOffset.toInt())
        }
    }

    /**
     * Returns the negative offset left over when the footer is scrolled back past zero, otherwise 0.
     */
    private fun refreshFooter(f1: Float): Float {
        var overflow = 0f
        mFooterView?.let {
            mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_FOOTER
            // A running docView.scroller may push the footer only as far as mDampingLocation:
            // offset 90, delta 30 and location 100 pin the offset at 100 and stop the scroller.
            if (f1 > 0 && !docView.scroller.isFinished) {
                if (mStoryViewOffset + f1 > getMFooterDampingLocation()) {
                    // 过界，禁止滚动
                    mStoryViewOffset = getMFooterDampingLocation().toFloat()
                    docView.scrollTo(0, mStoryViewOffset.toInt())
                    docView.scroller.forceFinished(true)
                    return 0f
                }
            }
            mStoryViewOffset += f1 * getMFooterDamping()
            // Offset 10 with delta -30 gives -20: the footer closes and -20 is returned for
            // interceptSetYOffset to pass on.
            if (mStoryViewOffset < 0) {
                // 重置一些值，因为已经掉下来了，没必要在进行刷新了
                overflow = mStoryViewOffset
                mStoryViewOffset = 0f
                resetValue()
            } else if (mStoryViewOffset > MAX_REFRESH_FOOTER_HEIGHT) {
                mStoryViewOffset = MAX_REFRESH_FOOTER_HEIGHT
            }
            docView.scrollTo(0, mStoryViewOffset.toInt())
        }
        return overflow
    }

    /**
     * Runs on every animation frame: the header fires its listener only on settling at 0 in state
     * REFRESH; the footer fires on reaching full height and keeps its values while shown.
     */
    private fun handleViewRefresh() {
        if (mStoryViewOffset == 0F && mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER) {
            if (mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH) {
                mHeaderView?.onRefreshListener()
            }
            scrollerStory.forceFinished(true)
            resetValue()
        } else if (mStoryViewOffset >= MAX_REFRESH_FOOTER_HEIGHT && mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER) {
            scrollerStory.forceFinished(true)
            mFooterView?.onRefreshListener()
        }
    }

    private fun getMDampingSpace(): Int {
        return mFooterView?.mDampingSpace ?: 0
    }

    private fun getMFooterDampingLocation(): Int {
        return mFooterView?.mDampingLocation ?: 0
    }

    /**
     * Also sets the state from the offset before the delta: with location 100 and space 50, offset
     * 80 is START, 120 is READY and 160 is REFRESH. The factor is mDamping, or 0.5, past the
     * location, and 1 otherwise.
     */
    private fun getMFooterDamping(): Float {
        var damping = 1F
        isFooterViewChange = true
        if (mStoryViewOffset > getMFooterDampingLocation()) {
            mStoryRefreshStateEnum =
                if (mStoryViewOffset > getMFooterDampingLocation() + getMDampingSpace()) StoryRefreshStateEnum.REFRESH
                else StoryRefreshStateEnum.READY
            damping = mFooterView?.mDamping ?: 0.5F
        } else {
            mStoryRefreshStateEnum = StoryRefreshStateEnum.START
        }
        return damping
    }

    /**
     * The header has no READY step: beyond mDampingLocation it is REFRESH, otherwise START.
     */
    private fun getMHeaderDamping(): Float {
        var damping = 1F
        val offset = abs(mStoryViewOffset)
        if (offset > getMHeaderDampingLocation()) {
            mStoryRefreshStateEnum = StoryRefreshStateEnum.REFRESH
            damping = mHeaderView?.mDamping ?: 0.5F
        } else {
            mStoryRefreshStateEnum = StoryRefreshStateEnum.START
        }
        return damping
    }

    private fun getMHeaderDampingLocation(): Int {
        return mHeaderView?.mDampingLocation ?: 0
    }

    /**
     * Auto-scroll headers and pulls short of the threshold animate back to 0, for example from -80
     * with dy 80, and handleViewRefresh fires the listener there if the state is REFRESH. A
     * non-auto header in REFRESH stays open and fires at once.
     */
    private fun finishRefreshHeader() {
        mHeaderView?.let { header ->
            if (header.isAutoScrollerRefresh || mStoryRefreshStateEnum == StoryRefreshStateEnum.START) {
                scrollerStory.startScroll(
                    0,
                    mStoryViewOffset.toInt(),
                    0,
                    abs(mStoryViewOffset.toInt()),
                    500
                )
                docView.invalidate()
            } else if (!header.isAutoScrollerRefresh && mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH) {
                header.onRefreshListener()
            }
        }
    }


    /**
     * READY snaps back to mDampingLocation and REFRESH opens fully: height 200 and offset 170.4
     * give ceil(29.6) = 30, animating from 170 to 200. START and NONE leave the offset alone.
     */
    private fun finishRefreshFooter() {
        var scrollerY: Float = 0f
        mFooterView?.let {
            if (mStoryRefreshStateEnum == StoryRefreshStateEnum.READY) {
                scrollerY = getMFooterDampingLocation() - mStoryViewOffset
            } else if (mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH) {
                scrollerY = ceil(MAX_REFRESH_FOOTER_HEIGHT - mStoryViewOffset)
            } else {
                return
            }

            scrollerStory.startScroll(
                0,
                mStoryViewOffset.toInt(),
                0,
                scrollerY.toInt(),
                500
            )
            docView.invalidate()
        }
    }

    // ----------------------- IReaderRefresh -------------------------

    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        storyRefreshView: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        removeExtRefreshView(refreshAddEnum)
        when (refreshAddEnum) {
            RefreshAddEnum.REFRESH_HEADER -> {
                // onLayout places the child by this id, and the height becomes the maximum pull
                // distance for this kind.
                storyRefreshView.id = R.id.storyHeaderView
                mHeaderView = storyRefreshView
                MAX_REFRESH_HEADER_HEIGHT = height.toFloat()
            }

            RefreshAddEnum.REFRESH_FOOTER -> {
                storyRefreshView.id = R.id.storyFooterView
                mFooterView = storyRefreshView
                MAX_REFRESH_FOOTER_HEIGHT = height.toFloat()
            }

            else -> {

            }
        }
        // Other enum values are still added to the document but are neither tracked nor positioned
        // here.
        docView.addView(storyRefreshView, width, height)
    }

    /**
     * The pull is reset and the document scrolled back to 0 only when the removed view is the one
     * being pulled.
     */
    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        when (refreshAddEnum) {
            RefreshAddEnum.REFRESH_HEADER -> {
                docView.removeView(mHeaderView)
                mHeaderView = null
                if (mStoryRefreshStyleEnum != StoryRefreshStyleEnum.REFRESH_HEADER) return
            }

            RefreshAddEnum.REFRESH_FOOTER -> {
                docView.removeView(mFooterView)
                mFooterView = null
                if (mStoryRefreshStyleEnum != StoryRefreshStyleEnum.REFRESH_FOOTER) return
            }

            else -> return
        }
        resetValue()
        docView.scrollTo(0, 0)
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        return if (refreshAddEnum == RefreshAddEnum.REFRESH_HEADER) mHeaderView != null
        else mFooterView != null
    }

    // ----------------------- IRVDCInterceptor -------------------------

    override fun computeScroll() {
        // While settling, the offset follows the scroller and each frame is checked for a trigger.
        if (scrollerStory.computeScrollOffset()) {
            mStoryViewOffset = scrollerStory.currY.toFloat()
            handleViewRefresh()
            docView.scrollTo(scrollerStory.currX, scrollerStory.currY)
            docView.invalidate()
        } else {
            // Once idle, the state is recomputed from the resting offset; the returned factor is
            // discarded.
            if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER) {
                getMHeaderDamping()
            } else if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER) {
                getMFooterDamping()
            }
        }
    }

    override fun destroy() {
        removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
        removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
    }

    override fun flingMaxY(y: Float): Float? {
        mFooterView?.let {
            return y + MAX_REFRESH_FOOTER_HEIGHT
        }
        return null
    }

    override fun flingMixY(y: Float): Float? {
        mFooterView?.let {
            // Any |y| up to the footer height yields -5 times that height, for example -1000 for
            // height 200; larger values give null.
            return if (0F <= abs(y) && abs(y) <= MAX_REFRESH_FOOTER_HEIGHT) {
                return -MAX_REFRESH_FOOTER_HEIGHT * 5
            } else null
        }
        return null
    }

    override fun interceptOnScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean {
        val y = endY - startY
        return when (mStoryRefreshStyleEnum) {
            // A header pull is settled only for negative y; otherwise false leaves the scroll end
            // unhandled.
            StoryRefreshStyleEnum.REFRESH_HEADER -> {
                // 下滑
                if (y >= 0) {
                    return false
                }
                finishRefreshHeader()
                return true
            }
            else -> {
                if ((mFooterView != null)) {
                    // With a footer attached, a negative move in state NONE that never touched the
                    // footer is left alone. Anything else is consumed, either settling a READY or
                    // REFRESH footer or passing to scrollHelper.handleOnFling.
                    if (y < 0 && !isFooterViewChange && mStoryRefreshStateEnum == StoryRefreshStateEnum.NONE) {
                        return false
                    }
                    if (mStoryRefreshStateEnum == StoryRefreshStateEnum.READY
                        || mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH
                    ) {
                        finishRefreshFooter()
                    } else {
                        docView.scrollHelper.handleOnFling()
                    }
                    return true
                }
                return false
            }
        }
    }

    override fun interceptSetYOffset(yOffset: Float): Boolean {
        if (yOffset == 0f) return false
        if (yOffset > 0) {
            // 上划： 刷新footer
            if (mStoryRefreshStyleEnum != StoryRefreshStyleEnum.REFRESH_HEADER) {
                // Positive deltas pull the footer only once the document cannot scroll that way;
                // during a header pull they fall through and push the header back, for example -60
                // plus 20 gives -40.
                return if (!docView.canScrollVertically(yOffset.toInt())) {
                    refreshFooter(yOffset)
                    true
                } else false
            }
        } else {
            // 下滑
            if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER) {
                // Overflow from closing the footer is fed back with the style reset, so it can
                // scroll the document or pull the header.
                val y = refreshFooter(yOffset)
                if (abs(y) > 0F) {
                    interceptSetYOffset(y)
                }
                return true
            } else if (docView.canScrollVertically(yOffset.toInt())) {
                return false
            }
        }
        // Reached by negative deltas at the document top and by any delta while the header is
        // active.
        refreshHeader(yOffset)
        return true
    }

    override fun onLayout(
        children: Sequence<View>,
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        children.forEach { child ->
            when (child.id) {
                // The header sits just above the visible area and the footer just below
                // docView.viewHeight, so only the scroll offset reveals them.
                R.id.storyHeaderView -> child.layout(
                    0,
                    -child.layoutParams.height,
                    child.layoutParams.width,
                    0
                )

                R.id.storyFooterView -> child.layout(
                    0,
                    docView.viewHeight,
                    child.layoutParams.width,
                    docView.viewHeight + child.layoutParams.height
                )
            }
        }
    }

    /**
     * A new gesture stops any settle animation and clears the footer-touched flag.
     */
    override fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int) {
        isFooterViewChange = false
        scrollerStory.forceFinished(true)
    }

    override fun setAnimType(type: AnimType) {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mHeaderView?.setColorStyle(colorStyle)
        mFooterView?.setColorStyle(colorStyle)
    }

    /**
     * When content can scroll down again and the footer is not refreshing, the footer pull is
     * dropped and the document is scrolled back to 0.
     */
    override fun setCurrent(current: Float, action: PageAction) {
        if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER
            && docView.canScrollVertically(1)
            && mStoryRefreshStateEnum != StoryRefreshStateEnum.REFRESH
        ) {
            resetValue()
            docView.scrollTo(0, mStoryViewOffset.toInt())
        }
    }

    override fun setFontSize(fontSize: Int) {
        mHeaderView?.setFontSize(fontSize)
        mFooterView?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mHeaderView?.setLayoutStyle(layoutStyle)
        mFooterView?.setLayoutStyle(layoutStyle)
    }
}
