/*
 * A CardView whose four corners can each be rounded by a different amount. The per-corner radii
 * come from rcv_ XML attributes or from the four-argument setRadius. Each onDraw rebuilds a
 * rounded-rect path from the current drawing rect and those radii, then clips the canvas to it
 * before CardView draws. CardView's own single radius is set to zero at construction, so only the
 * clip path shapes the corners.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dz.foundation.ui.R

class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {
    private val mCornerPath = Path()
    private var mTopLeftRadius: Float = 0f
    private var mTopRightRadius: Float = 0f
    private var mBottomRightRadius: Float = 0f
    private var mBottomLeftRadius: Float = 0f

    init {
        // CardView's single-radius setter, set to zero so its uniform rounding does not round
        // every corner alike under the per-corner clip.
        setRadius(0f)
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        // Dimensions are in px and default to 0, a square corner, when the attribute is absent.
        mTopLeftRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f)
        mTopRightRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f)
        mBottomRightRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f)
        mBottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        array.recycle()
    }

    /**
     * 根据控件尺寸生成相应的RectF
     */
    private val rectF: RectF
        get() {
            val rect = Rect()
            // The drawing rect is offset by the current scroll, so the clip tracks the visible
            // area.
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        mCornerPath.reset()
        val rectF = rectF
        // Each corner gets equal x and y radii, listed clockwise from top-left as addRoundRect
        // expects.
        mCornerPath.addRoundRect(rectF, floatArrayOf(
                mTopLeftRadius, mTopLeftRadius,     // Top left radius in px
                mTopRightRadius, mTopRightRadius,   // Top right radius in px
                mBottomRightRadius, mBottomRightRadius, // Bottom right radius in px
                mBottomLeftRadius, mBottomLeftRadius    // Bottom left radius in px
        ), Path.Direction.CW)
        canvas.clipPath(mCornerPath)
        super.onDraw(canvas)
    }

    fun setRadius(topLeftRadius: Float, topRightRadius: Float,
                  bottomRightRadius: Float, bottomLeftRadius: Float) {
        mTopLeftRadius = topLeftRadius
        mTopRightRadius = topRightRadius
        mBottomRightRadius = bottomRightRadius
        mBottomLeftRadius = bottomLeftRadius
        // Redraws so the next onDraw rebuilds the clip path with the new radii.
        invalidate()
    }
}
