/*
 * Downloads an APK into a directory and installs it. A single in-memory downloading flag refuses
 * further requests until the current one ends. BaseKv.updateAppName holds the name of the last
 * download that finished. startDownload installs a matching file that already exists, download
 * clears the name before fetching and sets it again on success, and isDownloaded requires both the
 * name match and the file on disk.
 */
package app.landing

import androidx.activity.ComponentActivity
import app.ui.BottomTabs
import com.dz.foundation.base.utils.CacheDirUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.ApkDownloader
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv
import java.io.File

/**
 * 下载辅助类
 * 
 * 负责处理APK文件的下载和安装相关操作：
 * - 下载前的网络检查
 * - 避免重复下载与文件有效性校验
 * - 下载回调到 UI 线程进行安装或错误提示
 */
internal object DownloadHelper {
    
    /**
     * Set by startDownload. Cleared on a direct install or inside the UI-thread success and
     * failure callbacks.
     */
    private var downloading = false
    
    /**
     * 开始下载APK文件
     * @param path 本地存储路径
     * @param name 文件名
     * @param context 组件Activity（用于网络检查与UI回调）
     * @param url 下载链接
     */
    fun startDownload(path: String, name: String, context: ComponentActivity, url: String) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show("您的网络连接异常，请稍后重试！")
            return
        }
        if (downloading) {
            ToastUtil.show("下载中，请勿重复点击")
            return
        }
        downloading = true
        val file = File(path, name)
        // A file whose name matches the recorded finished download is installed with no network
        // use. A file under any other name is deleted before the fetch.
        if (BaseKv.updateAppName == name) {
            if (file.isFile && file.exists()) {
                CacheDirUtils.installApk(context, file)
                downloading = false
                return
            }
            download(context, url, path, name)
        } else {
            if (file.isFile && file.exists()) {
                if (file.delete())
                    download(context, url, path, name)
            } else
                download(context, url, path, name)
        }
    }

    /**
     * 执行APK文件下载
     * @param activity 组件Activity
     * @param apkUrl 下载链接
     * @param apkPath 存储路径
     * @param apkName 文件名
     */
    fun download(
        activity: ComponentActivity,
        apkUrl: String,
        apkPath: String,
        apkName: String
    ) {
        // Cleared first so that, until onSuccess runs, neither isDownloaded nor startDownload
        // treats a file under this name as complete.
        BaseKv.updateAppName = ""
        ToastUtil.show("下载中...")

        ApkDownloader.download(activity,apkUrl,apkPath,apkName,
            object : ApkDownloader.DownloadListener {
                override fun onProgress(processedKb: Int, totalKb: Int) {
                    // Multiplying as Long keeps large sizes from overflowing Int, and the guard
                    // avoids dividing by zero. Example: 51200 of 102400 KB logs 50%.
                    if (totalKb > 0) {
                        Logger2.log("APP_DOWNLOAD", "下载进度：${processedKb * 100L / totalKb}%")
                    }
                }
                override fun onFailure(error: String) {
                    activity.runOnUiThread {
                        ToastUtil.show(error)
                        downloading = false
                    }
                }
                override fun onSuccess() {
                    activity.runOnUiThread {
                        Logger2.log("APP_DOWNLOAD", "下载进度：100%")
                        BottomTabs.instance().isEnabled.post(true)
                        CacheDirUtils.installApk(activity, File(apkPath, apkName))
                        BaseKv.updateAppName = apkName
                        downloading = false
                    }
                }
            })
    }

    /**
     * 检查APK文件是否已下载
     * @param path 文件路径
     * @param name 文件名
     * @return Boolean 是否已下载
     */
    fun isDownloaded(path: String, name: String): Boolean {
        val file = File(path, name)
        return BaseKv.updateAppName == name && file.isFile && file.exists()
    }
}
