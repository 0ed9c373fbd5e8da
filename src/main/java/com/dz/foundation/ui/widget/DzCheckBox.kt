/*
 * Check box that routes every ShapeBackground call to ShapeBackground.ShapeHelper and passes
 * itself, so the helper acts on this instance. The init block runs once the AppCompat parent has
 * finished its own setup, and feeds the helper the constructor's context, attributes and style
 * attribute.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The default style attribute is the theme's checkboxStyle, so the two-argument constructor used
 * by inflation still resolves that theme attribute.
 */
class DzCheckBox @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr), ShapeBackground {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }

    /**
     * This is a separate overload, not View.getAlpha(): the Float parameter sets it apart, so the
     * view's own alpha property is not affected.
     */
    override fun getAlpha(alpha: Float): Int {
        return ShapeBackground.ShapeHelper.toAlpha(this, alpha)
    }

    override fun statePressed(): IntArray {
        return ShapeBackground.ShapeHelper.pressedStateArray(this)
    }

    override fun getColorStateList(pressedColors: ColorStateList, defaultColors: Int): ColorStateList {
        return ShapeBackground.ShapeHelper.createPressedTextColors(this, pressedColors, defaultColors)
    }

    override fun setShapeBackground(solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float, strokeColor: Int, gradientOrientation: Int, gradientStartColor: Int, gradientEndColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor, gradientEndColor)
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }
}
