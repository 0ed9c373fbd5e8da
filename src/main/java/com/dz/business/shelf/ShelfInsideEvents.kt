package com.dz.business.shelf

import app.channel.ConsentGate as ChannelBase
import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import com.dz.business.shelf.data.ShelfBean

/**
 * Channel interface whose implementation comes from ChannelRegistry; the lazy instance means every
 * caller shares one object.
 */
interface ShelfInsideEvents : ChannelBase {
    companion object {
        val instance: ShelfInsideEvents by lazy { ChannelRegistry.create(ShelfInsideEvents::class.java) as ShelfInsideEvents }

        fun get(): ShelfInsideEvents = instance
    }

    fun getMergeEvents(): ChannelEvents<ShelfBean>
}
