/*
 * Implements ReaderNavigator on top of the reader activity stack, the TTS player and the reader
 * configuration helper.
 */
package app.reader2

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager
import reader.bridge.ReaderNavigator

class ReaderServiceImpl : ReaderNavigator {

    override val token: String
        get() {
            val readerActivity =
                LocalActivityManager.findActivityByClassName(ReaderActivity::class.java.name)
            if (readerActivity is ReaderActivity) {
                val index = LocalActivityManager.indexOfActivity(readerActivity)
                // The reader must sit at the second-to-last position of LocalActivityManager's
                // list, so with 5 activities its index must be 3, otherwise an empty token is
                // returned.
                val lastIndex = LocalActivityManager.activityCount - 2
                if (index != null && index == lastIndex) {
                    // A null book id also yields an empty string.
                    return readerActivity.getBookId() ?: ""
                }
            }
            return ""
        }

    override fun stopVoice() = TtsPlayer.getInstance().stop()

    override fun pausePlayback() {
        val topActivity = LocalActivityManager.getTopActivity()
        if (topActivity is ReaderActivity) {
            // Acts only when the top activity is a ReaderActivity, otherwise nothing happens.
            topActivity.reloadData()
        }

    }

    override fun stopPlayback() {

    }

    override fun resumePlayback() {
        ReaderConfigHelper.initConfig(AppModule.getApplication())

    }

}
