/*
 * Converts dp to pixels using the system display density, truncating the result: 10 dp at density
 * 2.75 gives 27.
 */
package app.graphics

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (dp * scale).toInt()
}
