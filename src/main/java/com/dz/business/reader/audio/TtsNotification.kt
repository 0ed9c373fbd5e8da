/*
 * Manages a single audio playback notification. It keeps the current audio info, play state and
 * cover bitmap as shared state and builds a media-style notification with previous, play/pause and
 * next actions from them. The update methods store state, and the cover loads asynchronously
 * through Glide; once it is ready, showNotification builds the notification and posts it under one
 * fixed ID. Each button is a broadcast PendingIntent carrying its button ID and the book and
 * chapter IDs, while tapping the body opens an activity through a view URI.
 */
package com.dz.business.reader.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.reader.R
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 听书
 */
object TtsNotification {

    /**
     * Every notify call uses this one fixed ID, so each post replaces the previous audio
     * notification instead of adding another.
     */
    private const val NOTIFICATION_ID = 10086100
    private const val NOTIFICATION_CHANNEL_ID = "notification_channel_id_audio"
    private const val CHANNEL_GROUP_TTS = "tts"
    private const val MODULE_TTS = "TTS"
    /**
     * These IDs serve both as the button-id extra and as the PendingIntent request code, and being
     * distinct, each action keeps its own PendingIntent.
     */
    private const val ACTION_BUTTON_PREV = 20221026
    private const val ACTION_BUTTON_NEXT = 20221027
    private const val ACTION_BUTTON_PLAY = 20221028
    private const val ACTION_BUTTON_PAUSE = 20221029
    private const val ACTION_PAGE_MAIN = 20221030

    private var audioInfo: TtsAudioInfo? = null
    private var playing: Boolean = false

    /**
     * 封面
     */
    private var coverBitmap: Bitmap? = null

    /**
     * 通知
     */
    private var notification: Notification? = null

    /**
     * Does nothing when audioInfo is null, and posts nothing itself. The notification first
     * appears when the cover finishes loading and the Glide callback calls showNotification.
     */
    fun startAudioNotification(context: Context, audioInfo: TtsAudioInfo?, playing: Boolean) {
        audioInfo?.let {
            this.audioInfo = it
            this.playing = playing
            loadCoverBitmap(it.cover)
        }
    }

    /**
     * 更新音频信息
     */
    fun updateAudioInfo(
        audioInfo: TtsAudioInfo, playing: Boolean, downloadCover: Boolean = false
    ) {
        this.audioInfo = audioInfo
        this.playing = playing
        // With downloadCover true the notification is posted twice: first now with the old cover,
        // then again from the Glide callback with the new one.
        if (downloadCover) {
            loadCoverBitmap(audioInfo.cover)
        }
        showNotification()
    }

    /**
     * 清除所有通知
     */
    fun clearNotification() {
        Logger2.log(MODULE_TTS, "取消所有通知")
        val notificationManager: NotificationManager = getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the one under
        // NOTIFICATION_ID.
        notificationManager.cancelAll()
        // After this reset, a showNotification call without new info builds a notification with no
        // title, text or cover.
        audioInfo = null
        playing = false
        coverBitmap = null
        notification = null
    }

    /**
     * 获取Context
     */
    private fun getContext() = AppModule.getApplication()

    /**
     * 显示通知
     */
    fun showNotification() {
        val notification = buildNotification()
        if (notification != null) {
            val manager = getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(NOTIFICATION_ID, notification)
            // Reports the post to the analytics SDK's push tracking.
            PushAutoTrackHelper.onNotify(manager, NOTIFICATION_ID, notification)
        }
    }

    /**
     * 构建通知栏
     */
    fun buildNotification(): Notification? {
        val builder: NotificationCompat.Builder
        val notificationManager: NotificationManager = getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android O a channel is required, and an existing one is reused. Its importance is
        // fixed only when it is first created, so whichever of this method and
        // buildLoadingNotification runs first decides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(
                getContext(), NOTIFICATION_CHANNEL_ID
            )
            var channel =
                notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (channel == null) {
                channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "听书", NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
            builder.setGroupSummary(false)
            builder.setGroup(CHANNEL_GROUP_TTS)
        } else {
            builder = NotificationCompat.Builder(getContext())
        }
        // Ongoing stops the user from swiping the notification away, and onlyAlertOnce keeps
        // repeated posts under the same ID from alerting again.
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setSmallIcon(R.drawable.push)
            .setSound(null).setOnlyAlertOnce(true).setOngoing(true).setShowWhen(true)
            .setWhen(System.currentTimeMillis()).setAutoCancel(true)
            .setContentIntent(createPendingIntent(ACTION_PAGE_MAIN, audioInfo))
        builder.setTicker(audioInfo?.title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .addAction(
                R.drawable.reader_ic_tts_pre_enable,
                "上一章",
                createPendingIntent(ACTION_BUTTON_PREV, audioInfo)
            ).addAction(
                if (playing) {
                    // When playing is true, the middle button shows the playing icon and sends
                    // ACTION_BUTTON_PLAY; otherwise it shows the pause icon and sends
                    // ACTION_BUTTON_PAUSE.
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_playing,
                        "播放",
                        createPendingIntent(ACTION_BUTTON_PLAY, audioInfo)
                    )
                } else {
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_pause,
                        "暂停",
                        createPendingIntent(ACTION_BUTTON_PAUSE, audioInfo)
                    )
                }
            ).addAction(
                R.drawable.reader_ic_tts_next_enable,
                "下一章",
                createPendingIntent(ACTION_BUTTON_NEXT, audioInfo)
            ).setStyle(
                MediaStyle().let {
                    // Indices 0, 1 and 2 are the three actions in the order they are added:
                    // previous, play/pause, next.
                    it.setShowActionsInCompactView(0, 1, 2)
                })
            .setContentTitle(audioInfo?.bookName)
            .setContentText(audioInfo?.chapterName).setPriority(NotificationCompat.PRIORITY_MAX)
        // Until a cover has loaded, the notification is built with no large icon.
        if (coverBitmap != null) {
            builder.setLargeIcon(coverBitmap)
        }
        // Cancels the posted notification before rebuilding it, and the built result is also
        // cached in the notification field.
        notificationManager.cancel(NOTIFICATION_ID)
        notification = builder.build()
        return notification
    }

    /**
     * 构建广播
     * @param id Int 唯一ID，同一个通知，使用同一个pendingIntent 设置相同的ID
     * @param audioInfo TtsAudioInfo? 音频信息
     * @return PendingIntent
     */
    fun createPendingIntent(id: Int, audioInfo: TtsAudioInfo?): PendingIntent {
        // Example: for ACTION_BUTTON_NEXT the intent carries intent_button_id_tag =
        // ACTION_BUTTON_NEXT, plus intent_book_id and intent_chapter_id when audioInfo is not
        // null.
        val intent = Intent(AudioPlayUtilService.getActionButtonAction()).apply {
            putExtra("intent_button_id_tag", id)
            audioInfo?.let {
                putExtra("intent_book_id", it.bookId)
                putExtra("intent_chapter_id", it.chapterId)
            }
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // On Android S and later FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT, so
        // existing extras are still refreshed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        return if (ACTION_PAGE_MAIN == id) {
            val uri = Uri.parse("dz://${AppModule.getPackageName()}?action=splash")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            val context = getContext()
            // These hooks wrap PendingIntent creation so the analytics SDK can record the intent
            // being built.
            PushAutoTrackHelper.hookIntentGetActivity(context, id, intent, flags)
            val pendingIntent = PendingIntent.getActivity(context, id, intent, flags)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, id, intent, flags)
            pendingIntent
        } else {
            // Every other ID becomes a broadcast with the AudioPlayUtilService button action.
            val context = getContext()
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, flags)
            val pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, flags)
            pendingIntent
        }
    }

    /**
     * Posts a prebuilt notification, such as the loading one, under the same ID, so a later
     * showNotification replaces it.
     */
    fun postNotification(notification: Notification) {
        val notificationManager =
            getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
        PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification)
    }

    /**
     * 加载封面
     */
    fun loadCoverBitmap(url: String?) {
        // Exceptions thrown while starting the request are only printed, and the notification
        // keeps its previous cover.
        try {
            // Corners are rounded by 2 dp converted to pixels. The load is asynchronous, so this
            // method returns before the cover arrives.
            Glide.with(getContext()).asBitmap()
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(DimensionUtils.dipToPxInt(2)))
                )
                .load(url)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // Each successful load replaces the cached cover and reposts the whole
                        // notification.
                        coverBitmap = resource
                        showNotification()
                    }

                    // A cleared load leaves the last cover bitmap in place.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a placeholder notification with a fixed title and text and no actions or content
     * intent. It is returned, not posted.
     */
    fun buildLoadingNotification(): Notification {
        val builder: NotificationCompat.Builder
        val notificationManager: NotificationManager = getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(
                getContext(), NOTIFICATION_CHANNEL_ID
            )
            var channel =
                notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (channel == null) {
                // Uses low importance only when no channel exists yet; an existing channel keeps
                // its importance.
                channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "听书", NotificationManager.IMPORTANCE_LOW
                )
            }
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
            builder.setGroupSummary(false)
            builder.setGroup(CHANNEL_GROUP_TTS)
        } else {
            builder = NotificationCompat.Builder(getContext())
        }
        return builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.push).setSound(null).setOnlyAlertOnce(true).setOngoing(true)
            .setShowWhen(true).setWhen(System.currentTimeMillis()).setAutoCancel(true)
            .setContentTitle("听书服务").setContentText("正在准备听书...")
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT).build()
    }
}
