/*
 * Loads a cover image and paints a vertical gradient behind it from the image's muted colour.
 * setGradualChangeBg fetches the bitmap with Glide, and Palette picks a muted colour, falling back
 * to startColor. setBackgroundByMutedColor lightens that colour and places it at the top, above a
 * fixed light colour at the bottom. The muted colour is then reported as "#RRGGBB" through
 * onMutedColorListener. The two default colour fields act as a Palette fallback and as a check
 * that decides the view's own alpha.
 */
package com.dz.business.bookdetail.ui.component.collection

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

class CollectionTopBgImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzImageView(context, attrs, defStyleAttr) {

    // 默认颜色
    val startColor = ContextCompat.getColor(context, R.color.common_FF9F8F8F)
    /**
     * Used only in the comparison that chooses full opacity in setBackgroundByMutedColor.
     */
    val endColor = ContextCompat.getColor(context, R.color.common_FF796B6A)

    // 回调监听器
    var onMutedColorListener: ((String) -> Unit)? = null

    // 将整数颜色转换为 "#RRGGBB" 格式
    fun Int.toHexColor(): String {
        // Alpha is dropped. For example, 0xFF336699 gives red 0x33, green 0x66 and blue 0x99,
        // which becomes "#336699".
        val red = this shr 16 and 0xFF
        val green = this shr 8 and 0xFF
        val blue = this and 0xFF
        return String.format("#%02X%02X%02X", red, green, blue)
    }

    /**
     * 调整颜色：降低饱和度并增加明度，支持设置透明度
     *
     * @param color 原始颜色
     * @param alpha 透明度，0-255，默认为255（完全不透明）
     * @return 调整后的颜色
     */
    fun adjustColor(color: Int, alpha: Int = 255): Int {
        return try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv) // 将颜色转换为 HSV

            // For example, saturation 0.5 and value 0.9 become 0.4 and 1.0. Greys already at
            // saturation 0 only get brighter.
            hsv[1] = (hsv[1] - 0.1f).coerceAtLeast(0f) // 降低饱和度，最小为 0
            hsv[2] = (hsv[2] + 0.2f).coerceAtMost(1f) // 增加明度，最大为 1

            val newColor = Color.HSVToColor(hsv)
            (newColor and 0x00FFFFFF) or (alpha shl 24) // 合并 RGB 和 Alpha
        } catch (e: Exception) {
            e.printStackTrace()
            color // 返回原始颜色
        }
    }

    fun setBackgroundByMutedColor(color: Int) {
        // These locals shadow the fields of the same names, so the check below needs this@ to
        // compare them with the defaults.
        val startColor = ContextCompat.getColor(context, R.color.common_FFF8F8F8)
        val endColor = adjustColor(color)
        // The adjusted image colour sits at the top and fades down to the fixed light colour.
        background = createGradient(endColor, startColor)
        // The whole view, image included, is drawn at half opacity unless both gradient colours
        // equal the default fields.
        alpha = if (startColor == this@CollectionTopBgImageView.startColor &&
            endColor == this@CollectionTopBgImageView.endColor
        ) 1.0f else 0.5f
    }

    fun setGradualChangeBg(url: String?) {
        // With no url the background stays as it was and the listener is not called.
        if (url.isNullOrEmpty()) return
        Glide.with(this).asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Palette runs asynchronously and the callback applies the result. A null
                    // palette leaves the background untouched and sends no callback.
                    Palette.from(resource).generate { palette ->
                        palette?.let { mutedPalette ->
                            val mutedColor = mutedPalette.getMutedColor(startColor)
                            // 调透明度，改背景
                            setBackgroundByMutedColor(mutedColor)
                            onMutedColorListener?.invoke(mutedColor.toHexColor())
                        }
                    }
                }

                // Nothing is released here, because the bitmap is only read for Palette and never
                // shown by this target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * 创建垂直渐变 Drawable
     */
    fun createGradient(colorTop: Int, colorBottom: Int): Drawable {
        val gradientColors = intArrayOf(colorTop, colorBottom)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向：从上到下
            gradientColors
        )
        // These repeat the linear type and top-to-bottom orientation already given to the
        // constructor.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        return gradientDrawable
    }
}
