/*
 * Declares channels for the bottom bar's enabled flag, tab item, operation data and settings. They
 * are reached through one proxy that ChannelRegistry creates for the companion, and instance
 * returns that same proxy.
 */
package app.ui

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import java.util.Objects

interface BottomTabs : ConsentGate {
    val isEnabled: ChannelEvents<Boolean>
    val tabItem: ChannelEvents<BottomBarLayout.TabItemBean>
    val operation: ChannelEvents<BaseOperationBean>
    val settings: ChannelEvents<Objects>

    companion object {
        val proxy: BottomTabs = ChannelRegistry.create(BottomTabs::class.java)

        fun instance(): BottomTabs = proxy
    }
}
