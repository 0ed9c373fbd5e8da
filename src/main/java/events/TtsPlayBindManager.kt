package events

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate

/** Listening events the reader page observes: listening was left (ttsExit) and the player's state (ttsStatus). */
interface TtsPlayBindManager : ConsentGate {
    fun ttsExit(): ChannelEvents<Any?>

    fun ttsStatus(): ChannelEvents<Int>

    companion object {
        val instance: TtsPlayBindManager by lazy { ChannelRegistry.create(TtsPlayBindManager::class.java) }

        fun get(): TtsPlayBindManager = instance
    }
}
