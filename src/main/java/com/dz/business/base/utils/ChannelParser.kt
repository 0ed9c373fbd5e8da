/*
 * Reads a token string from TokenProvider and splits it into a channel ID and a book ID, which are
 * then saved in BaseKv. parseChannel returns null when there is no provider, when the token is
 * null or empty, or when an exception is thrown. applyChannelInfo stores ksChannelId, forces it
 * into channelCode through AppInfoUtils.setDeviceId, and stores ksBookId.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.foundation.base.utils.Logger2
import kv.BaseKv
import token.provider.TokenProvider

class ChannelParser {

  class ChannelInfo {
    var bookId: String? = null
    var channelId: String? = null
  }

  companion object {
    /**
     * 解析渠道信息
     * */
    fun parseChannel(): ChannelInfo? {
      try {
        Logger2.info("kschannels", "getKsPackageInfo:start")

        val ksfbMS = TokenProvider.get()
        if (ksfbMS == null) {
          Logger2.info("kschannels", "getTTPackageInfo:ksfbMS 未引入")
          return null
        }

        val channelMessage = ksfbMS.getToken()
        if (channelMessage.isNullOrEmpty()) {
          Logger2.info("kschannels", "ksfbMS.getChannel 未获取到渠道信息")
          return null
        }

        if (!TextUtils.isEmpty(channelMessage)) {
          val channelInfo = ChannelInfo()
          // Splitting on underscores, "123_456_789" yields channelId "123" and bookId "456", and
          // later parts are ignored; a token with no underscore sets only channelId, and bookId
          // stays null.
          val keys = channelMessage.split("_").toTypedArray()
          Logger2.info("kschannels", "ks key length:" + keys.size)
          if (keys.isNotEmpty()) {
            val channelId = keys[0]
            Logger2.info("kschannels", "channelId:$channelId")
            channelInfo.channelId = channelId
          }

          if (keys.size >= 2) {
            val bookId = keys[1]
            Logger2.info("kschannels", "bookId:$bookId")
            channelInfo.bookId = bookId
          }
          return channelInfo
        }
      } catch (e: Exception) {
        // Exceptions are printed and then fall through to the null return.
        e.printStackTrace()
      }
      return null
    }

    /**
     * 应用渠道信息
     * */
    fun applyChannelInfo() {
      val channelInfo = parseChannel()
      if (channelInfo != null) {
        val channelId = channelInfo.channelId
        if (channelId != null) {
          BaseKv.ksChannelId = channelId
          // force is true, so the channel ID replaces any existing channelCode.
          AppInfoUtils.setDeviceId(channelId, true)
        }
        val bookId = channelInfo.bookId
        if (bookId != null) {
          BaseKv.ksBookId = bookId
        }
      }
    }
  }
}
