/*
 * A button whose background comes from shape attributes: construction runs initShapeBackground,
 * which gives the XML attributes to ShapeBackground.ShapeHelper. The helper builds a state-list
 * background with pressed and disabled variants and, because this view is a TextView, pressed text
 * colours. Each override here only forwards to the matching ShapeHelper function, passing this
 * view so the helper can call back into getAlpha, statePressed and getColorStateList.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton

class DzView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), ShapeBackground {

    init {
        // Runs after the AppCompatButton constructor, so the text colours from XML are already set
        // when the helper reads them to build the pressed colour list.
        initShapeBackground(context, attrs, defStyleAttr)
    }

    override fun getAlpha(alpha: Float): Int {
        return ShapeBackground.ShapeHelper.toAlpha(this, alpha)
    }

    override fun getColorStateList(textColors: ColorStateList, alpha: Int): ColorStateList {
        return ShapeBackground.ShapeHelper.createPressedTextColors(this, textColors, alpha)
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }

    override fun setShapeBackground(
        @ColorInt solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
        bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float,
        @ColorInt strokeColor: Int, gradientOrientation: Int, @ColorInt gradientStartColor: Int,
        @ColorInt gradientEndColor: Int
    ) {
        ShapeBackground.ShapeHelper.applyShapeBackground(
            this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius,
            bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor,
            gradientEndColor
        )
    }

    override fun statePressed(): IntArray {
        return ShapeBackground.ShapeHelper.pressedStateArray(this)
    }
}
