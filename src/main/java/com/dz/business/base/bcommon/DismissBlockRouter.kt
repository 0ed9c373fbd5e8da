package com.dz.business.base.bcommon

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import channel.ChannelRouter

/**
 * Exposes a channel carrying dismiss callbacks between modules.
 */
interface DismissBlockRouter : ChannelRouter {

    val dismissBlock: ChannelEvents<() -> Unit>

    companion object {
        // Looked up on every access rather than cached.
        val router: DismissBlockRouter
            get() = (ChannelRegistry.of(DismissBlockRouter::class.java) as DismissBlockRouter)
    }
}
