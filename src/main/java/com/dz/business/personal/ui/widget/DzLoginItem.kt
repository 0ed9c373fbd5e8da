/*
 * Builds a vertical, centred item in code: a fixed 44dp icon above a small grey 11dp label placed
 * 12dp below it. Callers set the text with button and the image with icon, or reach both children
 * through the public views.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzLinearLayout

class DzLoginItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DzLinearLayout(context, attrs, defStyleAttr) {
    val iconView: ImageView
    val labelView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The icon box is fixed at 44x44dp in pixels, so the icon keeps that size whatever image
        // is set later.
        val svgaParams = LayoutParams(
            DimensionUtils.dipToPxInt(44),
            DimensionUtils.dipToPxInt(44)
        )
        iconView = DzImageView(context)
        addView(iconView, svgaParams)

        val textParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        textParams.topMargin = DimensionUtils.dipToPxInt(12)
        labelView = TextView(context)
        labelView.setTextColor(ContextCompat.getColor(context, R.color.common_FFB8B8B8))
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        addView(labelView, textParams)
    }

    fun button(text: String) {
        labelView.setText(text)
        // The label is wrap-content, so new text can change the item's measured size; a new layout
        // pass is requested to take it into account.
        requestLayout()
    }

    fun icon(resId: Int) {
        iconView.setImageResource(resId)
    }
}
