/*
 * Draws page turns with no motion. Only the current page bitmap is drawn, clipped to the view, and
 * `nextBitmap` is ignored. Every auto-scroll distance and start point is zero, so the touch,
 * auto-scroll and reset callbacks have no state to update.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

class PageNoneAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    
    override fun drawWithNext(
        canvas: Canvas,
        isNext: Boolean,
        width: Int,
        height: Int,
        bitmap: Bitmap?,
        nextBitmap: Bitmap?
    ) {
        canvas.clipRect(0, 0, width, height)
        // `bitmap` must be non-null here, or the `!!` throws.
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }
    
    override fun getAutoScrollDx(): Int = 0
    
    override fun getAutoScrollDy(): Int = 0
    
    override fun getAutoScrollStartX(): Int = 0
    
    override fun getAutoScrollStartY(): Int = 0
    
    override fun onAutoScroll(x: Int, y: Int) {
    
    }
    
    override fun onTouchScroll(startX: Int, startY: Int, x: Int, y: Int, isNext: Boolean) {
    
    }
    
    override fun onResetState() {
    
    }
}
