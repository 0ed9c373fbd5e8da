/*
 * Keeps the media notification for TTS in step with the player. At state 2 it builds an audio info
 * from the current chapter and shows the notification once. Chapter changes and pause toggles then
 * update that same info object. Release clears the info and the flags, so the next state 2 shows
 * it again.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsAudioInfo
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.Logger2

class NotificationPresenter(player: TtsPlayer) : BasePresenter(player) {
  /**
   * Guards against showing the notification twice; reset only by release.
   */
  private var visible = false
  private var audioInfo: TtsAudioInfo? = null
  /**
   * Starts true after showNotification because the notification is first shown as not playing.
   */
  private var paused = false

  override fun onRelease() {
    super.onRelease()
    Logger2.i("TTS", "关闭通知栏")
    audioInfo = null
    visible = false
    paused = false
  }

  override fun onStateChanged(state: Int) {
    super.onStateChanged(state)
    if (state == 2) {
      if (!visible) {
        showNotification()
      }
    }
  }

  /**
   * Does nothing until showNotification has created audioInfo. An empty chapterId keeps the
   * previous id, while chapterName is always replaced.
   */
  fun updateChapter(chapterName: String, chapterId: String) {
    audioInfo?.let {
      it.chapterName = chapterName
      if (chapterId.isNotEmpty()) {
        it.chapterId = chapterId
      }
      TtsNotification.updateAudioInfo(it, player.isPlayingOrLoading())
    }
  }

  fun setPaused(value: Boolean) {
    // A repeated value returns early, so the notification is rebuilt only on a real change.
    if (paused == value) {
      return
    }
    paused = value
    audioInfo?.let {
      Logger2.i("TTS", "暂停通知栏")
      TtsNotification.updateAudioInfo(it, !paused)
    }
  }

  fun showNotification() {
    audioInfo = TtsAudioInfo().apply {
      bookId = player.getChapterPresenter().chapterEntity?.bid
      chapterId = player.getChapterPresenter().chapterEntity?.cid
      bookName = player.getChapterPresenter().chapterEntity?.book_name
      chapterName = player.getChapterPresenter().chapterEntity?.chapter_name
      // The cover field is filled with the player's session id.
      cover = player.getSessionId()
    }
    TtsNotification.startAudioNotification(context, audioInfo!!, playing = false)
    visible = true
    paused = true
  }
}
