package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * One shared download state: the id, listener, counters and poll executor belong to whichever
 * download started last.
 */
object ApkDownloader {

    private lateinit var mDownloadManager: DownloadManager
    private var pollExecutor: ScheduledExecutorService? = null
    lateinit var saveFile: File
    private var downloadId: Long? = 0L
    private var progressListener: StatusListener? = null
    var pauseCount = 0
    var retryCount = 0
    var downloading: Boolean? = false

    @SuppressLint("Range")
    fun download(
        context: Context,
        url: String,
        folder: String,
        fileName: String,
        listener: DownloadListener
    ) {
        // Returns early only while downloading is true.
        if (downloading == true) {
            return
        }
        saveFile = File(folder, fileName)
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        request.setVisibleInDownloadsUi(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        pauseCount = 0
        retryCount = 0
        // Callbacks run on the poll executor's thread, not the main thread.
        progressListener = object : StatusListener {
            override fun onStatusChanged(progress: Int, total: Int, status: Int) {
                when (status) {
                    DownloadManager.STATUS_RUNNING -> {
                        listener.onProgress(progress, total)
                        if (total > 0) {
                            // Multiplying as Long keeps large byte counts from overflowing Int.
                            // Example: 50,000,000 of 100,000,000 gives 50%.
                            request.setDescription("下载进度:" + progress * 100L / total + "%")
                        }
                        pauseCount = 0
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        downloading = false
                        request.setDescription("下载进度:100%")
                        // 下载完成
                        pollExecutor!!.shutdown()
                        // A finished download with no known size (total 0 or -1) is reported as a
                        // failure.
                        if (total > 0) {
                            listener.onSuccess()
                        } else {
                            listener.onFailure("下载异常，请稍后重试！")
                        }
                    }

                    DownloadManager.STATUS_PENDING -> {
                        // Download is waiting to start
                    }

                    // Counts consecutive paused polls; a running poll resets the count. The fourth
                    // paused poll, about four seconds, removes the download.
                    DownloadManager.STATUS_PAUSED -> {
                        pauseCount++
                        if (pauseCount > 3) {
                            pauseCount = 0
                            downloading = false
                            mDownloadManager.remove(downloadId!!)
                            retryCount++
                            if (retryCount > 3 || !NetworkUtils.isNetworkAvailable(context)) {
                                pollExecutor!!.shutdown()
                                Logger2.logger.log("APP_DOWNLOAD", "重试超限报错!")
                                if (!NetworkUtils.isNetworkAvailable(context)) {
                                    listener.onFailure("您的网络连接异常，请稍后重试！")
                                } else {
                                    listener.onFailure("下载异常，请稍后重试！")
                                }
                            } else {
                                // The same request is enqueued again, so the retry writes to the
                                // same destination.
                                downloadId = mDownloadManager.enqueue(request)
                            }
                            Logger2.logger.log("APP_DOWNLOAD", "重试次数$retryCount")
                        }
                        Logger2.logger.log("APP_DOWNLOAD", "暂停次数$pauseCount")
                    }

                    DownloadManager.STATUS_FAILED -> {
                        downloading = false
                        pollExecutor!!.shutdown()
                        mDownloadManager.remove(downloadId!!)
                        listener.onFailure("下载异常，请稍后重试！")
                    }
                }
            }
        }

        // 使用 Uri.fromFile 指定保存位置
        request.setDestinationUri(Uri.fromFile(saveFile))
        mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // 开始下载
        downloadId = mDownloadManager.enqueue(request)

        // 创建定时轮询下载进度
        val executor = Executors.newSingleThreadScheduledExecutor()
        // First poll one second after enqueue, then once per second until shutdown.
        executor.scheduleAtFixedRate(ProgressPoller(), 1, 1, TimeUnit.SECONDS)
        pollExecutor = executor
    }

    class ProgressPoller : Runnable {
        override fun run() {
            queryProgress()
        }
    }

    @SuppressLint("Range")
    fun queryProgress(): IntArray {
        // Defaults returned when no row is found or the query throws; status 0 matches no handled
        // case.
        val array = intArrayOf(-1, -1, 0)
        // Requires download to have run first, which sets downloadId and mDownloadManager.
        val query = DownloadManager.Query().setFilterById(downloadId!!)
        var cursor: Cursor? = null
        try {
            cursor = mDownloadManager.query(query)
            if (cursor.moveToFirst()) {
                // 下载已完成的大小
                array[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                // 下载文件的总大小
                array[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // 下载状态
                array[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Any call to queryProgress also drives the listener, not only the poller.
                progressListener?.onStatusChanged(array[0], array[1], array[2])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return array
    }

    interface DownloadListener {
        /**
         * 下载进度
         */
        fun onProgress(progress: Int, total: Int)

        /**
         * 下载成功
         */
        fun onSuccess()

        /**
         * 下载失败
         */
        fun onFailure(errMsg: String)
    }

    interface StatusListener {
        /**
         * 下载状态变化
         */
        fun onStatusChanged(progress: Int, total: Int, status: Int)
    }

}
