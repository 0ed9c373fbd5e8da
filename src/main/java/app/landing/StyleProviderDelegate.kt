package app.landing

import android.graphics.drawable.Drawable

// Forwards every call to the currently registered MainTabConfig, if any
object StyleProviderDelegate : MainTabConfig {

    /**
     * Each getter reads configHolder again on every call, so a config registered or swapped later
     * takes effect at once.
     */
    override fun getNormalIconRes(): Int? {
        return MainTabConfig.configHolder.get()?.getNormalIconRes()
    }

    override fun getSelectedIconRes(): Int? {
        return MainTabConfig.configHolder.get()?.getSelectedIconRes()
    }

    override fun getPersonalIconRes(): Int? {
        return MainTabConfig.configHolder.get()?.getPersonalIconRes()
    }

    override fun getPersonalIconRes2(): Int? {
        return MainTabConfig.configHolder.get()?.getPersonalIconRes2()
    }

    override fun getTabPadding(): IntArray? {
        return MainTabConfig.configHolder.get()?.getTabPadding()
    }

    override fun getIconSizes(): IntArray? {
        return MainTabConfig.configHolder.get()?.getIconSizes()
    }

    override fun getTabColors(): IntArray? {
        return MainTabConfig.configHolder.get()?.getTabColors()
    }

    override fun getBadgeRes(): Int? {
        return MainTabConfig.configHolder.get()?.getBadgeRes()
    }

    override fun getNormalTextColorRes(): Int? {
        return MainTabConfig.configHolder.get()?.getNormalTextColorRes()
    }

    override fun getSelectedTextColorRes(): Int? {
        return MainTabConfig.configHolder.get()?.getSelectedTextColorRes()
    }

    override fun getBadgeColorRes(): Int? {
        return MainTabConfig.configHolder.get()?.getBadgeColorRes()
    }

    override fun getBadgeTextColorRes(): Int? {
        return MainTabConfig.configHolder.get()?.getBadgeTextColorRes()
    }

    override fun getOtherColorRes(): Int? {
        return MainTabConfig.configHolder.get()?.getOtherColorRes()
    }

    override fun getBackground(): Drawable? {
        return MainTabConfig.configHolder.get()?.getBackground()
    }

    override fun getTextColorOther(): Int? {
        return MainTabConfig.configHolder.get()?.getTextColorOther()
    }

    /**
     * Null here means no config is registered, which is not the same as disabled.
     */
    override fun isEnabled(): Boolean? {
        return MainTabConfig.configHolder.get()?.isEnabled()
    }
}
