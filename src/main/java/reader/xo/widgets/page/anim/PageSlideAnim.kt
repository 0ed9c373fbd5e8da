/*
 * Slides pages horizontally using one pixel offset, `xOffset`. Touch drags set it from the
 * finger's distance to its start point, and auto-scroll steps set it to an absolute x position.
 * `drawWithNext` clamps it, then draws the current page shifted by it and the other page entering
 * beside it. The auto-scroll start is `xOffset`, and `getAutoScrollDx` is the distance from there
 * to the end position chosen by `pageState`. `onResetState` puts the offset back to zero.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

class PageSlideAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    
    /**
     * Horizontal shift of the current page in pixels. It is positive for `isNext` and negative
     * otherwise.
     */
    private var xOffset = 0
    
    override fun drawWithNext(
        canvas: Canvas,
        isNext: Boolean,
        width: Int,
        height: Int,
        bitmap: Bitmap?,
        nextBitmap: Bitmap?
    ) {
        // With width 1000 and xOffset 300, the current page shows at screen x 300..1000 (its left
        // 700 px). `nextBitmap` sits at -700..300, so its right 300 px show at 0..300.
        if (isNext) {
            // Offset is kept within [0, width]
            if (xOffset > width) {
                xOffset = width
            }
            // With no next bitmap the offset collapses to zero, so the current page stays fully in
            // place.
            if (xOffset <= 0 || nextBitmap == null) {
                xOffset = 0
            }
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0f)
            canvas.clipRect(0, 0, width - xOffset, height)
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
            canvas.restore()
            // Once the current page is drawn, stop if there is no page to reveal.
            nextBitmap ?: return
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0f)
            // The clip is in translated coordinates, so -xOffset..0 becomes screen 0..xOffset.
            canvas.clipRect(-xOffset, 0, 0, height)
            canvas.drawBitmap(nextBitmap, -width.toFloat(), 0f, null)
            canvas.restore()
        } else {
            // Offset is kept within [-width, 0]
            if (xOffset < -width) {
                xOffset = -width
            }
            if (xOffset >= 0 || nextBitmap == null) {
                xOffset = 0
            }
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0f)
            canvas.clipRect(-xOffset, 0, width, height)
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
            canvas.restore()
            nextBitmap ?: return
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0f)
            canvas.clipRect(width, 0, width - xOffset, height)
            canvas.drawBitmap(nextBitmap, width.toFloat(), 0f, null)
            canvas.restore()
        }
    }
    
    /**
     * The value is the distance from `xOffset` to the end position for the state. States 3 and 1
     * end at -viewWidth: from -300 with width 1000, dx is -700. States 4 and 2 end at +viewWidth.
     * States 5 and 6 end at 0.
     */
    override fun getAutoScrollDx(): Int {
            return when {
                pageState == 3 || pageState == 1 -> -(delegate.viewWidth + xOffset)
                pageState == 4 || pageState == 2 -> delegate.viewWidth - xOffset
                // Scroll back to the resting position
                pageState == 5 || pageState == 6 -> -xOffset
                else -> 0
            }
        }
    
    override fun getAutoScrollDy(): Int = 0
    
    /**
     * The auto-scroll starts from the current offset, so start plus dx lands exactly on the
     * target.
     */
    override fun getAutoScrollStartX(): Int = xOffset
    
    override fun getAutoScrollStartY(): Int = 0
    
    /**
     * `x` is an absolute position, not a delta.
     */
    override fun onAutoScroll(x: Int, y: Int) {
        xOffset = x
    }
    
    /**
     * Only horizontal drag distance counts; y values and `isNext` are ignored.
     */
    override fun onTouchScroll(startX: Int, startY: Int, x: Int, y: Int, isNext: Boolean) {
        xOffset = x - startX
    }
    
    override fun onResetState() {
        xOffset = 0
    }
}
