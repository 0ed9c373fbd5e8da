/*
 * Hosts three page views of one type, made by the given factory, and rotates them as the reader
 * turns pages, drawing each turn through a swappable PageAnim. Touches go to a PageTouchHelper,
 * whose drag callbacks drive the animation while taps and long-press moves go to the PageListener.
 * The animation works through the PageAnimDelegate methods: it reads the size and two reusable
 * bitmaps, has prepareBitmap capture the current and target pages, and starts Scroller runs that
 * computeScroll feeds back frame by frame. It then calls showNextPage to rotate the views. The
 * bitmaps exist only after the first nonzero onSizeChanged.
 */
package reader.xo.widgets.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Scroller

import com.dz.foundation.base.utils.Logger2

import reader.xo.config.AnimType
import reader.xo.widgets.page.anim.PageAnim
import reader.xo.widgets.page.anim.PageAnimDelegate
import reader.xo.widgets.page.anim.PageCoverAnim
import reader.xo.widgets.page.anim.PageCurlAnim
import reader.xo.widgets.page.anim.PageDualAnim
import reader.xo.widgets.page.anim.PageNoneAnim
import reader.xo.widgets.page.anim.PageSlideAnim

abstract class PageLayout<V>
    constructor(context: Context, attrs: AttributeSet? = null,viewFactory:(context: Context) -> V):FrameLayout(context,attrs),PageAnimDelegate
    where V: View, V: ScreenCapable {
    // Linear interpolation, so auto-scroll positions move at a constant rate from start to end.
    private val mScroller: Scroller = Scroller(context, LinearInterpolator())

    var prePage:V
    var currentPage:V
    var nextPage:V

    abstract fun onUserTouchScroll()

    init {
        // Added in the order pre, next, current, so currentPage is the last child and is drawn on
        // top of the other two in the FrameLayout.
        this.prePage = viewFactory(context)
        addView(prePage,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))

        this.nextPage = viewFactory(context)
        addView(nextPage,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))

        this.currentPage = viewFactory(context)
        addView(currentPage,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
    }


    private val pageScrollHelper:PageTouchHelper = PageTouchHelper(this,object :
        PageTouchHelper.TouchListener {
        // A new drag first cancels any running turn, so the animation starts from a settled state,
        // and then notifies the subclass.
        override fun onTouchMoveStart(x: Int, y: Int, dx: Int, dy: Int) {
            abortAnim()
            pageAnim?.touchScrollStart(x,y,dx,dy)
            onUserTouchScroll()
        }

        override fun onTouchMove(x: Int, y: Int, dx: Int, dy: Int) {
            pageAnim?.touchScroll(x,y,dx,dy)
        }

        override fun onTouchMoveEnd(x: Int, y: Int, dx: Int, dy: Int) {
            pageAnim?.touchScrollEnd(x,y,dx,dy)
        }

        override fun onSingleTap(x: Int, y: Int) {
            pageListener?.onSingleTap(x,y)
        }

        override fun onLongTap(x: Int, y: Int) {
            pageListener?.onLongTap(x,y)
        }

        override fun onLongPressMove(x: Int, y: Int, dx: Int, dy: Int) {
            pageListener?.onLongPressMove(x,y,dx,dy)
        }

        override fun onLongPressMoveEnd(x: Int, y: Int, dx: Int, dy: Int) {
            pageListener?.onLongPressMoveEnd(x,y,dx,dy)
        }
    })

    // Stops the scroller and lets the animation settle through finishAnim; does nothing when no
    // animation is running.
    private fun abortAnim(){
        Logger2.log("PageAnimView abortAnim")
        if(isAnimRunning()){
            mScroller.abortAnimation()
            pageAnim?.finishAnim()
        }
    }

    // Keeps only currentPage on screen, with the neighbors one view width to each side. Before the
    // first nonzero size, viewWidth is 0 and all three pages sit at 0.
    private fun resetPagePosition(){
        prePage.translationX = -viewWidth.toFloat()
        currentPage.translationX = 0f
        nextPage.translationX = viewWidth.toFloat()
    }


    private var pageAnim:PageAnim? = null

    // Aggregated visibility; while it is false, turnNextPage and turnPrePage skip the animated
    // path.
    private var isUserVisible:Boolean = true

    // Builds a new animation object on each call; any AnimType without its own branch falls back
    // to PageNoneAnim.
    fun setAnimStyle(style:AnimType){
        pageAnim = when(style){
            AnimType.COVER -> {
                PageCoverAnim(context,this@PageLayout)
            }
            AnimType.CURL -> {
                PageCurlAnim(context,this@PageLayout)
            }
            AnimType.SLIDE -> {
                PageSlideAnim(context,this@PageLayout)
            }
            AnimType.DUAL -> {
                PageDualAnim(context,this@PageLayout)
            }
            else -> {
                PageNoneAnim(context,this@PageLayout)
            }
        }
        postInvalidate()
    }


    // Runs during drawing after startAutoScroll. While the scroller moves, it passes each position
    // to onAutoScroll and asks for another frame. On the step where the scroller finishes,
    // computeScrollOffset still returns true, so finishAnim runs once.
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            if (mScroller.isFinished) {
                pageAnim?.finishAnim()
            } else {
                pageAnim?.onAutoScroll(mScroller.currX, mScroller.currY)
                invalidate()
            }
        }
    }


    // false when no animation has been set.
    fun isAnimRunning():Boolean{
        return pageAnim?.isAnimStart?:false
    }

    // For example, sx 1000 with dx -1000 over 300 ms moves currX evenly from 1000 to 0, and
    // computeScroll reports each step.
    override fun startAutoScroll(sx: Int, sy: Int, dx: Int, dy: Int, duration: Int) {
        Logger2.log("PageAnimView startScroll sx:$sx,sy:$sy,tx${sx+dx},ty${sy+dy}")
        mScroller.startScroll(sx, sy, dx, dy, duration)
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return pageScrollHelper.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pageScrollHelper.onTouchEvent(event)
    }

    // The animation draws after the children, so its frame covers the page views.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        pageAnim?.draw(canvas)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        this.isUserVisible = isVisible
    }

    // true moves back: the old prePage becomes current, and the old nextPage is reused as the new
    // prePage.
    override fun showNextPage(isPre: Boolean) {
        if(isPre){
            val tempPage = nextPage
            nextPage = currentPage
            currentPage = prePage
            prePage = tempPage
        } else {
            // Moving forward: the old nextPage becomes current, and the old prePage is reused as
            // the new nextPage.
            val tempPage = prePage
            prePage = currentPage
            currentPage = nextPage
            nextPage = tempPage
        }
        // The swapped views still carry the translations of their old roles, so their positions
        // are reset here.
        resetPagePosition()
    }

    // Reused for every turn and replaced only when the view size changes.
    private var currentBmp:Bitmap? = null
    private var nextBmp:Bitmap? = null

    private var viewWidth = 0
    private var viewHeight = 0

    private var pageListener:PageListener? = null

    override fun getCurrentBmp() = currentBmp
    override fun setCurrentBmp(bmp: Bitmap?) { currentBmp = bmp }
    override fun getNextBmp() = nextBmp
    override fun setNextBmp(bmp: Bitmap?) { nextBmp = bmp }
    override fun getViewWidth() = viewWidth
    override fun setViewWidth(w: Int) { viewWidth = w }
    override fun getViewHeight() = viewHeight
    override fun setViewHeight(h: Int) { viewHeight = h }
    override fun getPageListener() = pageListener
    override fun setPageListener(listener: PageListener?) { pageListener = listener }

    override fun invalidateView() {
        invalidate()
    }

    // Draws into the existing bitmaps and allocates nothing. Both captures are skipped while the
    // bitmaps are null, which is the case before the first nonzero size.
    override fun prepareBitmap(isPre:Boolean){
        //capture current view
        currentBmp?.let {
            currentPage.captureScreen(it)
        }

        val pageView = if(isPre) prePage else nextPage
        nextBmp?.let {
            pageView.captureScreen(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws on a zero dimension, so such sizes are ignored and the old
        // state is kept.
        if(0 == w || 0 == h){
            return
        }

        // An unchanged size, such as a plain relayout, keeps the bitmaps. A new size recycles the
        // old pair and allocates two full-view ARGB_8888 bitmaps at 4 bytes per pixel; at
        // 1080x1920 that is about 8.3 MB each.
        if(viewWidth != w || viewHeight != h){
            viewWidth = w
            viewHeight = h

            resetPagePosition()

            if(null != currentBmp){
                currentBmp?.recycle()
            }

            if(null != nextBmp){
                nextBmp?.recycle()
            }

            currentBmp = Bitmap.createBitmap(viewWidth,viewHeight, Bitmap.Config.ARGB_8888)
            nextBmp = Bitmap.createBitmap(viewWidth,viewHeight, Bitmap.Config.ARGB_8888)
        }
    }

    // Cancels any turn in progress first, so the click starts a fresh animation from the given
    // point.
    fun performClick(x:Int,y:Int){
        //终止翻页动画
        abortAnim()
        pageAnim?.performClick(x,y)
    }

    // When animation is requested and the view is visible, this simulates a tap 50px inside the
    // bottom-right corner and leaves the turn to the animation's performClick. Otherwise it swaps
    // pages directly if hasNext(false) allows, or reports the end through onTurnEndPage(false).
    fun turnNextPage(withAnim:Boolean){
        if(withAnim && isUserVisible){
            performClick(width - 50, height - 50)
        } else if(hasNext(false)){
            showNextPage(false)
            pageListener?.onNextPageShow(false)
        } else {
            pageListener?.onTurnEndPage(false)
        }
    }

    // Mirrors turnNextPage: the simulated tap is 50px inside the top-left corner, and the direct
    // path checks hasNext(true) and reports onTurnEndPage(true) at the start.
    fun turnPrePage(withAnim:Boolean){
        if(withAnim && isUserVisible){
            performClick(50, 50)
        } else if(hasNext(true)){
            showNextPage(true)
            pageListener?.onNextPageShow(true)
        } else {
            pageListener?.onTurnEndPage(true)
        }
    }

}
