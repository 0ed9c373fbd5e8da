package com.dz.business.reader.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** The reader page's window: full screen, and the system bars shown (menus) or hidden (reading). */
object ReaderWindowUtils {
    fun initWindow(activity: Activity) {
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * mode 1 is reading (the bars hidden), any other mode shows them; darkFont asks for dark status
     * bar icons on a light page.
     */
    fun updateSystemUi(activity: Activity, mode: Int, darkFont: Boolean) {
        val decor = activity.window?.decorView ?: return
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (mode == 1) {
            flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        if (darkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility = flags
    }
}
