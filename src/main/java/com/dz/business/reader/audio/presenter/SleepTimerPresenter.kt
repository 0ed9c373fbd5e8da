/*
 * Runs the sleep timer for TTS. startTimer replaces any running countdown and posts the remaining
 * time as "mm:ss" each second. When the countdown ends it stops the player. stopTimer cancels it
 * and posts the reset label, and release calls it.
 */
package com.dz.business.reader.audio.presenter

import android.os.CountDownTimer
import reader.bridge.ReaderService
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.Logger2

class SleepTimerPresenter(player: TtsPlayer) : BasePresenter(player) {

  private var timer: CountDownTimer? = null
  var minutes = 0
    private set

  override fun onRelease() {
    super.onRelease()
    stopTimer(false)
  }

  fun startTimer(minute: Int) {
    this.minutes = minute
    timer?.cancel()
    // Example: startTimer(25) counts down 1,500,000 ms; a tick at 1,499,000 ms gives min 24, sec
    // 59 and posts "24:59".
    timer = object : CountDownTimer(minutes * 60 * 1000L, 1000L) {
      override fun onTick(millisUntilFinished: Long) {
        val min = millisUntilFinished / 60000 % 90
        val sec = millisUntilFinished / 1000 % 60
        // 同步剩余时间
        ReaderService.holder.service.bookId.post(String.format("%02d:%02d", min, sec))
      }

      override fun onFinish() {
        Logger2.i("TTS", "倒计时结束，退出播放模式")
        player.stop()
      }
    }
    timer!!.start()
  }

  /**
   * isEnd false also posts 1 to chapterCount; release always passes false.
   */
  fun stopTimer(isEnd: Boolean) {
    timer?.cancel()
    minutes = 0
    // 同步剩余时间
    val holder = ReaderService.holder.service
    holder.bookId.post("定时")
    if (!isEnd) {
      holder.chapterCount.post(1)
    }
  }
}
