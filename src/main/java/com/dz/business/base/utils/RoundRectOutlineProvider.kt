/*
 * Supplies a view's outline as a rounded rectangle with the given corner radius and outline alpha.
 */
package com.dz.business.base.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * view的圆角背景
 */
class RoundRectOutlineProvider(
    val radius: Float,
    val alpha: Float,
    val rect: Rect? = null
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // With no rect, the outline spans the view's current size from its top-left corner.
        if (rect == null) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        } else {
            outline.setRoundRect(rect, radius)
        }
        outline.alpha = alpha
    }
}
