/*
 * Declares optional theme color and background hooks, with a companion provider looked up once
 * from ModuleRegistry when the companion initializes.
 */
package com.dz.business.personal.util

import android.graphics.drawable.GradientDrawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface UiStyleProvider : BaseService {

    /**
     * 获取主题色
     */
    fun themeColor(): Int?

    /**
     * 获取背景色
     */
    fun backgroundDrawable(): GradientDrawable?

    companion object {
        val provider: UiStyleProvider? = ModuleRegistry.get(UiStyleProvider::class.java)
    }
}
