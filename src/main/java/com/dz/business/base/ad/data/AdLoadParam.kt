/*
 * Holds the parameters for loading one ad: its ID, placement, type, book and chapter context, user
 * tactic info, a timeout and a session. It and its session are Serializable, so the whole object
 * travels as one value.
 */
package com.dz.business.base.ad.data

import android.os.SystemClock
import com.dz.business.base.data.bean.UserTacticInfoBean
import kv.BaseKv
import java.io.Serializable
import java.util.UUID

class AdLoadParam(
    val adId: String
) : Serializable {
    /** 广告位置 */
    var adPosition: String? = null

    /** 广告类型 */
    var adType: String? = null

    /**
     * 书籍ID
     */
    var bookId: String? = null

    /**
     * 章节ID
     */
    var chapterId: String? = null
    /**
     * 章节名称
     */
    var chapterName: String? = null

    /**
     * 章节序号
     */
    var chapterIndex: Int? = null

    var userTacticsVo: UserTacticInfoBean? = null

    var adSession: AdSession? = null

    /**
     * 10 * 1000 = 10000 ms, ten seconds.
     */
    var loadTimeOut: Long? = 10 * 1000L

    class AdSession : Serializable {
        var sessionId: String? = null
        var startTime: Long? = null

        fun start() {
            val uid = BaseKv.userId
            // The ID is the user ID, an underscore, then a random UUID.
            sessionId = "${uid}" + "_" + "${UUID.randomUUID()}"
            // Elapsed real time ignores wall-clock changes, so durations measured from it stay
            // valid.
            startTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Each call replaces any earlier session with a new one.
     */
    fun onLoadStart() {
        val session = AdSession()
        adSession = session
        session.start()
    }

}
