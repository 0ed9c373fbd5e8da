package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Open, so subclasses inherit the shape background, which is applied in the base constructor.
 */
open class DzTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeBackground {
    init {
        // Runs during construction, before subclass initializers, so the layout attributes apply
        // first.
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

    override fun setShapeBackground(shape: Int, leftTopRadius: Float, rightTopRadius: Float, rightBottomRadius: Float, leftBottomRadius: Float, strokeWidth: Float, strokeDashWidth: Float, solidColor: Int, strokeColor: Int, pressedSolidColor: Int, pressedStrokeColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, shape, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, strokeWidth, strokeDashWidth, solidColor, strokeColor, pressedSolidColor, pressedStrokeColor)
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }

    /**
     * Fake bold draws the strokes thicker without changing the typeface, so any font family can
     * show bold text.
     */
    fun setTextBold(isBold: Boolean) {
        // This sets a flag on the view's own paint; a re-layout or invalidate may be needed before
        // the change shows.
        this.paint.isFakeBoldText = isBold
    }
}
