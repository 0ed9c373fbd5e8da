/*
 * A ViewPager that takes the same XML shape attributes as the other shape widgets and turns them
 * into its background. Construction first turns off over-scroll, then initShapeBackground passes
 * the attributes to ShapeBackground.ShapeHelper. Each override only forwards to the helper with
 * this view. A ViewPager is not a TextView, so the helper builds the pressed and disabled
 * background entries but never changes text colours.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager

@Suppress("unused")
open class DzViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewPager(context, attrs), ShapeBackground {

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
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
