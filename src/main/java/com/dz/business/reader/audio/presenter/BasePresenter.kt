/*
 * Base for the TTS player's presenters: it exposes the player's application context and a state
 * hook that runs the release callback when the player reaches state 7.
 */
package com.dz.business.reader.audio.presenter

import android.app.Application
import com.dz.business.reader.audio.TtsPlayer

abstract class BasePresenter(val player: TtsPlayer) {

  val context: Application
    get() = player.getContext()

  open fun onRelease() {}

  /**
   * Subclasses that override this get the release at state 7 only if they call super.
   */
  open fun onStateChanged(state: Int) {
    // 状态为7时释放
    if (state == 7) {
      onRelease()
    }
  }
}
