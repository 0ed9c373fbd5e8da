/*
 * Builds a query id from a CRC32 checksum of the stored user id plus the scene type, hands it to
 * ReportSender, and reports the outcome to tracking. The string given to the callback decides the
 * path. An empty one is tracked with code 2. A non-empty one is first sent to the server with a
 * blocking request and then tracked with code 1. Errors thrown inside runCatching are also tracked
 * with code 2.
 */
package com.dz.business.base.utils

import codec.ByteCodec
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.network.BBaseNetWork
import kv.BaseKv
import report.ReportSender
import java.util.zip.CRC32

/**
 * Change detail:
 * QueryId相关的工具类
 */
class QueryIdUtil {

    companion object {

        /** How the query id was obtained: "01" once the init request has succeeded. */
        var calType: String? = null

        /**
         * 构建queryId
         */
        fun buildQueryId(sceneType: String?): String {
            val useridBytes = ByteCodec.toBytes(BaseKv.userId)
            val crcGenerator = CRC32()
            crcGenerator.update(useridBytes)
            return  "${crcGenerator.value}$useridBytes-$sceneType-null"
        }

        /**
         * 发送queryId
         */
        fun sendQueryId(optSceneType: String) {
            // Nothing is sent or tracked unless isPrivacyAgreed returns true.
            if (!AppInfoUtils.isPrivacyAgreed()) return
            val currentTimeMillis = System.currentTimeMillis()
            runCatching {
                ReportSender.send(
                    AppInfoUtils.getNickname(), buildQueryId(optSceneType)
                ) {
                    // The delay runs from just before the send call to the moment the callback
                    // runs.
                    val lDelay = System.currentTimeMillis() - currentTimeMillis
                    // queryId为空,也要提交埋点
                    if (it.isNullOrEmpty()) {
                        BBaseTrack.instance
                            ?.trackEvent(2, optSceneType, "sdk获取queryId为空", "", lDelay)
                    } else {
                        BBaseNetWork.get().userRequest().queryId(it, optSceneType)
                            .execute()
                        BBaseTrack.instance?.trackEvent(1, optSceneType, "", it, lDelay)
                    }
                }
            }.onFailure {
                it.printStackTrace()
                val lDelay = System.currentTimeMillis() - currentTimeMillis
                BBaseTrack.instance?.trackEvent(2, optSceneType, it.message, "", lDelay)
            }
        }
    }
}
