/*
 * Declares bottom-bar event channels, each returning a ChannelEvents stream of flags or tab items.
 * The companion builds one instance from the interface through ChannelRegistry and hands it out.
 */
package app.bottombar

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.foundation.ui.view.navigation.BottomBarLayout

interface BottomBarService : ConsentGate {
    fun observeNewTab(): ChannelEvents<Boolean>
    fun observeRedDot(): ChannelEvents<Boolean>
    fun observeVisible(): ChannelEvents<Boolean>
    fun observeHidden(): ChannelEvents<Boolean>


    fun observeTabItems(): ChannelEvents<BottomBarLayout.TabItemBean>

    companion object {
        // The JvmName is needed because the property's default JVM getter, getService(), would
        // clash with the companion function of the same name. The proxy is built once, when the
        // companion is first initialized.
        @get:JvmName("getServiceProxy")
        val service: BottomBarService = ChannelRegistry.create(BottomBarService::class.java)

        fun getService(): BottomBarService {
            return  service
        }
    }
}
