package style

import android.app.Activity
import android.view.View

/** System bars of a full-screen page. */
object StyleBar {
    /** Gives the navigation bar back to the system: the page no longer hides it. */
    fun releaseNavigation(activity: Activity) {
        val decor = activity.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
    }
}
