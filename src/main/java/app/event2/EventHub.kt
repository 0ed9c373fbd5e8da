/*
 * Declares a consent-gated hub that exposes typed event channels for BaseOperationBean and
 * HideRedDotEvent, obtained through ChannelRegistry.
 */
package app.event2

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.store.intent.HideRedDotEvent

interface EventHub : ConsentGate {

    val operationEvent: ChannelEvents<BaseOperationBean>

    val hideRedDotEvent: ChannelEvents<HideRedDotEvent>

    companion object EventHubHolder {

        // Calls ChannelRegistry.create on every read, and nothing is cached here.
        val eventHub: EventHub
            get() = ChannelRegistry.create(EventHub::class.java)
    }

}
