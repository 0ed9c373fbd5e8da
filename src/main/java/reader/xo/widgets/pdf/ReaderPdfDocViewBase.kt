/*
 * Base `FrameLayout` for PDF views. On each size change it records the size and splits the width
 * into left, center and right tap zones. Touch events go to a `GestureDetector` whose listener is
 * this view, with callbacks delegated to `MyGestureDetector` unless a subclass overrides them.
 * Subclasses supply the current index, preloading and page loading.
 */
package reader.xo.widgets.pdf

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import reader.xo.base.PageAction

abstract class ReaderPdfDocViewBase(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), GestureDetector.OnGestureListener by MyGestureDetector() {
    
    var viewWidth = 0
    var viewHeight = 0
    val canvasRect = Rect()
    val rectTapLeft = Rect()
    val rectTapRight = Rect()
    val rectTapCenter = Rect()
    
    /**
     * Init Loading state.
     */
    var initLoading = false
    
    abstract val curPageIndex: PDFIndex?
    
    abstract fun preLoadPage(pageAction: PageAction)
    
    abstract fun loadPage(index: PDFIndex): Job
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        
        canvasRect.set(0, 0, viewWidth, viewHeight)
        // For width 1000: left covers 0..333, right 667..1000 (mirroring the left's width), and
        // center 333..667.
        rectTapLeft.set(0, 0, viewWidth / 3, viewHeight)
        rectTapRight.set(viewWidth - rectTapLeft.right, 0, viewWidth, viewHeight)
        rectTapCenter.set(rectTapLeft.right, 0, rectTapRight.left, viewHeight)
    }
    
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // A null event skips the detector and goes to the superclass.
        return if (ev != null) mGestureDetector.onTouchEvent(ev)
        else super.onTouchEvent(ev)
    }
    
    /**
     * Created during construction with this view as listener, so it is ready before any touch
     * event arrives.
     */
    private val mGestureDetector = GestureDetector(context, this)
}
