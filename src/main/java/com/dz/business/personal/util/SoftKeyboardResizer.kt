/*
 * Shrinks the activity's first content child while the soft keyboard covers the screen and
 * restores it afterwards. The constructor paints the content frame white, takes its first child
 * and registers a global layout listener, so each layout pass runs adjustForKeyboard, which
 * compares the visible window frame with the screen height minus status and navigation bars.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DisplayUtils

/**
 * 软键盘弹出时调整内容区高度
 */
class SoftKeyboardResizer(val activity: Activity) {
    var lastVisibleHeight = 0
    var contentView: View
    var contentParams: FrameLayout.LayoutParams

    init {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        content.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
        contentView = content.getChildAt(0)
        val viewTreeObserver: ViewTreeObserver? = contentView.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener { adjustForKeyboard(activity) }
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    fun adjustForKeyboard(activity: Activity) {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)

        val visibleHeight: Int = rect.bottom - rect.top
        if (visibleHeight == lastVisibleHeight) {
            return
        }
        if (!activity.hasWindowFocus()) {
            return
        }

        val rootHeight = contentView.rootView.height
        val navHeight =
            DisplayUtils.getNavigationBarHeight(activity)
        val statusHeight = DisplayUtils.getStatusBarHeight(activity)
        val originHeight = rootHeight - statusHeight - navHeight
        val keyboardHeight = originHeight - visibleHeight
        // With originHeight 2000 and a visible height of 1200, keyboardHeight is 800, which is
        // above 500, so the child gets 1200; a gap of 300 counts as no keyboard and restores 2000.
        if (keyboardHeight > originHeight / 4) {
            contentParams.height = originHeight - keyboardHeight
        } else {
            contentParams.height = originHeight
        }
        contentView.requestLayout()
        lastVisibleHeight = visibleHeight
    }
}
