package ui

import android.content.Context
import android.content.res.Resources

/**
 * dp to px conversions. The forms that take a Context use that context's density; dpToPx(Float)
 * uses the system density. Int results are rounded to the nearest pixel.
 */
object DensityUtils {

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
