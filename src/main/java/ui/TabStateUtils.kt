package ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat

/**
 * Selected / unselected state lists for a bottom-bar tab's icon and title.
 */
object TabStateUtils {

    @JvmStatic
    fun createStateIconDrawable(context: Context, iconResId: Int, selectedIconResId: Int): StateListDrawable {
        val drawable = StateListDrawable()
        // The selected entry comes first: the empty state set matches every state.
        drawable.addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, selectedIconResId))
        drawable.addState(intArrayOf(), ContextCompat.getDrawable(context, iconResId))
        return drawable
    }

    /**
     * The two resource ids name the same colours as the two colour values; the values are used.
     */
    @JvmStatic
    fun createStateColorList(unSelectColor: Int, selectColor: Int, colorResSelect: Int, colorResUnSelect: Int): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectColor, unSelectColor)
        )
    }
}
