/*
 * Ties the TTS player to Android audio focus. It asks for focus when the player reaches state 3
 * and gives it up at states 5, 6 or 7. The system's focus callbacks pause, resume or duck
 * playback. The pausedByFocusLoss flag carries a transient pause over to the later focus gain, so
 * only that kind of pause resumes by itself.
 */
package com.dz.business.reader.audio.presenter

import android.content.Context
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.Logger2

// 音频焦点管理
class AudioFocusPresenter(player: TtsPlayer) : BasePresenter(player), AudioManager.OnAudioFocusChangeListener {

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  /**
   * Set only when a transient loss paused active playback; cleared on resume and on states 5–7, so
   * a gain after a stop does not restart audio.
   */
  private var pausedByFocusLoss: Boolean = false

  override fun onStateChanged(state: Int) {
    when (state) {
      // The granted result is ignored here; playback goes on whether or not focus was given.
      3 -> requestFocus()
      5,
      6,
      7 -> {
        abandonFocus()
        pausedByFocusLoss = false
      }

      else -> {}
    }
  }

  fun requestFocus(): Boolean {
    val result = audioManager.requestAudioFocus(
      this,
      AudioManager.STREAM_MUSIC,
      AudioManager.AUDIOFOCUS_GAIN,
    )
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
  }

  fun abandonFocus() {
    audioManager.abandonAudioFocus(this)
  }

  /**
   * Permanent loss pauses without setting the flag, so a later gain does not resume; transient
   * loss sets it so a gain does.
   */
  override fun onAudioFocusChange(focusChange: Int) {
    when (focusChange) {
      AudioManager.AUDIOFOCUS_LOSS -> {
        Logger2.i("TTS", "永久丢失焦点，如被其他播放器抢占")
        if (player.getState() == 3) {
          player.pause(abandonFocus = true)
        }
      }

      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
        Logger2.i("TTS", "短暂丢失焦点，如来电")
        if (player.getState() == 3) {
          player.pause(abandonFocus = false)
          pausedByFocusLoss = true
        }
      }

      AudioManager.AUDIOFOCUS_GAIN -> {
        Logger2.i("TTS", "重新获得焦点")
        if (pausedByFocusLoss) {
          player.resume()
          pausedByFocusLoss = false
        }
        // Runs on every gain, undoing the 0.5 volume set by the duck branch even when nothing was
        // paused.
        player.getPlayerPresenter().setVolume(1f)
      }

      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
        Logger2.i("TTS", "瞬间丢失焦点，如通知")
        player.getPlayerPresenter().setVolume(0.5f)
      }
    }
  }
}
