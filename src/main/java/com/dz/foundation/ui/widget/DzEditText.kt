/*
 * Edit text field whose ShapeBackground methods all forward to ShapeBackground.ShapeHelper along
 * with this view. Construction first lets AppCompatEditText apply its attributes, then hands the
 * same context, attributes and style attribute to the helper.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * defStyleAttr defaults to the theme's editTextStyle, so fields inflated from XML still resolve
 * that theme attribute.
 */
class DzEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), ShapeBackground {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }

    /**
     * The Float parameter makes this an overload beside View.getAlpha(), not a replacement for it.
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
        // @SuppressLint only silences lint's restricted-API check inside this override; runtime
        // behaviour is unchanged.
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }
}
