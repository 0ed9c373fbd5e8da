package app.landing

import android.graphics.drawable.Drawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface MainTabConfig : BaseService {
    val tabColors: IntArray?
    val tabPadding: IntArray?
    val iconSizes: IntArray?
    val isEnabled: Boolean?
    val background: Drawable?

    val normalTextColorRes: Int?
    val selectedTextColorRes: Int?
    val textColorOther: Int?
    val otherColorRes: Int?

    val normalIconRes: Int?
    val selectedIconRes: Int?
    val personalIconRes: Int?
    val personalIconRes2: Int?

    val badgeColorRes: Int?
    val badgeTextColorRes: Int?
    val badgeRes: Int?

    companion object {
        private val config: MainTabConfig = ModuleRegistry.getService(MainTabConfig::class.java)

        fun get(): MainTabConfig = config
    }
}
