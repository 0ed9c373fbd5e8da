package drawable

import android.graphics.drawable.GradientDrawable

/**
 * Gives the GradientDrawable that a shape background is built on. Each call makes a new one, since
 * a drawable holds the colours, radii and stroke of the one view it is set on.
 */
class GradientDrawableFactory private constructor() {

    fun newDrawable(): GradientDrawable = GradientDrawable()

    companion object {
        private val instance = GradientDrawableFactory()

        @JvmStatic
        fun get(): GradientDrawableFactory = instance
    }
}
