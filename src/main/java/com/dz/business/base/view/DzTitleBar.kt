/*
 * Builds a title bar as a FrameLayout that holds an optional back arrow at the start and a bold,
 * centered title. Construction reads the DzTitleBar XML attributes into fields, then rebuildViews
 * clears the children and recreates them from those fields. readAttributes must run first, because
 * setTitle dereferences titleColor with !!. Clicking the arrow calls onClickBackListener when it
 * is set, and otherwise finishes the host Activity. The ShapeBackground overrides forward each
 * call to ShapeHelper.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.widget.ShapeBackground

/**
 * Description: 统一的标题栏
 */
class DzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs), ShapeBackground {

    private var backIcon: Drawable? = null
    var titleText: String? = null
    private var titleColor: Int? = null
    private var bgColor: Int? = null
    private var hasBack: Boolean = true
    private var backArrowView: ImageView? = null
    private var tvTitle: TextView? = null
    var onClickBackListener: (() -> Unit)? = null

    init {
        initShapeBackground(context, attrs, defStyle)
        readAttributes(attrs)
        rebuildViews()
    }

    @SuppressLint("RestrictedApi")
    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyle: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyle)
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

    override fun setShapeBackground(solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float, strokeColor: Int, gradientOrientation: Int, gradientStartColor: Int, gradientEndColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor, gradientEndColor)
    }

    private fun createBackArrow(): ImageView {
        val arrow = ImageView(context)
        val icon = backIcon
        if (icon != null) {
            arrow.setImageDrawable(icon)
        } else {
            arrow.setImageResource(R.drawable.bbase_arrow_back)
        }
        arrow.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The arrow has wrap width and full height, so its click area spans the bar's height, with
        // a 15dp start margin.
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = DimensionUtils.dipToPxInt(15)
        }
        arrow.layoutParams = lp

        arrow.setOnClickListener {
            // The listener is read at click time, so one assigned after construction still takes
            // effect.
            if (onClickBackListener != null) {
                onClickBackListener?.invoke()
            } else if (context is Activity) {
                (context as Activity).finish()
            }
        }
        return arrow
    }

    /**
     * Has no effect when hasBack is false, because backArrowView then stays null.
     */
    fun setBackArrowImageResource(resId: Int) {
        this.backArrowView?.setImageResource(resId)
    }

    fun setTitle(title: String?) {
        this.titleText = title

        // Also copies the title to the host Activity when the view's context is an Activity.
        if (context is Activity) {
            (context as Activity).title = title
        }

        // The first call creates and adds the TextView at 17dp, fake bold, in titleColor, centered
        // in the bar. Later calls only change its text.
        if (tvTitle != null) {
            tvTitle?.text = title
        } else {
            val tv = TextView(context)
            tv.text = title
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dipToPx(17f))
            tv.setTextColor(titleColor!!)
            tv.paint.isFakeBoldText = true

            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            tv.layoutParams = lp
            tvTitle = tv
            addView(tv)
        }
    }

    private fun rebuildViews() {
        // readAttributes always assigns bgColor, transparent by default, so the fallback color
        // applies only if bgColor is null.
        setBackgroundColor(bgColor ?: ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
        removeAllViews()

        // Added before the title, so the title is drawn above the arrow if the two overlap.
        if (hasBack) {
            backArrowView = createBackArrow()
            addView(backArrowView)
        }
        setTitle(titleText)
    }

    /**
     * 读取控件属性
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DzTitleBar)
        titleText = typedArray.getString(R.styleable.DzTitleBar_title)

        val defaultTitleColor = ContextCompat.getColor(context, R.color.common_FF222222)
        titleColor = typedArray.getColor(R.styleable.DzTitleBar_titleColor, defaultTitleColor)

        val defaultBgColor = ContextCompat.getColor(context, R.color.common_transparent)
        bgColor = typedArray.getColor(R.styleable.DzTitleBar_bgColor, defaultBgColor)

        // hasBack defaults to true. backIcon stays null when the attribute is absent, and
        // createBackArrow then uses the bundled arrow resource.
        hasBack = typedArray.getBoolean(R.styleable.DzTitleBar_hasBack, true)

        backIcon = typedArray.getDrawable(R.styleable.DzTitleBar_backIcon)
        typedArray.recycle()
    }
}
