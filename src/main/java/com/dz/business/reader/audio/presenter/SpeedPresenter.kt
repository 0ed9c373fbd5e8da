/*
 * Controls TTS speed in steps of 0.25 between 0.5 and 2. Each change is saved to VoiceSettings,
 * applied to the engine and posted to listeners. Playback in state 4 resumes after a change.
 */
package com.dz.business.reader.audio.presenter

import reader.bridge.ReaderService
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.platform.common.toast.ToastUtil
import settings.VoiceSettings
import tts.xo.base.XoTts

class SpeedPresenter(player: TtsPlayer) : BasePresenter(player) {
  private val speedStep = 0.25f
  private val maxSpeed = 2f
  private val minSpeed = 0.5f

  var speed: Float
    private set

  init {
    speed = VoiceSettings.speed
  }

  /**
   * No range check here; only slowDown and speedUp keep the bounds.
   */
  fun updateSpeed(speed: Float) {
    this.speed = speed
    VoiceSettings.speed = this.speed
    XoTts.setSpeed(context, this.speed)
    // 通知语速变化
    ReaderService.holder.service.fontScale.post(this.speed)

    if (player.getState() == 4) {
      player.resume()
    }
  }

  fun slowDown() {
    if (speed - speedStep < minSpeed) {
      ToastUtil.show(R.string.reader_tts_already_slowest)
      return
    }
    updateSpeed(speed - speedStep)
  }

  fun speedUp() {
    // Example: at 1.75 the next step gives 2.0 and is applied; at 2.0 the step would reach 2.25,
    // so a toast is shown instead. Quarter steps are exact in Float, so the comparisons hold at
    // the bounds.
    if (speed + speedStep > maxSpeed) {
      ToastUtil.show(R.string.reader_tts_already_fastest)
      return
    }
    updateSpeed(speed + speedStep)
  }
}
