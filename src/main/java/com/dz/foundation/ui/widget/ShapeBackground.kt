/*
 * Shapes and colours a view's background from either XML attributes or code, using
 * GradientDrawable. Widgets implement the interface and forward each method to ShapeHelper, which
 * calls back into getAlpha, statePressed and getColorStateList, so a widget can change the alpha
 * scaling, the pressed state or the pressed text colours. From XML, applyAttributes builds three
 * variants of one shape (pressed, disabled, normal) with createShapeDrawable and installs them as
 * a state list. From code, setShapeBackground goes to applyShapeBackground, which builds one
 * drawable with no state variants. In both paths the view's background is replaced only when some
 * attribute differs from its default.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import drawable.GradientDrawableFactory
import drawable.ReaderLoader
import com.dz.foundation.ui.R
import kotlin.math.ceil

/**
 * 可构建背景的控件需实现此接口。
 */
@Suppress("unused")
interface ShapeBackground {

    /**
     * Zero means "not set" for every argument, so fully transparent black (0) cannot be requested
     * as a colour. A nonzero cornerRadius overrides the four corner radii.
     */
    fun setShapeBackground(
        @ColorInt solidColor: Int = 0, cornerRadius: Float = 0f, topLeftRadius: Float = 0f, topRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f, bottomRightRadius: Float = 0f, strokeWidth: Float = 0f,
        @ColorInt strokeColor: Int = 0, gradientOrientation: Int = 0, @ColorInt gradientStartColor: Int = 0,
        @ColorInt gradientEndColor: Int = 0
    )

    /**
     * Reads the shape attributes from XML and sets the background; called from each widget's init.
     */
    fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

    /**
     * Maps a 0..1 fraction to a 0..255 drawable alpha.
     */
    fun getAlpha(alpha: Float): Int
    /**
     * State set that keys both the pressed background entry and the pressed text colour entry.
     */
    fun statePressed(): IntArray
    /**
     * Builds pressed text colours from a non-stateful colour list and an alpha in 0..255.
     */
    fun getColorStateList(textColors: ColorStateList, alpha: Int): ColorStateList

    object ShapeHelper {
        fun applyShapeBackground(
            shapeBackground: ShapeBackground, @ColorInt solidColor: Int, cornerRadius: Float,
            topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float,
            strokeWidth: Float, @ColorInt strokeColor: Int, gradientOrientation: Int,
            @ColorInt gradientStartColor: Int, @ColorInt gradientEndColor: Int
        ) {
            val background = GradientDrawableFactory.get().newDrawable()
            // A nonzero uniform radius wins; otherwise each corner gets equal x and y radii,
            // clockwise from top-left. For example, cornerRadius 8 with topLeftRadius 4 gives 8 on
            // every corner.
            if (cornerRadius != 0f) {
                background.cornerRadius = cornerRadius
            } else {
                background.cornerRadii = floatArrayOf(
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
                )
            }
            if (solidColor != 0) {
                background.setColor(solidColor)
            }
            // Either endpoint being nonzero starts a gradient, and setting colors replaces the
            // solid fill set above. Orientation 0 runs left to right, and any other value runs top
            // to bottom.
            if ((gradientStartColor != 0) || (gradientEndColor != 0)) {
                background.orientation = if (gradientOrientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
                background.colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
            if (strokeColor != 0) {
                // The width rounds up to whole pixels, so 1.2 px becomes 2. A zero stroke colour
                // adds no stroke even when a width is given.
                background.setStroke(ceil(strokeWidth).toInt(), strokeColor)
            }
            // Gradient colours count here only when both are nonzero. If every check fails, the
            // view keeps its existing background and the built drawable is dropped.
            if ((solidColor != 0) || strokeColor != 0 ||
                (cornerRadius != 0f) || (topLeftRadius != 0f) || (topRightRadius != 0f) ||
                (bottomLeftRadius != 0f) || (bottomRightRadius != 0f) || (strokeWidth != 0f) ||
                (gradientOrientation != 0) || ((gradientStartColor != 0) && (gradientEndColor != 0))) {
                (shapeBackground as View).background = background
            }
        }

        /**
         * Unlike applyShapeBackground, null rather than zero marks an unset colour, so transparent
         * colours work, and a gradient needs both endpoints. In the parameters, bottomRight comes
         * before bottomLeft.
         */
        fun createShapeDrawable(
            shapeBackground: ShapeBackground, shape: Int, cornerRadius: Float, topLeftRadius: Float,
            topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float,
            @ColorInt solidColor: Int?, @ColorInt gradientStartColor: Int?, @ColorInt gradientEndColor: Int?,
            gradientOrientation: Int, @ColorInt strokeColor: Int?, strokeWidth: Float
        ): GradientDrawable {
            val drawable = GradientDrawableFactory.get().newDrawable()
            drawable.shape = shape
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            } else {
                drawable.cornerRadii = floatArrayOf(
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
                )
            }
            if (solidColor != null) {
                drawable.setColor(solidColor)
            }
            if ((gradientStartColor != null) && (gradientEndColor != null)) {
                drawable.orientation = if (gradientOrientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
                drawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
            if (strokeColor != null) {
                drawable.setStroke(ceil(strokeWidth).toInt(), strokeColor)
            }
            return drawable
        }

        /**
         * Only the pressed state. The same array keys both the pressed background and the pressed
         * text colour.
         */
        fun pressedStateArray(shapeBackground: ShapeBackground): IntArray =
            intArrayOf(android.R.attr.state_pressed)

        /**
         * The pressed entry comes first and the empty set last, since the first matching state
         * wins. withAlpha replaces the alpha, so a default of 0xFF333333 with alpha 127 gives a
         * pressed colour of 0x7F333333.
         */
        fun createPressedTextColors(shapeBackground: ShapeBackground, textColors: ColorStateList, alpha: Int): ColorStateList {
            val colorNormal = textColors.defaultColor
            val colorPressed = textColors.withAlpha(alpha).defaultColor
            val states = arrayOf(shapeBackground.statePressed(), intArrayOf())
            val colors = intArrayOf(colorPressed, colorNormal)
            return ColorStateList(states, colors)
        }

        @SuppressLint("RestrictedApi")
        fun applyAttributes(shapeBackground: ShapeBackground, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
            // Reads from the DzFrameLayout styleable, so every shape widget shares those attribute
            // names.
            val array = context.obtainStyledAttributes(attrs, R.styleable.DzFrameLayout, defStyleAttr, 0)
            val shape = array.getInt(R.styleable.DzFrameLayout_shape, GradientDrawable.RECTANGLE)
            @ColorInt val solidColor = if (array.hasValue(R.styleable.DzFrameLayout_shape_solid_color))
                array.getColor(R.styleable.DzFrameLayout_shape_solid_color, 0) else null
            @ColorInt val strokeColor = if (array.hasValue(R.styleable.DzFrameLayout_shape_stroke_color))
                array.getColor(R.styleable.DzFrameLayout_shape_stroke_color, 0) else null

            // Radii are rounded to whole pixels, while the stroke width below stays fractional
            // until createShapeDrawable rounds it up.
            val cornerRadius = array.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_radius, 0).toFloat()

            val topLeftRadius = array.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_left_top_radius, 0).toFloat()
            val topRightRadius = array.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_right_top_radius, 0).toFloat()

            val bottomLeftRadius = array.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_left_bottom_radius, 0).toFloat()
            val bottomRightRadius = array.getDimensionPixelSize(R.styleable.DzFrameLayout_shape_right_bottom_radius, 0).toFloat()

            val strokeWidth = array.getDimension(R.styleable.DzFrameLayout_shape_stroke_width, 0f)

            val gradientOrientation = array.getInt(R.styleable.DzFrameLayout_shape_solid_gradient_orientation, 0)
            // Gradient colours are read with getInt. Like the solid and stroke colours, they stay
            // null unless the attribute is present.
            val gradientStartColor =
                if (array.hasValue(R.styleable.DzFrameLayout_shape_solid_gradient_start_color))
                    array.getInt(R.styleable.DzFrameLayout_shape_solid_gradient_start_color, 0) else null
            val gradientEndColor =
                if (array.hasValue(R.styleable.DzFrameLayout_shape_solid_gradient_end_color))
                    array.getInt(R.styleable.DzFrameLayout_shape_solid_gradient_end_color, 0) else null
            // The pressed alpha is a 0..1 fraction. At 0, the default, no pressed variant is
            // added.
            val alpha = array.getFloat(R.styleable.DzFrameLayout_shape_selector_state_pressed_alpha, 0f)
            val background = ReaderLoader.get().newDrawable()
            val normal = createShapeDrawable(
                shapeBackground, shape, cornerRadius, topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius, solidColor, gradientStartColor,
                gradientEndColor, gradientOrientation, strokeColor, strokeWidth
            )

            if (alpha != 0f) {
                // A second drawable is built because setting alpha on the normal instance would
                // dim it in every state.
                val pressed = createShapeDrawable(
                    shapeBackground, shape, cornerRadius, topLeftRadius, topRightRadius,
                    bottomRightRadius, bottomLeftRadius, solidColor, gradientStartColor,
                    gradientEndColor, gradientOrientation, strokeColor, strokeWidth
                )
                // For example, alpha 0.8 gives 204.
                pressed.alpha = shapeBackground.getAlpha(alpha)
                background.addState(shapeBackground.statePressed(), pressed)

                if ((shapeBackground is Button) || (shapeBackground is TextView)) {
                    val view = shapeBackground as TextView
                    val textColors = view.textColors
                    // A stateful list, such as a colour selector from XML, is left as it is; only
                    // a single colour gets a pressed variant.
                    if ((textColors != null && !textColors.isStateful)) {
                        view.setTextColor(
                            shapeBackground.getColorStateList(
                                textColors,
                                shapeBackground.getAlpha(alpha)
                            )
                        )
                    }
                }
            }

            // A disabled view (setEnabled(false)) shows its shape at half opacity, as the login
            // button dims itself, so a button that does nothing does not look like one that does.
            val disabled = createShapeDrawable(
                shapeBackground, shape, cornerRadius, topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius, solidColor, gradientStartColor,
                gradientEndColor, gradientOrientation, strokeColor, strokeWidth
            )
            disabled.alpha = shapeBackground.getAlpha(0.5f)
            // The negative attribute matches any state set without state_enabled, that is, a
            // disabled view. The pressed entry, when present, was added earlier and is checked
            // first.
            background.addState(intArrayOf(-android.R.attr.state_enabled), disabled)

            // Added last because state lists use the first match, and the empty set matches
            // everything, so putting it earlier would hide the pressed and disabled entries.
            background.addState(intArrayOf(), normal)

            // Mirrors the defaults read above: an untouched view keeps its XML background, and a
            // pressed alpha alone never triggers replacement. Here too a gradient counts only when
            // both colours are set.
            if (!((shape == GradientDrawable.RECTANGLE) && (solidColor == null) && strokeColor == null &&
                    (cornerRadius == 0f) && (topLeftRadius == 0f) && topRightRadius == 0f &&
                    (bottomLeftRadius == 0f) && (bottomRightRadius == 0f) && (strokeWidth == 0f) &&
                    (gradientOrientation == 0) && ((gradientStartColor == null) || (gradientEndColor == null)))
            ) {
                (shapeBackground as View).background = background
            }
        }

        /**
         * Expects a value in 0..1. The product is truncated, so 1 gives 255 and 0.5 gives 127.
         */
        fun toAlpha(shapeBackground: ShapeBackground, alpha: Float): Int = (255.0f * alpha).toInt()
    }
}
