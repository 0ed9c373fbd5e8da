/*
 * FrameLayout that forwards every ShapeBackground method to ShapeBackground.ShapeHelper, passing
 * itself as the first argument. Its init block sends the constructor's context, attributes and
 * style attribute to the helper once FrameLayout's constructor has finished.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Because this class is open and init calls the overridable initShapeBackground, an override in a
 * subclass executes before that subclass's own fields are initialized.
 */
open class DzFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShapeBackground {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }

    /**
     * This differs from View.getAlpha() by its Float parameter, so it leaves the view's alpha
     * property untouched and just returns the helper's Int.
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

    /**
     * All eleven arguments are passed through in order, named as in ShapeBackground.
     */
    override fun setShapeBackground(solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float, strokeColor: Int, gradientOrientation: Int, gradientStartColor: Int, gradientEndColor: Int) {
        // Passing this first makes the helper act on this layout instance.
        ShapeBackground.ShapeHelper.applyShapeBackground(this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor, gradientEndColor)
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }
}
