/*
 * ImageView that clips its drawing to a rectangle whose four corners can each have their own
 * radius. The radii are read from PersonalDzImageView attributes at construction. Every onDraw
 * first resolves them with normalizeRadii, then rebuilds the shared path clockwise from the
 * top-left corner and clips the canvas before the normal image drawing runs.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dz.business.personal.R
import kotlin.math.min

class DzRoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Reused across draws and reset at the start of each onDraw, so old segments don't pile up.
     */
    private var path = Path()
    /**
     * Shared radius in pixels; any corner left at 0 takes this value.
     */
    private var radius = 0f
    private var leftTopRadius = 0f
    private var rightTopRadius = 0f
    private var leftBottomRadius = 0f
    private var rightBottomRadius = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalDzImageView, defStyleAttr, 0)
        radius = typedArray.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_radius, 0)
            .toFloat()

        leftTopRadius = typedArray.getDimensionPixelSize(
            R.styleable.PersonalDzImageView_personal_shape_left_top_radius,
            0
        ).toFloat()

        rightTopRadius = typedArray.getDimensionPixelSize(
            R.styleable.PersonalDzImageView_personal_shape_right_top_radius,
            0
        ).toFloat()

        leftBottomRadius = typedArray.getDimensionPixelSize(
            R.styleable.PersonalDzImageView_personal_shape_left_bottom_radius,
            0
        ).toFloat()

        rightBottomRadius = typedArray.getDimensionPixelSize(
            R.styleable.PersonalDzImageView_personal_shape_right_bottom_radius,
            0
        ).toFloat()

        typedArray.recycle()
    }

    /**
     * Each corner is clamped to half the smaller side so opposite curves can't overlap. For
     * example, with width 100, height 60 and radius 40, minHW is 30, so all four corners become
     * 30. Results are written back into the fields, so later draws start from the stored values.
     */
    fun normalizeRadii() {
        // 混合模式，以独立设置的四个角单独设置的优先
        if (leftTopRadius == 0f) leftTopRadius = radius
        if (rightTopRadius == 0f) rightTopRadius = radius
        if (leftBottomRadius == 0f) leftBottomRadius = radius
        if (rightBottomRadius == 0f) rightBottomRadius = radius
        val minHW: Int = min((width), (height)) / 2
        if (leftTopRadius > minHW) leftTopRadius = minHW.toFloat()
        if (leftBottomRadius > minHW) leftBottomRadius = minHW.toFloat()
        if (rightTopRadius > minHW) rightTopRadius = minHW.toFloat()
        if (rightBottomRadius > minHW) rightBottomRadius = minHW.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        normalizeRadii()
        path.reset()

        // 起点
        if (leftTopRadius == 0f) {
            path.moveTo(0f, 0f)
        } else {
            path.moveTo(0f, leftTopRadius)
            path.quadTo(0f, 0f, leftTopRadius, 0f)
        }

        // The other three corners follow the same rule, each as a straight edge to where its curve
        // begins and then a quadratic around the corner point.
        if (rightTopRadius == 0f) {
            path.lineTo(width.toFloat(), 0f)
        } else {
            // 右上角
            path.lineTo(width - rightTopRadius, 0f)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius)
        }

        if (rightBottomRadius == 0f) {
            path.lineTo(width.toFloat(), height.toFloat())
        } else {
            // 右下角
            path.lineTo(width.toFloat(), height - rightBottomRadius)
            path.quadTo(
                width.toFloat(), height.toFloat(), width - rightBottomRadius, height.toFloat()
            )
        }

        if (leftBottomRadius == 0f) {
            path.lineTo(0f, height.toFloat())
        } else {
            // 左下角
            path.lineTo(leftBottomRadius, height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - leftBottomRadius)
        }

        // Closing the path joins the bottom-left end back to the start, which completes the left
        // edge.
        path.close()
        // Clipping here, before super.onDraw, limits only the image content to the rounded shape;
        // the background has already been drawn outside onDraw.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
