package tts.cloud.core

import java.io.File

/**
 * What BdTtsManager tells its host: a synthesized section to play, synthesis results, the section
 * now playing, a section that cannot be played and the end of the last section.
 */
interface SynthesisListener {
    fun startPlay(playBean: TtsPlayBean, file: File)

    fun notifySynthesizeSuccess(playBean: TtsPlayBean)

    fun notifySynthesizeError(playBean: TtsPlayBean)

    fun notifyPlayProgressChange(playBean: TtsPlayBean)

    fun notifyPlayError(playBean: TtsPlayBean)

    fun notifyPlayComplete(playBean: TtsPlayBean)
}
