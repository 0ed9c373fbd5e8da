/*
 * Drives a page-turn animation as a state machine over pageState and leaves the geometry and
 * drawing to subclasses. Gestures enter through performClick or through the touchScrollStart,
 * touchScroll, touchScrollEnd sequence. The start picks a direction, asks the delegate whether a
 * page exists there and prepares its bitmaps; moves feed the subclass through onTouchScroll, and
 * the end decides between completing and cancelling. checkAutoScroll then hands the remaining
 * motion to delegate.startAutoScroll. finishAnim commits the new page or reports the cancel, fires
 * onPageAnimEnd and resets the state, and draw paints only while isAnimStart is set.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewConfiguration

import com.dz.foundation.base.utils.Logger2

import reader.xo.widgets.page.PageListener

/**
 * The delegate supplies page existence, bitmap preparation, page switching, view size and the
 * auto-scroll driver; subclasses keep their own offset and read pageState.
 */
abstract class PageAnim(context: Context, val delegate: PageAnimDelegate) {
    /**
     * 动画起始 x 坐标
     */
    private var initMotionX = 0
    /**
     * 动画起始 y 坐标
     */
    private var initMotionY = 0
    /**
     * 上次绘制的触摸点 x 坐标
     */
    var lastMotionX = 0
    /**
     * 上次绘制的触摸点 y 坐标
     */
    var lastMotionY = 0
    /**
     * 动画是否播放中
     */
    var isAnimStart = false

    /**
     * The system touch slop; three times this value is both the simulated step in performClick and
     * the cancel threshold in touchScrollEnd.
     */
    private var touchSlop = 0

    /**
     * Smallest and largest coordinates reached since the gesture started; touchScrollEnd compares
     * the last point with them to detect that the finger turned back.
     */
    private var minMotionX = 0
    private var minMotionY = 0
    private var maxMotionX = 0
    private var maxMotionY = 0

    /**
     * 自动移动的动画时长
     */
    private val autoAnimTime = 300

    /**
     * Holds one of the STATE_ constants below. It persists from the gesture start until finishAnim
     * or a reset, and draw and the subclass's auto-scroll methods read it.
     */
    var pageState = PageAnim.STATE_INIT

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Starts a new gesture: the extent collapses to this single point, so min/max tracking begins
     * here.
     */
    private fun initMotionEvent(x: Int, y: Int) {
        minMotionX = x
        maxMotionX = x
        minMotionY = y
        maxMotionY = y

        initMotionX = x
        initMotionY = y

        lastMotionX = x
        lastMotionY = y
    }

    /**
     * Moves the last point and widens the extent; the extent never shrinks until the next
     * initMotionEvent.
     */
    private fun setLastMotionEvent(x: Int, y: Int) {
        lastMotionX = x
        lastMotionY = y

        if (x > maxMotionX) {
            maxMotionX = x
        }
        if (x < minMotionX) {
            minMotionX = x
        }
        if (y > maxMotionY) {
            maxMotionY = y
        }
        if (y < minMotionY) {
            minMotionY = y
        }
    }

    /**
     * 停止动画绘制
     */
    fun disableAnimCallback() {
        // Only resetState runs, so isAnimStart stays set. draw then finds STATE_INIT and paints
        // nothing, and a later finishAnim takes its STATE_INIT branch.
        if (!isAnimStart) {
            return
        }
        resetState()
    }

    fun draw(canvas: Canvas) {
        if (!isAnimStart) {
            return
        }
        // The PRE states pass true and the NEXT states pass false; STATE_INIT and the STATE_NULL_
        // states draw nothing.
        when (pageState) {
            PageAnim.STATE_TOUCH_SCROLL_NEXT -> drawWithNext(canvas, false)
            PageAnim.STATE_TOUCH_SCROLL_PRE -> drawWithNext(canvas, true)
            PageAnim.STATE_AUTO_SCROLL_NEXT -> drawWithNext(canvas, false)
            PageAnim.STATE_AUTO_SCROLL_PRE -> drawWithNext(canvas, true)
            PageAnim.STATE_CANCEL_SCROLL_PRE -> drawWithNext(canvas, true)
            PageAnim.STATE_CANCEL_SCROLL_NEXT -> drawWithNext(canvas, false)
            else -> {
                return
            }
        }
    }

    /**
     * 正常结束某一个动画
     * 调用会触发的方法有 [PageListener.onNextPageShow] [PageListener.onPageAnimEnd] [PageListener.onNextPageCancel]
     */
    fun finishAnim() {
        Logger2.log("PageAnim finishAnim pageState:$pageState , isAnimStart:$isAnimStart")
        // Does nothing when no animation is running, so a second call after completion has no
        // effect.
        if (!isAnimStart) {
            return
        }
        // Touch and auto states commit the turn with showNextPage(isPre), and the cancel states
        // report which direction was abandoned. isAnimStart is cleared before onPageAnimEnd, so
        // listeners see the animation as stopped.
        when(pageState) {
            PageAnim.STATE_INIT -> {
                Logger2.w("PageAnim finishAnim with state:STATE_INIT")
            }
            PageAnim.STATE_AUTO_SCROLL_NEXT, PageAnim.STATE_TOUCH_SCROLL_NEXT -> {
                delegate.showNextPage(false)
                delegate.pageListener?.onNextPageShow(false)
            }
            PageAnim.STATE_AUTO_SCROLL_PRE, PageAnim.STATE_TOUCH_SCROLL_PRE -> {
                delegate.showNextPage(true)
                delegate.pageListener?.onNextPageShow(true)
            }
            else -> {
                delegate.pageListener?.onNextPageCancel(pageState == STATE_CANCEL_SCROLL_PRE)
            }
        }
        isAnimStart = false
        delegate.pageListener?.onPageAnimEnd()
        resetState()
        delegate.invalidateView()
    }

    /**
     * 设置对应的 [PageAnimDelegate] 状态为初始状态
     */
    fun resetState() {
        pageState = PageAnim.STATE_INIT
        onResetState()
    }

    /**
     * 点击屏幕
     * @param x 点击屏幕的 x 坐标
     * @param y 点击屏幕的 y 坐标
     */
    fun performClick(x: Int, y: Int) {
        Logger2.log("PageAnim performClick $x,$y")
        // Taps in the middle third do nothing and skip checkAutoScroll. With a 900 px view, x=450
        // is ignored and x=100 turns back. x=300 is treated as a forward tap because neither
        // strict comparison holds.
        if (x > delegate.viewWidth * 1.0f / 3 && x < delegate.viewWidth * 2.0f / 3) {
            //中间区域
            return
        }
        initMotionEvent(x, y)
        val isPre = x < delegate.viewWidth * 1.0f / 3
        if (delegate.hasNext(isPre)) {
            isAnimStart = true
            delegate.pageListener?.onPageAnimStart()
            pageState = if (isPre) { PageAnim.STATE_TOUCH_SCROLL_PRE } else { PageAnim.STATE_TOUCH_SCROLL_NEXT }
            delegate.prepareBitmap(isPre)
            // Simulates a short drag of three slops in the turning direction so the subclass gets
            // a starting offset. With slop 8, a left tap at 100 becomes 124 and a right tap at 800
            // becomes 776; checkAutoScroll then finishes the turn.
            val tmpX = if (isPre) x + touchSlop * 3  else x - touchSlop * 3
            setLastMotionEvent(tmpX, y)
            onTouchScroll(initMotionX, initMotionY, tmpX, lastMotionY, true)
            delegate.invalidateView()
        } else {
            // No page exists that way; this state makes checkAutoScroll report onTurnEndPage.
            pageState = if (isPre) PageAnim.STATE_NULL_PRE else PageAnim.STATE_NULL_NEXT
        }
        checkAutoScroll()
    }

    /**
     * 触屏滑动事件
     * @param x 触屏点的 x 坐标
     * @param y 触屏点的 y 坐标
     */
    fun touchScroll(x: Int, y: Int, downX: Int, downY: Int) {
        // The extent is tracked even when no animation started, but the subclass is told only
        // while animating.
        setLastMotionEvent(x, y)
        if (isAnimStart) {
            onTouchScroll(initMotionX, initMotionY, lastMotionX, lastMotionY, false)
            delegate.invalidateView()
        }
    }

    /**
     * 触屏滑动 end 事件
     * @param x 触屏点的 x 坐标
     * @param y 触屏点的 y 坐标
     */
    fun touchScrollEnd(x : Int, y: Int, downX: Int, downY: Int) {
        Logger2.log("PageAnim onTouchScrollEnd $x,$x,$downX,$downY")
        setLastMotionEvent(x, y)
        // A forward (leftward) drag is cancelled when the finger has come back more than three
        // slops from its smallest coordinate. With slop 8 and a minimum of 200, ending at 230
        // cancels (206 > 200) but ending at 220 does not (196). The backward case mirrors this
        // against the maximum.
        if (pageState == PageAnim.STATE_TOUCH_SCROLL_NEXT) {
            if ((isHorizontal() && lastMotionX - 3 * touchSlop > minMotionX) || (!isHorizontal() && lastMotionY - 3 * touchSlop > minMotionY)) {
                pageState = PageAnim.STATE_CANCEL_SCROLL_NEXT
            }
        } else if (pageState == PageAnim.STATE_TOUCH_SCROLL_PRE) {
            if (isHorizontal()) {
                if (lastMotionX + 3 * touchSlop < maxMotionX) {
                    pageState = PageAnim.STATE_CANCEL_SCROLL_PRE
                }
            } else {
                if (lastMotionY + 3 * touchSlop < maxMotionY) {
                    pageState = PageAnim.STATE_CANCEL_SCROLL_PRE
                }
            }
        }
        // The final point is applied before the auto scroll, so it starts from where the finger
        // left off.
        if (isAnimStart) {
            onTouchScroll(initMotionX, initMotionY, lastMotionX, lastMotionY, false)
            delegate.invalidateView()
        }
        checkAutoScroll()
    }

    /**
     * 触屏滑动 start 事件
     * @param x 触屏点的 x 坐标
     * @param y 触屏点的 y 坐标
     */
    fun touchScrollStart(x : Int, y: Int, downX: Int, downY: Int) {
        Logger2.log("PageAnim onTouchScrollStart $x,$x,$downX,$downY")
        // The down point, not the point where the slop was crossed, anchors the gesture.
        initMotionEvent(downX, downY)
        setLastMotionEvent(x, y)
        // A finger moving right (or down when vertical) means the previous page. For example, down
        // at 500 and now at 520 gives PRE, and no movement on the axis gives NEXT.
        val isPre = if (isHorizontal()) lastMotionX > downX else lastMotionY > downY
        if (delegate.hasNext(isPre)) {
            isAnimStart = true
            delegate.pageListener?.onPageAnimStart()
            pageState = if (isPre) { PageAnim.STATE_TOUCH_SCROLL_PRE} else { PageAnim.STATE_TOUCH_SCROLL_NEXT }
            delegate.prepareBitmap(isPre)
            onTouchScroll(initMotionX, initMotionY, lastMotionX, lastMotionY, true)
            delegate.invalidateView()
        } else {
            // Nothing starts yet; the checkAutoScroll in touchScrollEnd reports the end page.
            pageState = if (isPre) { PageAnim.STATE_NULL_PRE} else { PageAnim.STATE_NULL_NEXT }
        }
    }

    /**
     * 内部自动滚动的逻辑
     * 如果没有动画，直接调用对应的静止时候的回调（可以参考[checkAutoScroll]最后几行逻辑）
     * 如果有动画，调用对应的[PageAnimDelegate.startAutoScroll]方法
     */
    private fun checkAutoScroll() {
        //事件结束触发
        if (pageState == PageAnim.STATE_INIT) {
            // STATE_INIT here means no gesture took hold, for example touchScrollEnd without a
            // start; it only ends the animation.
            isAnimStart = false
            delegate.pageListener?.onPageAnimEnd()
        } else if (pageState == PageAnim.STATE_NULL_PRE || pageState == PageAnim.STATE_NULL_NEXT) {
            delegate.pageListener?.onTurnEndPage(pageState == PageAnim.STATE_NULL_PRE)
            isAnimStart = false
            delegate.pageListener?.onPageAnimEnd()
        } else {
            // Returns without resetting, so pageState survives for draw and finishAnim while the
            // delegate animates. The subclass gives the start point and distance for the current
            // state, and autoAnimTime is passed as the duration.
            delegate.startAutoScroll(getAutoScrollStartX(), getAutoScrollStartY(), getAutoScrollDx(), getAutoScrollDy(), autoAnimTime)
            return
        }
        //重置状态
        resetState()
        delegate.invalidateView()
    }

    /**
     * 重置状态的后续操作
     */
    abstract fun onResetState()

    /**
     * 标志该动画是垂直滚动还是水平滚动，默认是水平滚动
     */
    open fun isHorizontal() = true

    /**
     * Receives the anchor and the current point on each move; isStart is true only for the first
     * call, from touchScrollStart or performClick.
     */
    abstract fun onTouchScroll(initX: Int, initY: Int, lastX: Int, lastY: Int, isStart: Boolean)

    /**
     * 自动滑动到指定位置
     * 执行到哪个动画的整个流程，哪个动画就要对该方法做出实现
     * @param x 指定的 x 坐标
     * @param y 指定的 y 坐标
     */
    abstract fun onAutoScroll(x: Int, y: Int)

    /**
     * 自动滑动的起始点 x 坐标
     */
    abstract fun getAutoScrollStartX(): Int
    /**
     * 自动滑动的起始点 y 坐标
     */
    abstract fun getAutoScrollStartY(): Int
    /**
     * Distance the auto scroll must cover from the start point, chosen by pageState for completing
     * or cancelling.
     */
    abstract fun getAutoScrollDx(): Int
    abstract fun getAutoScrollDy(): Int

    /**
     * Called by draw with isNext true for the PRE states; the size and bitmaps default to the
     * delegate's current values.
     */
    abstract fun drawWithNext(canvas: Canvas, isNext: Boolean,
                              viewWidth: Int = delegate.viewWidth,
                              viewHeight: Int = delegate.viewHeight,
                              currentBmp: Bitmap? = delegate.currentBmp,
                              nextBmp: Bitmap? = delegate.nextBmp)

    /**
     * STATE_NULL_ means no page exists in that direction and CANCEL_ means the turn is being
     * rolled back. The AUTO_ states are handled like the TOUCH_ ones by draw, finishAnim and
     * getAutoScrollDx in the cover animation.
     */
    companion object {
        const val STATE_INIT = 0
        const val STATE_AUTO_SCROLL_NEXT = 1
        const val STATE_AUTO_SCROLL_PRE = 2
        const val STATE_TOUCH_SCROLL_NEXT = 3
        const val STATE_TOUCH_SCROLL_PRE = 4
        const val STATE_CANCEL_SCROLL_NEXT = 5
        const val STATE_CANCEL_SCROLL_PRE = 6
        const val STATE_NULL_NEXT = 7
        const val STATE_NULL_PRE = 8
    }
}
