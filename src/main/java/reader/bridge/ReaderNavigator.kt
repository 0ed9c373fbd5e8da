/*
 * Declares playback and voice controls plus a token. The nested holder resolves one implementation
 * from ModuleRegistry on first access and exposes it statically through holder.
 */
package reader.bridge

import registry.ModuleRegistry
import app.marker2.BaseService

interface ReaderNavigator : BaseService {

    companion object {
        @JvmField
        val holder: NavigatorHolder = NavigatorHolder
    }

    val token: String

    object NavigatorHolder {
        val navigator = ModuleRegistry.resolve(ReaderNavigator::class.java)
    }

    fun stopVoice()

    fun pausePlayback()

    fun resumePlayback()

    fun stopPlayback()
}
