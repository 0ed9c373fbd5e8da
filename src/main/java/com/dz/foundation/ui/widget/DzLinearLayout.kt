package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Open, so subclasses inherit the shape background, which is applied during base construction.
 */
open class DzLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ShapeBackground {
    init {
        // Runs during construction, before subclass initializers, so the layout attributes take
        // effect first.
        initShapeBackground(context, attrs, defStyleAttr)
    }

    override fun getAlpha(alpha: Float): Int {
        return ShapeBackground.ShapeHelper.toAlpha(this, alpha)
    }

    override fun statePressed(): IntArray {
        return ShapeBackground.ShapeHelper.pressedStateArray(this)
    }

    override fun getColorStateList(pressedColors: ColorStateList, defaultColors: Int): ColorStateList {
        return ShapeBackground.ShapeHelper.createPressedTextColors(this, pressedColors, defaultColors)
    }

    /**
     * All arguments go straight to ShapeHelper; the radii run clockwise from top-left.
     */
    override fun setShapeBackground(shape: Int, leftTopRadius: Float, rightTopRadius: Float, rightBottomRadius: Float, leftBottomRadius: Float, strokeWidth: Float, strokeDashWidth: Float, solidColor: Int, strokeColor: Int, pressedSolidColor: Int, pressedStrokeColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, shape, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, strokeWidth, strokeDashWidth, solidColor, strokeColor, pressedSolidColor, pressedStrokeColor)
    }

    /**
     * Suppresses the restricted-API lint check for the attribute reading done in ShapeHelper.
     */
    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }
}
