package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface StyleConfig : BaseService {
    fun getTintColor(): Int?
    fun getBorderColor(): Int?

    fun getNormalColor(): Int?

    fun getDisabledColor(): Int?

    fun getSelectedColor(): Int?

    fun getStateDrawable(): StateListDrawable?

    /**
     * 主题名, e.g. "style0" (the default style)
     */
    fun getStyle(): String?

    fun commonPositiveBtnTextColor(): Int?

    fun commonNegativeBtnTextColor(): Int?

    /**
     * 空状态图标
     */
    fun emptyIconRes(): Int?

    /**
     * 下拉刷新头的尺寸 (px) 和动画 (raw lottie)
     */
    fun refreshHeaderSize(): Int?

    fun refreshHeaderAnimRes(): Int?

    /**
     * 桌面组件: right-hand background, "read" button background and its text colour
     */
    fun getRightBgResId(): Int?

    fun getReadBgResId(): Int?

    fun getReadTextColor(): Int?

    companion object ConfigHolder {
        // Resolved once, when ConfigHolder is first used; each getter can return null, so callers
        // need a fallback.
        val config: StyleConfig = ModuleRegistry.get(StyleConfig::class.java)
    }
}
