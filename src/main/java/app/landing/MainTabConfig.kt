/*
 * Declares the tab-bar style settings a module can supply. Each getter is nullable so callers can
 * use their own defaults. The companion looks up the implementation in ModuleRegistry once, on
 * first access, and get returns that same instance.
 */
package app.landing

import android.graphics.drawable.Drawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface MainTabConfig : BaseService {
    fun getTabColors(): IntArray?
    fun getTabPadding(): IntArray?
    fun getIconSizes(): IntArray?
    fun isEnabled(): Boolean?
    fun getBackground(): Drawable?

    fun getNormalTextColorRes(): Int?
    fun getSelectedTextColorRes(): Int?
    fun getTextColorOther(): Int?
    fun getOtherColorRes(): Int?

    fun getNormalIconRes(): Int?
    fun getSelectedIconRes(): Int?
    fun getPersonalIconRes(): Int?
    fun getPersonalIconRes2(): Int?

    fun getBadgeColorRes(): Int?
    fun getBadgeTextColorRes(): Int?
    fun getBadgeRes(): Int?

    companion object {
        private val config: MainTabConfig = ModuleRegistry.getService(MainTabConfig::class.java)

        fun get(): MainTabConfig = config
    }
}
