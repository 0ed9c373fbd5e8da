/*
 * Holds the voice list and the current voice for TTS. selectDefaultVoice picks the saved voice or
 * the first in the list. applyVoice records a voice and posts it. selectVoice also asks the player
 * presenter to restart with action 3. restoreVoice sets load state 2, makes sure a voice is chosen
 * and then applies play action 2.
 */
package com.dz.business.reader.audio.presenter

import reader.bridge.ReaderService
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.utils.Logger2
import settings.VoiceSettings

class VoicePresenter(player: TtsPlayer) : BasePresenter(player) {

  var currentVoice: VoiceInfo? = null
    private set
  private var voiceList: VoiceListConf? = null

  fun getVoiceList(): VoiceListConf? {
    return voiceList
  }

  fun setVoiceList(list: VoiceListConf?) {
    voiceList = list
  }

  // 处理音色变更请求
  fun selectVoice(voice: VoiceInfo) {
    // Choosing the voice already in use does nothing; outside state 5 a new voice triggers play
    // action 3.
    if (currentVoice != null && currentVoice?.id == voice.id) return
    Logger2.i("TTS", "音色发生变更，新音色：${voice.title}")
    applyVoice(voice)
    if (player.getState() != 5) {
      player.getPlayerPresenter().applyPlayAction(3)
    }
  }

  fun applyVoice(voice: VoiceInfo) {
    // A voice without an id is never applied.
    if (voice.id == null || currentVoice?.id == voice.id) {
      return
    }
    currentVoice = voice
    // 同步音色
    ReaderService.holder.service.voiceInfo.post(voice)
  }

  fun selectDefaultVoice() {
    val voiceId = VoiceSettings.getVoiceId()
    var defaultVoice = if (voiceId.isNotEmpty()) {
      // voiceList and its voiceInfoList must be set before this call, or the !! throws.
      voiceList!!.voiceInfoList!!.find { it?.id == voiceId }
    } else {
      null
    }
    // A saved id not in the list falls back to the first entry; an empty list reports error 2 and
    // leaves the voice unset.
    if (defaultVoice == null) {
      if (voiceList!!.voiceInfoList!!.isEmpty()) {
        player.getErrorPresenter().handleError(2)
        return
      }
      defaultVoice = voiceList!!.voiceInfoList!![0]
    }
    defaultVoice!!.selected = true
    // The voice is saved only when no id was stored, so a fallback caused by a missing saved id is
    // not saved.
    if (voiceId.isEmpty()) {
      VoiceSettings.setVoiceId(defaultVoice.id!!)
      VoiceSettings.setVoiceTitle(defaultVoice.title!!)
    }
    applyVoice(defaultVoice)
  }

  fun restoreVoice() {
    player.getLoaderPresenter().updateLoadState(2)
    if (currentVoice == null) {
      selectDefaultVoice()
    }
    player.getPlayerPresenter().applyPlayAction(2)
  }

  /**
   * Clears only the current voice; the list stays for the next restore.
   */
  override fun onRelease() {
    currentVoice = null
  }
}
