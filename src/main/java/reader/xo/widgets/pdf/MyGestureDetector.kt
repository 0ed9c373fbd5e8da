/*
 * Default gesture listener. `onDown`, `onSingleTapUp`, `onScroll` and `onFling` return true, and
 * the press callbacks do nothing. Because `onDown` returns true, a view feeding a
 * `GestureDetector` with this listener keeps receiving the rest of each gesture.
 * `ReaderPdfDocViewBase` delegates its listener to it.
 */
package reader.xo.widgets.pdf

import android.view.GestureDetector
import android.view.MotionEvent

class MyGestureDetector : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent) = true
    
    override fun onShowPress(e: MotionEvent) {}
    
    override fun onSingleTapUp(e: MotionEvent) = true
    
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) = true
    
    override fun onLongPress(e: MotionEvent) {}
    
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) = true
    
}
