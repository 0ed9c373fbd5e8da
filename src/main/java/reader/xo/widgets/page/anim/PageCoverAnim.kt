/*
 * Implements a cover-style horizontal page turn in which one page slides over the other, with a
 * shadow strip following its edge. The whole animation is a single xOffset: touch moves set it to
 * the finger's distance from the anchor, auto scroll sets it directly, and a reset zeroes it.
 * drawWithNext clamps xOffset and clips the two bitmaps around it. getAutoScrollDx returns the
 * distance that brings xOffset to its final value for the current state.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable

import reader.xo.ext.dp2px

/**
 * 翻页动画
 * @param context [Context]
 * @param delegate [PageAnimDelegate]
 */
class PageCoverAnim(context: Context, delegate: PageAnimDelegate): PageAnim(context, delegate) {
    /**
     * 页面的横向偏移
     */
    private var xOffset = 0
    /**
     * Width of the shadow strip drawn beside the moving edge; it is also the extra distance a
     * forward turn travels so the strip leaves the screen.
     */
    private var shadowWidth = dp2px(40)
    /**
     * 阴影Drawable
     */
    private var mBackShadowDrawableLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x66000000, 0x33000000, 0x11000000, 0x00000000))

    /**
     * currentBmp must be non-null. Without nextBmp the offset is forced to 0 and only the current
     * page is drawn.
     */
    override fun drawWithNext(canvas: Canvas, isNext: Boolean,
                              viewWidth: Int,
                              viewHeight: Int,
                              currentBmp: Bitmap?,
                              nextBmp: Bitmap?) {
        // Backward branch (PRE states): xOffset runs from 0 to viewWidth. The current page stays
        // put and is shown right of xOffset, and the incoming page is drawn with its right edge at
        // xOffset.
        if (isNext) {

            if (xOffset > viewWidth) {
                xOffset = viewWidth
            }

            if (xOffset <= 0 || nextBmp == null) {
                xOffset = 0
            }

            canvas.save()
            canvas.clipRect(xOffset, 0, viewWidth, viewHeight)
            canvas.drawBitmap(currentBmp!!, 0F, 0F, null)
            canvas.restore()

            if (nextBmp == null) {
                return
            }
            //Nexr和Current之间有一定的间隙形成阴影
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0F)
            canvas.clipRect(-xOffset, 0, 0, viewHeight)
            // After the translate, the bitmap's left edge sits at xOffset - viewWidth and the clip
            // covers screen 0..xOffset. For example, a width of 1000 with xOffset 300 shows the
            // incoming page's rightmost 300 px.
            canvas.drawBitmap(nextBmp, -viewWidth.toFloat(), 0F, null)
            canvas.restore()


            // The shadow lies over the current page, just right of the incoming edge.
            mBackShadowDrawableLR.setBounds(xOffset, 0, xOffset + shadowWidth, viewHeight)

            mBackShadowDrawableLR.draw(canvas)

        } else {
            // Forward branch: xOffset runs from 0 down to -(viewWidth + shadowWidth), so the
            // shadow trailing the current page can leave the screen. For example, width 1000 and
            // shadow 100 give a floor of -1100.
            if (xOffset + shadowWidth < -viewWidth) {
                xOffset = -viewWidth - shadowWidth
            }

            if (xOffset >= 0 || nextBmp == null) {
                xOffset = 0
            }

            canvas.save()
            // The current page moves left with the finger and is clipped to screen
            // 0..viewWidth+xOffset, while the next page stays still behind it.
            canvas.translate(xOffset.toFloat(), 0F)
            canvas.clipRect(-xOffset, 0, viewWidth, viewHeight)
            canvas.drawBitmap(currentBmp!!, 0F, 0F, null)
            canvas.restore()

            if (nextBmp == null) {
                return
            }

            canvas.save()
            canvas.clipRect(viewWidth + xOffset, 0, viewWidth, viewHeight)
            canvas.drawBitmap(nextBmp, 0F, 0F, null)
            canvas.restore()

            // The shadow falls on the next page at the current page's right edge.
            mBackShadowDrawableLR.setBounds(viewWidth + xOffset, 0, viewWidth + xOffset + shadowWidth, viewHeight)

            mBackShadowDrawableLR.draw(canvas)
        }

    }

    override fun onResetState() {
        xOffset = 0
    }

    /**
     * The offset is the horizontal distance from the anchor; y is ignored.
     */
    override fun onTouchScroll(initX: Int, initY: Int, lastX: Int, lastY: Int, isStart: Boolean) {
        xOffset = lastX - initX
    }

    /**
     * x is taken as the offset itself, not added to it.
     */
    override fun onAutoScroll(x: Int, y: Int) {
        xOffset = x
    }

    override fun getAutoScrollStartX(): Int {
        return xOffset
    }

    override fun getAutoScrollStartY(): Int {
        return 0
    }

    /**
     * Returns the distance that ends at the final offset: forward ends at -(viewWidth +
     * shadowWidth), backward at viewWidth, and cancel at 0. Example: width 1000, shadow 100 and
     * xOffset -200 going forward give -900.
     */
    override fun getAutoScrollDx(): Int {
        when(pageState) {
            PageAnim.STATE_AUTO_SCROLL_NEXT, PageAnim.STATE_TOUCH_SCROLL_NEXT -> {
                return -(shadowWidth + delegate.viewWidth + xOffset)
            }
            PageAnim.STATE_AUTO_SCROLL_PRE, PageAnim.STATE_TOUCH_SCROLL_PRE -> {
                return delegate.viewWidth - xOffset
            }
            PageAnim.STATE_CANCEL_SCROLL_NEXT, PageAnim.STATE_CANCEL_SCROLL_PRE -> {
                return -xOffset
            }
        }
        return 0
    }

    override fun getAutoScrollDy(): Int {
        return 0
    }
}
