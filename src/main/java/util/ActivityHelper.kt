package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The Activity a view or context belongs to.
 */
object ActivityHelper {

    /**
     * The Activity the view was made in (its context, unwrapped), or null, e.g. for a view made
     * with the application context.
     */
    @JvmStatic
    fun getActivity(view: View?): Activity? {
        return getActivity(view?.context)
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }
}
