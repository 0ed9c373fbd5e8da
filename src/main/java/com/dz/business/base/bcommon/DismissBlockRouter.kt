/*
 * Exposes a consent-gated channel that carries dismiss callbacks.
 */
package com.dz.business.base.bcommon

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate

interface DismissBlockRouter : ConsentGate {

    val dismissBlock: ChannelEvents<() -> Unit>

    companion object {
        // This is a getter, so every access creates a new router from `ChannelRegistry`.
        val router: DismissBlockRouter
            get() = (ChannelRegistry.create(DismissBlockRouter::class.java) as DismissBlockRouter)
    }
}
