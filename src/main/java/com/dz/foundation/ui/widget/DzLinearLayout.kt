/*
 * LinearLayout that delegates all ShapeBackground methods to ShapeBackground.ShapeHelper with
 * itself as the subject. The init block forwards the constructor's arguments to the helper once
 * LinearLayout has read its XML attributes.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Since the class is open and init invokes the overridable initShapeBackground, a subclass that
 * overrides it sees its own fields still uninitialized at that point. A defStyleAttr of 0 skips
 * any theme default style.
 */
open class DzLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ShapeBackground {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }

    override fun getAlpha(alpha: Float): Int {
        return ShapeBackground.ShapeHelper.toAlpha(this, alpha)
    }

    /**
     * Returns the helper's array for this view unchanged.
     */
    override fun statePressed(): IntArray {
        return ShapeBackground.ShapeHelper.pressedStateArray(this)
    }

    /**
     * No View method has this name; the pressed list and the default colour go to the helper as
     * given, and its result is returned unchanged.
     */
    override fun getColorStateList(pressedColors: ColorStateList, defaultColors: Int): ColorStateList {
        return ShapeBackground.ShapeHelper.createPressedTextColors(this, pressedColors, defaultColors)
    }

    /**
     * All arguments go straight to ShapeHelper, named as in ShapeBackground.
     */
    override fun setShapeBackground(solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float, strokeColor: Int, gradientOrientation: Int, gradientStartColor: Int, gradientEndColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor, gradientEndColor)
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }
}
