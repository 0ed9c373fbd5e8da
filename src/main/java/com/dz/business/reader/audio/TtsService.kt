/*
 * Runs as a started, unbound service for a TTS session; TtsPlayer.startPlay starts it and
 * TtsPlayer.stop stops it. On creation it builds an active media session that forwards play, pause
 * and skip buttons to the TtsPlayer singleton on the main thread, and it registers a headset
 * receiver. On destruction it releases the session and unregisters that receiver.
 */
package com.dz.business.reader.audio

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.dz.business.reader.audio.receiver.HeadsetReceiver
import com.dz.foundation.base.utils.Logger2

class TtsService : Service() {
    /**
     * Set in onCreate through initMediaSession, and released in onDestroy.
     */
    private lateinit var mMediaSession: MediaSessionCompat
    private var handler: Handler? = null
    private val headsetReceiver = HeadsetReceiver()
    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initMediaSession()
        // Paired with the unregister in onDestroy, so the headset receiver lives exactly as long
        // as the service.
        HeadsetReceiver.Registrar.register(this, headsetReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaSession.release()
        HeadsetReceiver.Registrar.unregister(this, headsetReceiver)
        logMediaButton("退出")
    }

    //初始化 MediaSession 负责接收播放、暂停、上一章下一章
    private fun initMediaSession() {
        // Create a MediaSessionCompat
        mMediaSession = MediaSessionCompat(this, "DzTts")

        // STOP is advertised, but the callback below does not override onStop, so that action gets
        // the default Callback behaviour.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_STOP
                        or PlaybackStateCompat.ACTION_PLAY
                        or PlaybackStateCompat.ACTION_PAUSE
                        or PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
        mMediaSession.setPlaybackState(stateBuilder.build())

        //准备接收媒体按钮
        handler = Handler(Looper.getMainLooper())
        // Callbacks run on the main looper's handler, so the player is driven from the main
        // thread.
        mMediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                super.onPlay()
                logMediaButton("播放")
                TtsPlayer.getInstance().checkPayAndPlay()
            }


            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                logMediaButton("上一章")
                TtsPlayer.getInstance().getChapterPresenter()
                    .skipToPrevious()
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                logMediaButton("下一章")
                TtsPlayer.getInstance().getChapterPresenter()
                    .skipToNext()
            }

            override fun onPause() {
                super.onPause()
                logMediaButton("暂停")
                // Pauses without abandoning audio focus.
                TtsPlayer.getInstance().pause(false)
            }

        }, handler)
        // The session must be active to receive media button events.
        if (!mMediaSession.isActive) {
            mMediaSession.isActive = true
        }
    }

    //日志打印
    private fun logMediaButton(message: String) {
        Logger2.log("TTS_Service", "Media Button 事件：$message")
    }

}
