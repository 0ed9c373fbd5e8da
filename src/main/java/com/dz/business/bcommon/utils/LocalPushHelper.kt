/*
 * Builds and posts a local notification from push data held in memory, and limits how often it
 * appears using a time stored in BaseKv. setPushInfo stores the data that checkAndShowPush reads
 * later. checkAndShowPush stops early while the data is unset or the minute interval has not
 * passed; otherwise it saves the current time and calls showLocalPush. showLocalPush fills the
 * {bookname} and {booklead} placeholders from the last-read book JSON in BaseKv, and drops the
 * push if any placeholder is left. It then picks a deep link by jumpType, posts the notification
 * and sends a "show" tracking event.
 */
package com.dz.business.bcommon.utils

import android.text.TextUtils
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.utils.NotificationHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import kv.BaseKv

/**
 * @Description： 本地push帮助类
 */
object LocalPushHelper {
    /**
     * Stays null until setPushInfo is called; while it is null, checkAndShowPush shows nothing and
     * uses an interval of 0.
     */
    private var pushInfo: LocalPushInfoData? = null

    fun checkAndShowPush() {
        val lastTime = BaseKv.lastShowBackgroundPushTime
        val intervalTime = pushInfo?.intervalTime ?: 0

        // intervalTime is in minutes. For example, an interval of 30 with the last show 10 minutes
        // ago gives 600000 < 1800000, so the push is skipped. A lastTime of 0 means no push has
        // been shown yet, so the check always passes.
        if (lastTime > 0 && TimeUtils.currentServerTimeMillis() - lastTime < intervalTime * 60 * 1000) {
            Logger2.log("本地push", "app进入后台push在时间间隔内，不显示后台push ")
            return
        }

        pushInfo?.let {
            // The time is saved before showLocalPush runs, so a push that is later dropped for
            // placeholders or an unknown jumpType still starts a new interval.
            BaseKv.lastShowBackgroundPushTime = TimeUtils.currentServerTimeMillis()
            Logger2.log("本地push", "app进入后台push 显示后台push ")
            showLocalPush(it)
        }
    }

    fun containsPlaceholder(text: String): Boolean {
        return text.contains("{bookname}") || text.contains("{booklead}")
    }

    fun replacePlaceholders(text: String, lastReadBookInfo: BookEntity): String {
        var replacedText = text
        // A null book_name becomes an empty string, so {bookname} is always removed once a book
        // has been parsed.
        replacedText = replacedText.replace("{bookname}", lastReadBookInfo.book_name ?: "")

        // 存在主角名时替换{booklead}占位符
        if (!lastReadBookInfo.role_name.isNullOrEmpty()) {
            // Only the first comma-separated name is used: "A,B" gives "A". When role_name is
            // empty, {booklead} stays in the text and showLocalPush drops the push.
            val roleNames = lastReadBookInfo.role_name?.split(",")
            val firstRoleName = roleNames?.get(0) ?: "" // 取前端逗号分隔的第一个名称
            replacedText = replacedText.replace("{booklead}", firstRoleName)
        }

        return replacedText
    }

    fun showLocalPush(originData: LocalPushInfoData) {
        var pushTitle = originData.titleName
        var pushContent = originData.content
        val id = originData.id
        val jobId = originData.jobId
        val baseKv = BaseKv
        var lastReadBookInfo: BookEntity? = null

        // 如果存在最近阅读书籍信息
        if (!TextUtils.isEmpty(baseKv.lastReadBookInfo)) {
            // If parsing returns null, placeholders stay unreplaced; the book is also needed later
            // for jumpType 2.
            lastReadBookInfo = JsonUtil.parseJson<BookEntity>(baseKv.lastReadBookInfo, BookEntity::class.java)
            lastReadBookInfo?.let {
                // 如果存在占位符
                if (containsPlaceholder(pushTitle) || containsPlaceholder(pushContent)) {
                    pushTitle = replacePlaceholders(pushTitle, it)
                    pushContent = replacePlaceholders(pushContent, it)
                }
            }
        }

        // 依然存在占位符，不发通知
        if (containsPlaceholder(pushTitle) || containsPlaceholder(pushContent)) {
            Logger2.log("本地push", "依然存在占位符，不发通知 : $pushTitle ; $pushContent")
            return
        }

        var deepLink = ""
        val jobIdStr = "jobId=$jobId"

        // jumpType 1 opens the welfare page, and 2 opens the reader for the last-read book. Any
        // other value returns without posting a notification or tracking an event.
        when (originData.jumpType) {
            1 -> {
                deepLink =
                    "dz://${AppModule.getPackageName()}?launchFrom=local_push&action=welfare&${jobIdStr}"
            }

            2 -> {
                // Returns silently when no last-read book was parsed, even if the text had no
                // placeholders.
                lastReadBookInfo?.let {
                    deepLink =
                        "dz://${AppModule.getPackageName()}?launchFrom=local_push&action=reader&param={\"bookId\":\"${it.bid}\"}&${jobIdStr}"
                } ?: return
            }

            else -> {
                return
            }
        }

        Logger2.log("本地push", "deepLink = $deepLink")
        Logger2.log("本地push", "pushTitle = $pushTitle")
        Logger2.log("本地push", "pushContent = $pushContent")
        // The tracking event is sent only after the notification call; a null jobId is reported as
        // an empty string.
        NotificationHelper.showPushNotification(
            LocalPushBean(
                id, pushTitle,
                pushContent, deepLink
            )
        )
        // 埋点上报
        DzTrackEvents.instance.pushActionEvent()
            .action("show")
            .jobId(jobId ?: "")
            .pushTitle(pushTitle)
            .pushContent(pushContent)
            .pushType("本地PUSH")
            .track()
    }

    /**
     * Passing null turns off checkAndShowPush until new data is set.
     */
    fun setPushInfo(data: LocalPushInfoData?) {
        this@LocalPushHelper.pushInfo = data
    }
}
