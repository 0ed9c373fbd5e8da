/*
 * Text view that forwards every ShapeBackground method to ShapeBackground.ShapeHelper with itself,
 * and feeds the helper the constructor arguments in its init block. It adds a setter that toggles
 * synthetic bold on the view's paint.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The class is open, and init calls the overridable initShapeBackground, so any subclass override
 * runs before the subclass's own properties are initialized. defStyleAttr 0 looks up no theme
 * default style.
 */
open class DzTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeBackground {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }

    /**
     * An overload taking a Float, distinct from the no-argument View.getAlpha().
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

    fun setTextBold(isBold: Boolean) {
        // Fake bold thickens the glyphs of the current typeface instead of switching to a bold
        // typeface, so the typeface stays unchanged.
        this.paint.isFakeBoldText = isBold
    }
}
