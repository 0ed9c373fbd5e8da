/*
 * Tracks the paragraph index of TTS playback and moves reader and player to a chosen paragraph.
 * updateProgress stores the index and posts it. seekToProgress checks the player state and the
 * content, moves the reader view, then tells the player presenter to play from the same paragraph.
 * States 5–7 and reset put the progress back to 0.
 */
package com.dz.business.reader.audio.presenter

import android.view.View
import reader.bridge.ReaderService
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class TtsProgressPresenter(player: TtsPlayer) : BasePresenter(player) {
  companion object {
    private const val TAG = "TTS_Progress"
  }

  private var progressTask: TaskHandle? = null

  var progress = 0

  fun updateProgress(progress: Int) {
    Logger2.i(TAG, "播放进度变化：$progress")
    this.progress = progress
    // 通知进度变化
    ReaderService.holder.service.progress.post(progress)
  }

  // 进度跳转
  fun seekToProgress(progress: Int) {
    Logger2.i(TAG, "进度跳转：$progress")
    // States 7 and 5 end the seek before any movement.
    if (player.getState() == 7 || player.getState() == 5) {
      Logger2.i(TAG, "听书已经退出，不做进度跳转")
      return
    }
    // Zero means the chapter has nothing to read, so the player is stopped instead.
    if (player.getSpeechRateValue() == 0) {
      Logger2.w(TAG, "当前章节没有内容，退出听书模式")
      player.stop()
      return
    }
    val reader = player.getXoReader() ?: return
    // 不超过最后一段
    val updateIndex = progress.coerceAtMost(player.getSpeechRateValue() - 1)
    reader.goToParagraph(updateIndex)
    if (ReaderConfigHelper.getAnimType() == AnimType.SCROLL || ReaderConfigHelper.getAnimType() == AnimType.STORY) {
      progressTask?.cancel()
      // The back-to-current button is refreshed 16 ms after the scroll animation time; a newer
      // seek cancels the pending refresh.
      progressTask = TaskManager.delayTask(ReaderConfigs.readerScrollAnimDuration.toLong() + 16) {
        // 等滚动动画结束后刷新
        player.getPlayerPresenter().updateBackToCurrentVisibility()
      }
    } else {
      player.getReaderActivity()?.setBackToCurrentVisibility(View.GONE)
    }
    player.getPlayerPresenter().seekToParagraph(updateIndex)
  }

  /**
   * Does not call super, so the base release at state 7 does not run for this presenter.
   */
  override fun onStateChanged(state: Int) {
    if (state == 5 || state == 6 || state == 7) {
      updateProgress(0)
    }
  }

  fun reset() {
    updateProgress(0)
  }
}
