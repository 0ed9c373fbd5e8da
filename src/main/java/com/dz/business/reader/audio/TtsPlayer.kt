/*
 * Coordinates text-to-speech reading for the reader screen through a single shared instance. An
 * int state field drives the session: setState notifies each registered presenter, posts the new
 * state to the reader service and hides the reader's status page on settled states. startPlay
 * records the reader page id and session id, loads the chapter, starts TtsService and fetches the
 * TTS config. stop tracks an end event, moves to the exit state and stops the service. Presenters
 * are reached through getters, and receivers registered per reader page forward progress,
 * completion and error broadcasts to the player presenter's listener.
 */
package com.dz.business.reader.audio

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import reader.bridge.ReaderService
import com.dz.business.reader.R
import com.dz.business.reader.audio.presenter.AudioFocusPresenter
import com.dz.business.reader.audio.presenter.BasePresenter
import com.dz.business.reader.audio.presenter.NotificationPresenter
import com.dz.business.reader.audio.presenter.SleepTimerPresenter
import com.dz.business.reader.audio.presenter.SpeedPresenter
import com.dz.business.reader.audio.presenter.TtsChapterPresenter
import com.dz.business.reader.audio.presenter.TtsErrorPresenter
import com.dz.business.reader.audio.presenter.TtsLoaderPresenter
import com.dz.business.reader.audio.presenter.TtsPlayerPresenter
import com.dz.business.reader.audio.presenter.TtsProgressPresenter
import com.dz.business.reader.audio.presenter.TtsTrackPresenter
import com.dz.business.reader.audio.presenter.VoicePresenter
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderTrackUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.platform.common.toast.ToastUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import reader.xo.base.TextSection
import reader.xo.widgets.XoReader
import tts.xo.base.XoTts

/**
 * Construction is private, so getInstance is the only way to reach a player, and every caller
 * shares its state and presenters.
 */
class TtsPlayer private constructor() {
    /**
     * 页面ID
     */
    private var readerUiId: String? = null

    /**
     * 会话ID
     */
    private var ttsId: String? = null

    /**
     * 播放速率
     */
    private var speechRate = 0

    /**
     * 监听
     */
    private val listeners = mutableListOf<BasePresenter>()

    /**
     * 语速
     */
    private val ttsPresenter = SpeedPresenter(this)

    /**
     * 定时停止
     */
    private val speedPresenter = SleepTimerPresenter(this)

    /**
     * 音色选择
     */
    private val audioPresenter = VoicePresenter(this)

    /**
     * 进度变化
     */
    private val progressPresenter = TtsProgressPresenter(this)

    /**
     * 播放焦点
     */
    private val playbackPresenter = AudioFocusPresenter(this)

    /**
     * 播放控制器
     */
    private val playerPresenter = TtsPlayerPresenter(this)

    private val detailPresenter = NotificationPresenter(this)

    /**
     * 错误处理
     */
    private val errorPresenter = TtsErrorPresenter(this)

    /**
     * 拉取章节信息
     */
    private val chapterPresenter = TtsChapterPresenter(this)

    /**
     * 加载调用
     */
    private val loaderPresenter = TtsLoaderPresenter(this)

    /**
     * Exposed through getNotifyPresenter but not added to listeners, so setState changes do not
     * reach it.
     */
    private val notifyPresenter = TtsTrackPresenter(this)

    /**
     * 播放状态
     */
    private var state: Int

    // 用于保存所有注册的TtsReceiver
    private val receiverMap = mutableMapOf<String, BroadcastReceiver>()

    // 用于配置BroadcastReceiver的IntentFilter
    private val receiverFilter = IntentFilter().apply {
        // These are the actions that createReceiver's when handles, and a receiver gets only these
        // three. A new broadcast action needs both an entry here and a branch there.
        addAction("tts.action.progress.change")
        addAction("tts.action.play.complete")
        addAction("tts.action.play.error")
    }

    /**
     * Listeners are notified in this insertion order on each state change. The state starts at
     * STATE_PLAY_EXIT, so isNotStopped is false and stop returns early until the state first
     * changes.
     */
    init {
        //设置监听
        listeners.add(ttsPresenter)
        listeners.add(speedPresenter)
        listeners.add(audioPresenter)
        listeners.add(progressPresenter)
        listeners.add(playbackPresenter)
        listeners.add(playerPresenter)
        listeners.add(detailPresenter)
        listeners.add(errorPresenter)
        listeners.add(chapterPresenter)
        listeners.add(loaderPresenter)
        state = STATE_PLAY_EXIT
    }

    /**
     * 是否加载中
     */
    fun isLoading(): Boolean {
        // Any non-zero load state from the loader counts as loading; the state field plays no
        // part.
        return loaderPresenter.getLoadState() != 0
    }

    /**
     * 是否加载中或播放中
     */
    fun isPlayingOrLoading(): Boolean {
        // True only for STATE_PLAY_LOADING and STATE_PLAYING; both paused states, stop, exit and
        // error give false.
        return state == STATE_PLAY_LOADING || state == STATE_PLAYING
    }

    /**
     * 是否没有停止
     */
    fun isNotStopped(): Boolean {
        // Every state except exit counts as not stopped, including error and STATE_PLAY_STOP.
        return state != STATE_PLAY_EXIT
    }

    /**
     * 有没有章节
     */
    fun hasChapter(): Boolean {
        // startPlay and trackEvent both depend on this; it is false whenever the chapter presenter
        // holds no chapter entity.
        return chapterPresenter.chapterEntity != null
    }

    /**
     * 设置状态改变
     */
    fun setState(state: Int) {
        // Same-state calls are ignored, so the log, the listeners and the posted state change only
        // on real transitions.
        if (this.state == state) {
            return
        }
        this.state = state
        logStatus()
        listeners.forEach {
            it.onStateChanged(state)
        }
        // The reader service receives the new state only after every listener has run.
        ReaderService.holder.service.pageCount.post(this.state)
        // Loading and both paused states keep the status page. For example, moving to
        // STATE_PLAYING (0x03) hides it, while moving to STATE_PLAY_PAUSED (0x04) does not.
        if (this.state == STATE_PLAYING
            || this.state == STATE_PLAY_STOP
            || this.state == STATE_PLAY_EXIT
            || this.state == STATE_PLAY_ERROR
        ) {
            getReaderActivity()?.hideStatusPage()
        }
    }

    /**
     * 获取状态
     */
    fun getState(): Int {
        return state
    }

    /**
     * 开始播放
     */
    fun startPlay(readerActivityUiId: String, bookId: String?, chapterId: String?, ttsId: String?) {
        // The page id is stored first because getReaderActivity below looks up the activity by it.
        this.readerUiId = readerActivityUiId
        this.ttsId = ttsId
        chapterPresenter.bookId = bookId
        // hasChapter is checked right after this call, so playback continues only if a chapter
        // entity is set by the time it returns.
        chapterPresenter.loadChapter(chapterId)
        Logger2.log(TAG, "章节信息更新完成")
        if (!hasChapter()) {
            // Without a chapter, the error presenter gets code 11, and neither the service nor the
            // config fetch is started.
            errorPresenter.handleError(11)
            return
        }
        Logger2.log(TAG, "开始播放听书")

        // If the page can no longer be found, this block is skipped, but the config fetch below
        // still runs.
        getReaderActivity()?.run {
            startService(Intent(this, TtsService::class.java))
            setupTransparentWindow()
        }
        loaderPresenter.fetchTtsConfig()
    }

    /**
     * 结束听书播放
     */
    fun stop(showToast: Boolean = true) {
        // Repeated stops do nothing, so the toast and the end event fire once per session.
        if (state == STATE_PLAY_EXIT) {
            return
        }
        if (showToast) {
            ToastUtil.show(R.string.reader_tts_exit)
        }
        // Tracked before the state turns to exit; trackEvent needs only a loaded chapter.
        trackEvent("结束语音朗读")
        // Listeners see the exit state before the service is stopped and before the screen is
        // allowed to turn off.
        setState(STATE_PLAY_EXIT)

        getReaderActivity()?.run {
            stopService(Intent(this, TtsService::class.java))
            clearKeepScreenOn()
        }

    }

    /**
     * 暂停播放
     */
    fun pause(abandonFocus: Boolean) {
        Logger2.log(TAG, "暂停播放")
        // With abandonFocus false, audio focus is kept, as with the media-button pause in
        // TtsService.
        playerPresenter.pausePlayback()
        if (abandonFocus) {
            playbackPresenter.abandonFocus()
        }
    }

    /**
     * 重新开始播放
     */
    fun resume() {
        // A lock-paused session cannot resume here; checkPayAndPlay shows the pay toast for the
        // same state.
        if (state == STATE_LOCK_PAUSED) {
            Logger2.log(TAG, "当前暂停状态不可以恢复播放")
            return
        }
        Logger2.log(TAG, "重新开始播放")
        playerPresenter.resumeOrPlay()
    }

    /**
     * 获取加载调用
     */
    fun getLoaderPresenter(): TtsLoaderPresenter {
        return loaderPresenter
    }

    /**
     * 获取章节拉取
     */
    fun getChapterPresenter(): TtsChapterPresenter {
        return chapterPresenter
    }

    fun getTtsPresenter() = ttsPresenter

    /**
     * 获取错误处理
     */
    fun getErrorPresenter(): TtsErrorPresenter {
        return errorPresenter
    }

    /**
     * 获取播放回调
     */
    fun getPlaybackPresenter() = playerPresenter.getTtsListenerCopy()

    /**
     * 获取播放控制器
     */
    fun getPlayerPresenter(): TtsPlayerPresenter {
        return playerPresenter
    }

    /**
     * 获取定时停止
     */
    fun getSpeedPresenter(): SleepTimerPresenter {
        return speedPresenter
    }

    /**
     * 获取音色选择
     */
    fun getAudioPresenter(): VoicePresenter {
        return audioPresenter
    }

    fun getDetailPresenter(): NotificationPresenter {
        return detailPresenter
    }

    fun getProgressPresenter(): TtsProgressPresenter {
        return progressPresenter
    }

    fun getNotifyPresenter(): TtsTrackPresenter {
        return notifyPresenter
    }

    /**
     * 播放点击
     */
    fun checkPayAndPlay() {
        // Also called by TtsService.onPlay. When locked, a toast asks for payment instead of
        // toggling playback.
        if (state == STATE_LOCK_PAUSED) {
            ToastUtil.show(R.string.reader_tts_need_to_pay)
            return
        }
        playerPresenter.toggleTts()
    }


    /**
     * 获取当前页面
     */
    fun getReaderActivity(): ReaderActivity? {
        // Returns null before the first startPlay, once the page is gone, or if the found activity
        // is not a ReaderActivity; callers use safe calls.
        return LocalActivityManager.findActivityByUiId(readerUiId) as? ReaderActivity
    }

    /**
     * 获取上下文
     */
    fun getContext(): Application {
        return AppModule.getApplication()
    }

    /**
     * 获取当前会话ID
     */
    fun getSessionId(): String? {
        return ttsId
    }


    /**
     * 初始化Tts引擎
     */
    fun initXoTts() {
        XoTts.init(AudioPlayUtilService::class.java, true)

    }

    /**
     * 日志打印
     */
    fun logStatus() {
        // Returns early when logging is off, so the state label is never built.
        if (!Logger2.isEnabled()) {
            return
        }
        Logger2.log(
            TAG, "状态：${
                when (state) {
                    STATE_LOCK_PAUSED -> "锁定，暂停播放"
                    STATE_PLAY_ERROR -> "出现错误"
                    STATE_PLAY_EXIT -> "退出听书"
                    STATE_PLAY_STOP -> "停止听书"
                    STATE_PLAY_PAUSED -> "暂停播放"
                    STATE_PLAYING -> "播放中"
                    STATE_PLAY_LOADING -> "加载中"
                    else -> "未知"
                }
            }"
        )
    }

    /**
     * Only stored. trackEvent reports ttsPresenter.speed, not this value.
     */
    fun setSpeechRate(speechRate: Int) {
        this.speechRate = speechRate
    }

    fun getSpeechRateValue(): Int {
        return speechRate
    }

    /**
     * 埋点追踪
     */
    fun trackEvent(name: String, ttsTimingRecord: TtsPlayerPresenter.TtsTimingRecord? = null) {
        // Without a chapter, no event is sent, so events before a chapter loads are dropped.
        if (!hasChapter()) {
            return
        }
        // Missing book or chapter ids become empty strings, and a missing voice becomes 未知的音色. The
        // timing fields stay null when no record is passed.
        ReaderTrackUtil.trackTTS(
            bookId = chapterPresenter.chapterEntity?.bid ?: "",
            chapterId = chapterPresenter.chapterEntity?.cid ?: "",
            action = name,
            tone = audioPresenter.currentVoice?.title ?: "未知的音色",
            timing = speedPresenter.minutes,
            voiceType = playerPresenter.getPlayModeName(),
            speed = ttsPresenter.speed.toString(),
            startTime = ttsTimingRecord?.tStart,
            apiEndTime = ttsTimingRecord?.tApiRequest,
            resEndTime = ttsTimingRecord?.tResDownload,
            endTime = ttsTimingRecord?.tSynthesize
        )
    }

    /**
     * State codes run from 0x02 to 0x08; any other value logs as 未知.
     */
    companion object {
        private const val TAG = "TTS"

        /**
         * 加载中
         */
        private const val STATE_PLAY_LOADING = 0x02

        /**
         * 播放
         */
        private const val STATE_PLAYING: Int = 0x03

        /**
         * 暂停播放
         */
        private const val STATE_PLAY_PAUSED: Int = 0x04

        /**
         * 锁定，暂停播放
         */
        private const val STATE_LOCK_PAUSED: Int = 0x05

        /**
         * 停止听书
         */
        private const val STATE_PLAY_STOP: Int = 0x06

        /**
         * 退出听书
         */
        private const val STATE_PLAY_EXIT: Int = 0x07

        /**
         * TTS 发生错误
         */
        private const val STATE_PLAY_ERROR: Int = 0x08

        /**
         * The holder class is initialised on the first getInstance call. The player and all its
         * presenters are built then, once, under JVM class-initialisation locking.
         */
        private object SingletonHolder {
            val player = TtsPlayer()
        }

        @JvmStatic
        fun getInstance(): TtsPlayer = SingletonHolder.player
    }

    /**
     * Null whenever getReaderActivity is null.
     */
    fun getXoReader(): XoReader? {
        return getReaderActivity()?.getXoReader()
    }


    fun registerTtsReceiver(activity: ReaderActivity) {
        // Receivers are keyed by page id. Registering the same page again replaces the stored
        // receiver, and only the stored one can later be unregistered.
        val uiId = activity.getUiId()
        val ttsReceiver = createReceiver()
        receiverMap[uiId] = ttsReceiver
        Logger2.log(
            "tts",
            "registerTtsReceiver ttsReceiverMap size = ${receiverMap.size}"
        )
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(activity)
        localBroadcastManager.registerReceiver(ttsReceiver, receiverFilter)
    }

    fun unregisterTtsReceiver(activity: ReaderActivity) {
        val uiId = activity.getUiId()
        val receiver = receiverMap[uiId]
        // Pages that were never registered are ignored.
        if (receiver != null) {
            receiverMap.remove(uiId)
            val localBroadcastManager =
                LocalBroadcastManager.getInstance(activity)
            localBroadcastManager.unregisterReceiver(receiver)
            Logger2.log(
                "tts",
                "registerTtsReceiver unRegisterTtsReceiver size = ${receiverMap.size}"
            )
        }
    }

    /**
     * Each call builds a new receiver. All of them forward to the singleton's player-presenter
     * listener, whichever page registered them.
     */
    fun createReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast is handed to the Sensors Analytics auto-track helper before dispatch.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent.action) {
                "tts.action.progress.change" -> {
                    intent.apply {
                        // Missing extras fall back to an empty fid and an index and count of 0;
                        // the section may be null.
                        val fid = getStringExtra("tts.params.fid") ?: ""
                        val section =
                            getParcelableExtra<TextSection?>("tts.params.section")
                        val index = getIntExtra("tts.params.p.index", 0)
                        val count = getIntExtra("tts.params.p.count", 0)

                        getPlaybackPresenter().onSectionRange(fid, section, index, count)
                        Logger2.log("TTS", "ReaderActivity onReceive fid:$fid")
                    }
                }

                "tts.action.play.complete" -> {
                    intent.apply {
                        //朗读完成
                        val fid = getStringExtra("tts.params.fid") ?: ""


                        // A completion broadcast is forwarded as onChapterStart with only the fid.
                        getPlaybackPresenter().onChapterStart(fid)

                    }
                }

                "tts.action.play.error" -> {
                    intent.apply {
                        val fid = getStringExtra("tts.params.fid") ?: ""
                        // A missing code arrives as -1 and a missing message as an empty string.
                        val code = getIntExtra(
                            "tts.params.code", -1
                        )
                        val msg = getStringExtra("tts.params.msg") ?: ""
                        val section =
                            getParcelableExtra<TextSection?>("tts.params.section")
                        getPlaybackPresenter().onSectionText(fid, section, code, msg)
                        Logger2.log("TTS", "ReaderActivity tts play error, fid:$fid, code:${code}, msg:${msg}, section:${section}")
                    }
                }


            }
        }
    }

}
