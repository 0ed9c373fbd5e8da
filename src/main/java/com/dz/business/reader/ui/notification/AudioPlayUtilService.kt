/*
 * Wraps the TTS base service so its playback callbacks reach the rest of the app and the service
 * stays in the foreground while reading aloud. Completion, progress and error callbacks are each
 * re-sent as a local broadcast carrying the fid plus callback-specific extras. Creation registers
 * a receiver for the notification button action and, on O and later, immediately shows a
 * placeholder foreground notification. When the base calls showTtsForegroundNotification, the full
 * notification replaces the placeholder under the same id. Destruction clears the notification and
 * unregisters the receiver before the base tears down.
 */
package com.dz.business.reader.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsNotification
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import reader.xo.base.TextSection
import tts.xo.base.TtsCompatService

/**
 * 听书服务
 */
class AudioPlayUtilService : TtsCompatService() {
    /**
     * Set in registerAudioReceiver and passed to unregisterReceiver in unregisterAudioReceiver; it
     * is not reset to null afterwards.
     */
    @JvmField
    var audioNotifyClickReceiver: AudioNotifyClickReceiver? = null

    companion object {
        private const val TAG = "TTS_Notification_Service"
        /**
         * Every startForeground call in this class uses this one id, so a later notification
         * replaces the earlier one instead of adding a second.
         */
        private const val TTS_ID = 10086100

        private fun stopService(context: Context) {
            context.stopService(Intent(context, AudioPlayUtilService::class.java))
            Logger2.log(TAG, "停止听书 Notification Service")
        }

        /**
         * The receiver registered in registerAudioReceiver filters on exactly this string, so
         * anything that sends notification button clicks must use it; prefixing the package name
         * keeps it distinct between apps.
         */
        fun getActionButtonAction(): String {
            return AppModule.getPackageName() + "_tts_notification_action_button"
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Logger2.log(TAG, "onCreate")
        registerAudioReceiver()
        super.onCreate()
        // A service started as a foreground service on O and later must call startForeground
        // quickly, so a loading or minimal notification is shown here before the real one is
        // ready.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startSimpleForegroundNotification()
        }
    }

    override fun onDestroy() {
        Logger2.log(TAG, "onDestroy")
        // Runs before super.onDestroy so the notification and receiver are released while the
        // service is still fully alive.
        releaseTtsNotification()
        super.onDestroy()
    }

    /**
     * Any exception from the base start logic is printed and swallowed, and START_NOT_STICKY then
     * tells the system not to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            return super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_NOT_STICKY
    }

    override fun onTtsComplete(fid: String) {
        super.onTtsComplete(fid)
        Logger2.log("TTS", "XoTtsService onPlayComplete fid:$fid")
        // Sent through LocalBroadcastManager, so only receivers registered in this process with
        // the same action string get it.
        val intent = Intent("tts.action.play.complete")
        intent.putExtra("tts.params.fid", fid)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTtsProgressChange(
        fid: String,
        index: Int,
        count: Int,
        section: TextSection?
    ) {
        super.onTtsProgressChange(fid, index, count, section)
        Logger2.log("TTS", "XoTtsService onPlayProgressChange fid:$fid, pIndex:$index, section:$section")
        val intent = Intent("tts.action.progress.change")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.p.index", index)
        intent.putExtra("tts.params.p.count", count)
        // The section extra is only added when non-null, so receivers must handle it being absent.
        section?.let {
            intent.putExtra("tts.params.section", it)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTtsError(
        fid: String,
        code: Int,
        msg: String,
        section: TextSection?
    ) {
        super.onTtsError(fid, code, msg, section)
        Logger2.log("TTS", "XoTtsService onPlayError code:$code, msg:$msg")
        // Error broadcasts carry code and msg as separate extras alongside the fid used by the
        // other two broadcasts.
        val intent = Intent("tts.action.play.error")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.code", code)
        intent.putExtra("tts.params.msg", msg)
        section?.let {
            intent.putExtra("tts.params.section", it)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun showTtsForegroundNotification() {
        startForegroundNotification()
    }

    fun registerAudioReceiver() {
        audioNotifyClickReceiver = AudioNotifyClickReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(getActionButtonAction())
        registerReceiver(audioNotifyClickReceiver, intentFilter)
    }

    fun unregisterAudioReceiver() {
        if (audioNotifyClickReceiver != null) {
            unregisterReceiver(audioNotifyClickReceiver)
        }
    }

    fun releaseTtsNotification() {
        TtsNotification.clearNotification()
        unregisterAudioReceiver()
    }

    /**
     * Builds the full notification; on O and later it promotes the service, below O it only posts
     * the notification. If building returns null, it falls back to the loading or minimal
     * notification.
     */
    fun startForegroundNotification() {
        val notification = TtsNotification.buildNotification()
        if (notification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger2.log(TAG, "startForeground")
                startForeground(TTS_ID, notification)
            } else {
                TtsNotification.postNotification(notification)
            }
        } else {
            startSimpleForegroundNotification()
        }
    }

    /**
     * Prefers the shared loading notification and returns early; only when that is null does it
     * build a minimal silent, ongoing notification by hand.
     */
    fun startSimpleForegroundNotification() {
        val defNotification = TtsNotification.buildLoadingNotification()
        if (defNotification != null) {
            Logger2.log(TAG, "startForeground with default notification")
            startForeground(TTS_ID, defNotification)
            return
        }
        val builder: NotificationCompat.Builder
        // Creating a channel with an existing id does not duplicate it, so repeated calls reuse
        // the same low-importance channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val channelId = "notification_channel_id_audio"
            val notificationChannel = NotificationChannel(
                channelId, "听书服务",
                NotificationManager.IMPORTANCE_LOW
            )
            // On O and later the channel, not the builder, controls sound, so silencing must
            // happen here; the builder's setSound(null) covers older versions.
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(this, channelId)
        } else {
            // The builder without a channel id is used only below O, where channels do not exist.
            builder = NotificationCompat.Builder(this)
        }

        val notification = builder
            .setContentTitle("听书服务")
            .setContentText("正在准备听书...")
            .setSmallIcon(R.drawable.push).setOngoing(true)
            .setSound(null).build()
        Logger2.log(TAG, "startForeground with simple notification")
        startForeground(TTS_ID, notification)
    }
}
