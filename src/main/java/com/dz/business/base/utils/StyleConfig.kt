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

    companion object ConfigHolder {
        // Resolved once, when ConfigHolder is first used; each getter can return null, so callers
        // need a fallback.
        val config: StyleConfig = ModuleRegistry.get(StyleConfig::class.java)
    }
}
