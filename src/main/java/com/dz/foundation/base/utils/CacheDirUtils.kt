package com.dz.foundation.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.dz.foundation.base.module.AppModule
import java.io.File

/**
 * 缓存目录与安装包工具: the app's cache directory (external when mounted, else internal) and
 * handing a downloaded APK to the system installer through the app's FileProvider
 * (authority = package name + ".fileprovider").
 */
class CacheDirUtils {
    companion object {
        fun cacheDir(): String {
            val context = AppModule.getApplication()
            return (context.externalCacheDir ?: context.cacheDir).absolutePath
        }

        fun installApk(context: Context, file: File) {
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }
    }
}
