package com.dz.foundation.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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

        /**
         * The content URI of a file for another app, through the app's FileProvider on N and
         * later.
         */
        fun getUriForFile(context: Context, file: File): Uri {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
        }

        /**
         * Whether the image file is larger than maxKb kilobytes.
         */
        fun needCompress(path: String, maxKb: Int): Boolean = File(path).length() > maxKb * 1024L

        /**
         * Writes the image as JPEG to outPath, lowering the quality until it fits maxKb or the
         * quality reaches 10; false when the image cannot be read or written.
         */
        fun compressImage(path: String, maxKb: Int, outPath: String): Boolean {
            val bitmap = BitmapFactory.decodeFile(path) ?: return false
            var quality = 90
            var bytes: ByteArray
            do {
                val out = java.io.ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                bytes = out.toByteArray()
                quality -= 10
            } while (bytes.size > maxKb * 1024 && quality >= 10)
            return try {
                File(outPath).writeBytes(bytes)
                true
            } catch (e: java.io.IOException) {
                false
            }
        }

        fun installApk(context: Context, file: File) {
            val uri: Uri = getUriForFile(context, file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }
    }
}
