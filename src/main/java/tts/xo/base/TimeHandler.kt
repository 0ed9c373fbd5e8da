/*
 * Forwards each MSG_UPDATE_PROGRESS message on the given looper to the service's updateProgress;
 * other message codes are ignored.
 */
package tts.xo.base

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class TimeHandler(
    private val service: TtsCompatService,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            TtsCompatService.MSG_UPDATE_PROGRESS -> {
                service.updateProgress()
            }
        }
    }
}
