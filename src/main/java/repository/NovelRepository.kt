package repository

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate

/**
 * The app's event channels that pages observe by repository: the user's asks that the store
 * channels load again.
 */
class NovelRepository private constructor() {

    private val userEvents: UserEvents = ChannelRegistry.create(UserEvents::class.java)

    fun userRepository(): UserEvents = userEvents

    interface UserEvents : ConsentGate {
        fun eventChannelRefresh(): ChannelEvents<Any>
    }

    companion object {
        val instance = NovelRepository()
    }
}
