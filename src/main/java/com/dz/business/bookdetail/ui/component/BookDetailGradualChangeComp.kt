/*
 * Turns a cover image into a diagonal background gradient for this image view. setGradualChangeBg
 * loads the cover as a bitmap with Glide, and Palette picks its muted colour, falling back to
 * LIGHT_GREY. setBackgroundByMutedColor then builds a gradient from a darkened to a desaturated
 * variant of that colour and sets the view's alpha. The muted colour is also handed to
 * onMutedColorListener as a "#RRGGBB" string.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.bookdetail.R
import com.dz.foundation.ui.widget.DzImageView

class BookDetailGradualChangeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzImageView(context, attrs, defStyleAttr) {
    /**
     * LIGHT_GREY is also Palette's fallback colour, and together with DARK_GREY it is checked in
     * setBackgroundByMutedColor to pick full opacity.
     */
    private val LIGHT_GREY: Int = ContextCompat.getColor(context, R.color.common_FF9F8F8F)
    private val DARK_GREY: Int = ContextCompat.getColor(context, R.color.common_FF796B6A)

    var onMutedColorListener: ((String) -> Unit)? = null

    /**
     * Drops the alpha byte, so 0xFF336699 becomes "#336699".
     */
    fun colorToHex(color: Int): String {
        return String.format(
            "#%02X%02X%02X",
            (color shr 16) and 0xFF,
            (color shr 8) and 0xFF,
            color and 0xFF
        )
    }

    fun desaturateColor(color: Int): Int {
        return try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Saturation can fall below 0 here; Color.HSVToColor pins out-of-range components.
            hsv[1] = hsv[1] - 0.1f // 降低饱和度
            hsv[2] = hsv[2]
            Color.HSVToColor(hsv)
        } catch (e: Exception) {
            color
        }
    }

    // 加深颜色
    fun deepenColor(color: Int): Int {
        return try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[1] = hsv[1] + 0.1f
            // Darkens strongly: a value of 0.5 becomes 0.1, and values under 0.4 pin to black.
            hsv[2] = hsv[2] - 0.4f
            Color.HSVToColor(hsv)
        } catch (e: Exception) {
            color
        }
    }

    fun setBackgroundByMutedColor(mutedColor: Int) {
        val desaturatedColor = desaturateColor(mutedColor)
        val deepenColor = deepenColor(mutedColor)
        var alpha = 0.8f
        val background = createGradientDrawable(deepenColor, desaturatedColor)
        background.let {
            setBackground(it)
            // Alpha is 1 only when both derived colours equal the fixed grey pair; otherwise it
            // stays 0.8.
            if ((desaturatedColor == LIGHT_GREY) and (deepenColor == DARK_GREY)) {
                alpha = 1f
            }
            setAlpha(alpha)
        }
    }

    fun createGradientDrawable(startColor: Int, endColor: Int): Drawable {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor))
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // This replaces the LEFT_RIGHT orientation passed to the constructor, so the start colour
        // sits bottom-left and the end colour top-right.
        gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
        return gradientDrawable
    }

    fun setGradualChangeBg(coverUrl: String?) {
        // A null or empty URL leaves the current background untouched and fires no listener.
        if (coverUrl.isNullOrEmpty()) return
        Glide.with(this).asBitmap().load(coverUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                kotlin.run {
                    // 使用 Palette 生成颜色调色板
                    Palette.from(resource).generate { palette ->
                        palette?.let {
                            val mutedColor = palette.getMutedColor(LIGHT_GREY)
                            setBackgroundByMutedColor(mutedColor)
                            onMutedColorListener?.invoke(colorToHex(mutedColor))
                        }
                    }
                }
            }

            // The bitmap is only read for colours and never kept, so there is nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 不需要处理的情况
            }
        })
    }
}
