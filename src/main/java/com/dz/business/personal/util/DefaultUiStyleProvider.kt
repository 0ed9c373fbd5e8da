/*
 * Forwards theme color and background drawable requests to the UiStyleProvider.provider instance;
 * when that provider is null, each method returns null.
 */
package com.dz.business.personal.util

import android.graphics.drawable.GradientDrawable

/**
 * @Description 默认UI风格提供者，从外部提供者获取，如果没有，返回null
 */
object DefaultUiStyleProvider : UiStyleProvider {

    /**
     * 获取主题色
     */
    override fun themeColor(): Int? {
        return UiStyleProvider.provider?.themeColor()
    }

    /**
     * 获取背景色
     */
    override fun backgroundDrawable(): GradientDrawable? {
        return UiStyleProvider.provider?.backgroundDrawable()
    }
}
