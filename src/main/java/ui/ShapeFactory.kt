/*
 * Builds a GradientDrawable from a fresh instance supplied by GradientDrawableFactory. It applies
 * the corners first, then the fill or gradient, then the stroke, and each step runs only when its
 * arguments are set.
 */
package ui

import android.graphics.drawable.GradientDrawable
import drawable.GradientDrawableFactory
import kotlin.math.ceil

object ShapeFactory {
    fun createShape(
        radius: Float = 0F,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
        color: Int? = null,
        startColor: Int? = null,
        endColor: Int? = null,
        direction: Int = 0,
        strokeColor: Int? = null,
        strokeWidth: Float = 0F
    ): GradientDrawable {
        val drawable = GradientDrawableFactory.get().newDrawable()
        // 设置圆角
        if (radius != 0F) {
            // A nonzero radius wins, and the per-corner arguments are ignored.
            drawable.cornerRadius = radius
        } else {
            // Each corner takes an x and y radius, clockwise from top-left, so all-zero defaults
            // give square corners.
            drawable.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        }
        // 设置颜色/渐变色
        if (color != null) {
            drawable.setColor(color)
        }
        // The gradient needs both colors and is set after color, so when both are given the
        // gradient is the last fill applied.
        if (startColor != null && endColor != null) {
            // A direction of 0 gives left-to-right, and any other value gives top-to-bottom.
            drawable.orientation = if (direction == 0) {
                GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                GradientDrawable.Orientation.TOP_BOTTOM
            }
            drawable.colors = intArrayOf(startColor, endColor)
        }
        //边框颜色和宽度
        if (strokeColor != null) {
            // The width rounds up to whole pixels: 1.2 becomes 2, and the default 0 stays 0.
            drawable.setStroke(ceil(strokeWidth).toInt(), strokeColor)
        }
        return drawable
    }
}
