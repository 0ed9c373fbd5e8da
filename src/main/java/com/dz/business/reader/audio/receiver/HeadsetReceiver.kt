/*
 * Pauses TTS playback when Android reports that audio output is about to become noisy, such as
 * when a headset is unplugged. The companion object registers the receiver for headset-plug and
 * becoming-noisy broadcasts, and unregisters it again. Only the becoming-noisy action leads to a
 * pause. Plug broadcasts reach onReceive but are ignored after tracking.
 */
package com.dz.business.reader.audio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.Logger2
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class HeadsetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs for every delivered broadcast, including headset-plug ones, before the action is
        // filtered below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            // 耳机被拔掉，暂停播放
            Logger2.info("TTS_Headset", "耳机被拔下")
            TtsPlayer.getInstance().pause(false)
        }
    }

    companion object Registrar {
        fun register(context: Context, receiver: HeadsetReceiver) {
            try {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_HEADSET_PLUG)
                filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unregister(context: Context, receiver: HeadsetReceiver) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is caught below and only printed.
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
