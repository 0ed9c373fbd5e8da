package drawable

import android.graphics.drawable.StateListDrawable

/**
 * Gives the StateListDrawable that holds a shape background's normal, pressed and disabled states. Each call
 * makes a new one, for the one view it is set on.
 */
class ReaderLoader private constructor() {

    fun newDrawable(): StateListDrawable = StateListDrawable()

    companion object {
        private val instance = ReaderLoader()

        @JvmStatic
        fun get(): ReaderLoader = instance
    }
}
