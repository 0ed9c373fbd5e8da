/*
 * Holds process-wide read-aloud state and drives a TtsCompatService subclass by sending it
 * Intents, each tagged with an "op_type" code plus that operation's parameters. init must run
 * before any command, or startService throws. Every command goes through startService, and the
 * local state fields are updated as each command is issued.
 */
package tts.xo.base

import android.content.Context
import android.content.Intent
import android.os.Build

internal object XoTts {
  var enableForegroundService: Boolean = false
    internal set
  var ttsServiceClazz: Class<out TtsCompatService>? = null
    internal set
  var sectionInfo: SectionInfo? = null
    internal set
  var platInfo: PlatInfo? = null
    internal set
  var thirdInfo: ThirdInfo? = null
    internal set
  var currentParagraphIndex: Int = 0
    internal set
  var isServiceAlive: Boolean = false
    internal set
  var isPlaying: Boolean = false
    internal set
  var isPaused: Boolean = false
    internal set
  var speed: Float = 1.0f
    internal set
  var volume: Float = 1.0f
    internal set

  fun init(ttsServiceClazz: Class<out TtsCompatService>, enableForegroundService: Boolean) {
    this.ttsServiceClazz = ttsServiceClazz
    this.enableForegroundService = enableForegroundService
  }

  /**
   * The block runs inside apply before the Intent is sent, so state changes made in it happen just
   * before the service is started. When the class is unset, the exception is thrown before the
   * block runs, so no state changes.
   */
  private fun startService(context: Context, block: (Intent) -> Unit = { }) {
    val clazz = ttsServiceClazz ?: throw RuntimeException("XoTts has not been initialized yet")
    val intent = Intent(context, clazz).apply { block(this) }
    // On API 26 and later, startForegroundService is used, and the platform then expects the
    // service to call startForeground soon after it starts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
    else context.startService(intent)
  }

  /**
   * 通过 sectionInfo & platInfo 启动朗读：开始朗读指定章节
   */
  fun startTts(
    context: Context, sectionInfo: SectionInfo, platInfo: PlatInfo, seekTo: Int = 0
  ) {
    startService(context) {
      this.sectionInfo = sectionInfo
      thirdInfo = null
      this.platInfo = platInfo
      currentParagraphIndex = seekTo
      isPlaying = true
      isPaused = false
      it.putExtra("op_type", 1)
      it.putExtra("op_params_section_info", sectionInfo)
      it.putExtra("op_params_plat_info", platInfo)
      it.putExtra("op_params_seek_to", seekTo)
    }
  }

  /**
   * 通过 sectionInfo & thirdInfo 启动朗读
   */
  fun startTts(
    context: Context, sectionInfo: SectionInfo, thirdInfo: ThirdInfo, seekTo: Int = 0
  ) {
    startService(context) {
      this.sectionInfo = sectionInfo
      this.thirdInfo = thirdInfo
      platInfo = null
      currentParagraphIndex = seekTo
      isPlaying = true
      isPaused = false
      // For this op, only the seek position is put into the Intent; no section or third info is
      // added.
      it.putExtra("op_type", 0)
      it.putExtra("op_params_seek_to", seekTo)
    }
  }

  /**
   * 停止朗读
   */
  fun stopTts(context: Context) {
    startService(context) {
      it.putExtra("op_type", 7)
    }
    // State is cleared only after the stop Intent is sent, so an uninitialized call throws and
    // leaves the state as it was.
    isPlaying = false
    isPaused = false
    sectionInfo = null
    thirdInfo = null
    platInfo = null
  }

  /**
   * 快进到某段
   */
  fun seekTo(context: Context, seekTo: Int) {
    // Ignored until a startTts call has set isPlaying.
    if (!isPlaying) return
    startService(context) {
      it.putExtra("op_type", 2)
      it.putExtra("op_params_seek_to", seekTo)
      currentParagraphIndex = seekTo
      isPlaying = true
      isPaused = false
    }
  }

  /**
   * 暂停朗读
   */
  fun pause(context: Context) {
    if (!isPlaying) return
    startService(context) {
      it.putExtra("op_type", 3)
      isPaused = true
    }
  }

  /**
   * 恢复朗读
   */
  fun resume(context: Context) {
    if (!isPlaying) return
    startService(context) {
      it.putExtra("op_type", 4)
      isPaused = false
    }
  }

  /**
   * 设置音量、语速
   */
  fun setSpeed(context: Context, speed: Float) {
    this.speed = speed
    // The value is kept even while the service is down, but it is only sent when isServiceAlive is
    // true.
    if (!isServiceAlive) return
    startService(context) {
      it.putExtra("op_type", 5)
      it.putExtra("op_params_speed", speed)
    }
  }

  fun setVolume(context: Context, volume: Float) {
    this.volume = volume
    if (!isServiceAlive) return
    startService(context) {
      it.putExtra("op_type", 6)
      it.putExtra("op_params_volume", volume)
    }
  }

  fun getSectionCount(): Int {
    // Returns 0 when there is no section info or no section list.
    return this.sectionInfo?.sectionList?.size ?: 0
  }
}
