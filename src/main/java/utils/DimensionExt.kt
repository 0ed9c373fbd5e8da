package utils

import android.content.res.Resources

/**
 * dp to px with the system density, e.g. 21f on a density-3 screen gives 63f.
 */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
