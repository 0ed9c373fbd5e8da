/*
 * Splits the key supplied by PackageInfoProvider on underscores into a channel id and a book id.
 * saveTtHumeInfo writes whichever parts exist to BaseKv and also passes the channel id to
 * AppInfoUtils.setDeviceId.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.foundation.base.utils.Logger2
import kv.BaseKv
import packageinfo.PackageInfoProvider

/**
 * Change detail:
 * tt相关的工具类
 */
class TtHumeUtil {

    /**
     * tt key包含的信息
     */
    class TtHumeInfo internal constructor() {
        var channelId: String? = null
        var bookId: String? = null
    }

    /**
     * 从tt key中解析出channelId和bookId并保存
     */
    companion object TtHumeHelper {
        /**
         * tt key解析结果
         */
        private var info: TtHumeInfo? = null

        fun parseTtHumeInfo(): TtHumeInfo? {
            try {
                if (info != null) {
                    return info
                }
                val packageInfoBO = PackageInfoProvider.instance
                // With no provider instance there is nothing to parse, so null is returned after
                // logging.
                if (packageInfoBO == null) {
                    Logger2.log("ttHumeSdk", "getTTPackageInfo:humeMS 未引入")
                    return null
                }
                val key = packageInfoBO.getKey() ?: ""
                Logger2.log("ttHumeSdk", "tt key:$key")
                // Example: key 123_456_x gives channelId 123 and bookId 456, and extra segments
                // are ignored; a key without an underscore sets only channelId.
                if (!TextUtils.isEmpty(key)) {
                    val queryAdInfo = TtHumeInfo()
                    val keyArr: Array<String> = key.split("_").toTypedArray()
                    Logger2.log("ttHumeSdk", "tt key length:${keyArr.size}")
                    if (keyArr.size >= 1) {
                        val channelId = keyArr[0]
                        Logger2.log("ttHumeSdk", "channelId:$channelId")
                        queryAdInfo.channelId = channelId
                    }
                    if (keyArr.size >= 2) {
                        val bookId = keyArr[1]
                        Logger2.log("ttHumeSdk", "bookId:$bookId")
                        queryAdInfo.bookId = bookId
                    }
                    return queryAdInfo
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 保存解析出的参数
         */
        fun saveTtHumeInfo() {
            // A null result leaves the stored values untouched, and each part is written only when
            // present.
            parseTtHumeInfo()?.let {
                it.channelId?.let { channelId ->
                    BaseKv.ttChannelId = channelId
                    AppInfoUtils.setDeviceId(channelId, true)
                }
                it.bookId?.let { bookId ->
                    BaseKv.ttBookId = bookId
                }
            }
        }
    }
}
