/*
 * Implements MainTabConfig by passing each getter through to the object that MainTabConfig.get()
 * returns. It calls get() anew on every call instead of caching it, so each answer reflects
 * whatever get() returns at that moment. Nullable results, including isEnabled's Boolean?, are
 * returned unchanged, so callers must handle null themselves.
 */
package app.landing

import android.graphics.drawable.Drawable

// Forwards every call to the currently registered MainTabConfig, if any
object StyleProviderDelegate : MainTabConfig {

    override fun getNormalIconRes(): Int? {
        return MainTabConfig.get().getNormalIconRes()
    }

    override fun getSelectedIconRes(): Int? {
        return MainTabConfig.get().getSelectedIconRes()
    }

    override fun getPersonalIconRes(): Int? {
        return MainTabConfig.get().getPersonalIconRes()
    }

    override fun getPersonalIconRes2(): Int? {
        return MainTabConfig.get().getPersonalIconRes2()
    }

    /**
     * The array comes straight from the delegate; this method makes no copy, and the same holds
     * for getIconSizes and getTabColors.
     */
    override fun getTabPadding(): IntArray? {
        return MainTabConfig.get().getTabPadding()
    }

    override fun getIconSizes(): IntArray? {
        return MainTabConfig.get().getIconSizes()
    }

    override fun getTabColors(): IntArray? {
        return MainTabConfig.get().getTabColors()
    }

    override fun getBadgeRes(): Int? {
        return MainTabConfig.get().getBadgeRes()
    }

    override fun getNormalTextColorRes(): Int? {
        return MainTabConfig.get().getNormalTextColorRes()
    }

    override fun getSelectedTextColorRes(): Int? {
        return MainTabConfig.get().getSelectedTextColorRes()
    }

    override fun getBadgeColorRes(): Int? {
        return MainTabConfig.get().getBadgeColorRes()
    }

    override fun getBadgeTextColorRes(): Int? {
        return MainTabConfig.get().getBadgeTextColorRes()
    }

    override fun getOtherColorRes(): Int? {
        return MainTabConfig.get().getOtherColorRes()
    }

    override fun getBackground(): Drawable? {
        return MainTabConfig.get().getBackground()
    }

    override fun getTextColorOther(): Int? {
        return MainTabConfig.get().getTextColorOther()
    }

    override fun isEnabled(): Boolean? {
        return MainTabConfig.get().isEnabled()
    }
}
