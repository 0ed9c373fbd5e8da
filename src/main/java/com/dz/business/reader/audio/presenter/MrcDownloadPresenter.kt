/*
 * Downloads the mrc file for TTS through the shared download manager under one fixed tag. A tag
 * listener registered at construction forwards each update to an optional outside listener.
 * Releasing cancels the download.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.CacheDirUtils
import com.dz.foundation.network.download.DownloadInfo
import com.dz.foundation.network.download.DownloadManager
import java.io.File

// mrc文件下载管理
class MrcDownloadPresenter(player: TtsPlayer) : BasePresenter(player) {

  private val downloadTag = "dz_tts_mrc"
  private val saveDir = CacheDirUtils.cacheDir()
  private var listener: DownloadManager.DownloadListener? = null

  init {
    val manager = DownloadManager.getInstance()
    // The listener is added once per instance in init and is not removed in this class; updates
    // with state 3 also cancel every task under the tag.
    manager.addTagListener(downloadTag,
      object : DownloadManager.DownloadListener {
        override fun onUpdate(info: DownloadInfo?) {
          if (info?.state == 3) {
            manager.cancelTag(downloadTag)
          }
          listener?.onUpdate(info)
        }
      }
    )
  }

  fun setListener(listener: DownloadManager.DownloadListener?) {
    this.listener = listener
  }

  fun cancelDownload() {
    DownloadManager.getInstance().cancel(downloadTag)
  }

  override fun onRelease() {
    super.onRelease()
    cancelDownload()
  }

  /**
   * A null or empty url returns before the loader state changes; otherwise the load state is set
   * to 4 before the download starts.
   */
  fun downloadMrc(url: String?) {
    if (url.isNullOrEmpty()) {
      return
    }
    player.getLoaderPresenter().updateLoadState(4)
    // A fixed name, so every download writes to the same path in the cache dir and replaces the
    // last file.
    val fileName = "tts_mrc_temp.mrc"
    startDownload(downloadTag, fileName, url)
  }

  fun startDownload(tag: String, name: String, url: String) {
    // Example: with saveDir "/cache" on Android the target is "/cache/tts_mrc_temp.mrc".
    DownloadManager.getInstance().download(tag, url, "$saveDir${File.separator}$name", 0)
  }
}
