/*
 * Obtains an EventProvider from ChannelRegistry, keyed by this interface's class; each
 * getEventProvider call asks the registry again.
 */
package app.event

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate

interface EventProvider : ConsentGate {

    companion object {
        fun getEventProvider(): EventProvider {
            return ChannelRegistry.create(EventProvider::class.java) as EventProvider
        }
    }

    val counter: ChannelEvents<Int>
}
