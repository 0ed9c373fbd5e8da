/*
 * Singleton downloader. download records a fresh DownloadInfo as the running one for its tag, then
 * copies the response body to the path on the executor. Every state change is posted to the main
 * thread. There, update applies the change and notifies the tag's listener, but only if that info
 * is still the running one. Listeners are kept per tag and persist across downloads.
 */
package com.dz.foundation.network.download

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads files on the [DownloadExecutor] pool, one [DownloadInfo] per tag: state 1 while it
 * downloads, 3 when the file is saved at its path, 4 when it failed; each change reaches the tag's
 * listener on the main thread. A cancelled tag stops reporting.
 */
class DownloadManager private constructor() {

    fun interface DownloadListener {
        fun onUpdate(info: DownloadInfo?)
    }

    private val listeners = HashMap<String, DownloadListener>()
    private val running = HashMap<String, DownloadInfo>()
    private val main = Handler(Looper.getMainLooper())
    private val client by lazy { OkHttpClient() }

    fun addTagListener(tag: String, listener: DownloadListener) {
        listeners[tag] = listener
    }

    /**
     * Only forgets the running info, so its pending and later updates are dropped; the transfer
     * itself keeps going and the listener stays registered.
     */
    fun cancelTag(tag: String) {
        running.remove(tag)
    }

    fun cancel(tag: String) = cancelTag(tag)

    fun download(tag: String, url: String, path: String, flags: Int) {
        val info = DownloadInfo.create(tag, url, path)
        running[tag] = info
        update(tag, info, 1)
        DownloadExecutor.getInstance().execute {
            val ok = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) false else {
                        val file = File(path)
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        info.size = file.length()
                        info.currentLength = info.size
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
            update(tag, info, if (ok) 3 else 4)
        }
    }

    private fun update(tag: String, info: DownloadInfo, state: Int) {
        main.post {
            // Drops stale reports: when download runs twice for one tag, the first info's finish
            // finds the second in running and changes nothing.
            if (running[tag] !== info) return@post
            info.state = state
            listeners[tag]?.onUpdate(info)
        }
    }

    companion object {
        private val shared by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = shared
    }
}
