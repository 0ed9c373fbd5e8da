/*
 * Runs a text-to-speech service in which one ExoPlayer plays audio in one of two modes, chosen by
 * the op code in each start intent. In the third-party mode, BdTtsManager synthesizes sections
 * into files under tts_cache, and each file is played and deleted in turn. In the platform mode,
 * one audio URL is streamed, and platInfo.mrcList maps playback positions to paragraphs. Both
 * start paths call resetServer first, so at most one mode is active. Player events and a handler
 * message that reschedules itself every 150 ms drive progress reporting. Progress, errors,
 * completion and control events reach subclasses through open no-op hooks, and subclasses must
 * supply the foreground notification.
 */
package tts.xo.base

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.dz.foundation.base.utils.Logger2

import java.io.File

import kotlin.math.max
import kotlin.math.min

import reader.xo.base.TextSection

import tts.cloud.core.BdTtsManager
import tts.cloud.core.SectionPlatInfo
import tts.cloud.core.SynthesisListener
import tts.cloud.core.TtsPlayBean
import tts.xo.ext.getExceptionInfo

@SuppressLint("UnsafeOptInUsageError")
abstract class TtsCompatService : Service() {

    /**
     * Each start intent carries one of the OP_ values under KEY_OP_TYPE, and the OP_PARAMS_ keys
     * name that op's extras.
     */
    companion object {
        const val KEY_OP_TYPE = "op_type"
        /**
         * Milliseconds between progress polls while the player is neither ended nor idle.
         */
        const val UPDATE_PROGRESS_DELAY_TIME = 150L
        const val PLAYER_STATE_IDLE = 0
        const val PLAYER_STATE_BUFFERING = 1
        const val PLAYER_STATE_READY = 2
        const val PLAYER_STATE_ENDED = 3
        const val PLAYER_STATE_PLAYING = 4
        const val MSG_UPDATE_PROGRESS = 100001
        const val OP_START_THIRD = 0
        const val OP_PARAMS_THIRD_INFO = "op_params_third_info"
        const val OP_START_PLAT = 1
        const val OP_PARAMS_PLAT_INFO = "op_params_plat_info"
        const val OP_PARAMS_SECTION_INFO = "op_params_section_info"
        const val OP_SEEK = 2
        const val OP_PARAMS_SEEK_TO = "op_params_seek_to"
        const val OP_PAUSE = 3
        const val OP_RESUME = 4
        const val OP_SPEED = 5
        const val OP_PARAMS_SPEED = "op_params_speed"
        const val OP_VOLUME = 6
        const val OP_PARAMS_VOLUME = "op_params_volume"
        const val OP_STOP = 7
    }

    /**
     * Non-null only while the platform mode is active: startPlat sets it, and resetServer clears
     * it.
     */
    private var platServer: SectionPlatInfo? = null

    /**
     * The mrcList entry last reported to onTtsProgressChange. Null means nothing has been reported
     * since the last seek or reset, so the next matching entry is always reported.
     */
    private var platMrc: Mrc? = null

    /**
     * Non-null only while the third-party mode is active. Every synthesis callback checks it, so
     * callbacks that arrive after resetServer are dropped.
     */
    private var thirdServer: BdTtsManager? = null

    /**
     * Keeps showTtsForegroundNotification to at most one call per service instance.
     */
    private var isForegroundNotificationShow = false

    /**
     * Lazy, so filesDir is read only after the service context is attached.
     */
    private val ttsDir: File by lazy {
        File(filesDir, "tts_cache")
    }

    /**
     * Both seek increments evaluate to 10000 * 3 = 30000, then 30000 / 2L = 15000 ms. Passing
     * false as the second argument to setAudioAttributes means the player does not manage audio
     * focus itself. Speed and volume are taken from XoTts only when the player is first built.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this@TtsCompatService)
            .setSeekBackIncrementMs(10000 * 3 / 2L)
            .setSeekForwardIncrementMs(10000 * 3 / 2L)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(), false
            )
            .build()
            .apply {
                // With repeat off, the end of each item reaches STATE_ENDED, which the listener
                // uses to advance or to report completion.
                repeatMode = Player.REPEAT_MODE_OFF
                setPlaybackSpeed(XoTts.speed)
                volume = XoTts.volume
            }
    }

    /**
     * Uses the main looper, so updateProgress polling runs on the main thread.
     */
    private val timeHandler = TimeHandler(this, Looper.getMainLooper())

    /**
     * Building the lazy player here, then adding the listener and preparing it, means every later
     * op finds a ready instance.
     */
    override fun onCreate() {
        super.onCreate()
        XoTts.isServiceAlive = true
        exoPlayer.addListener(object : Player.Listener {

            // In the platform mode, STATE_ENDED means the whole streamed chapter has finished. In
            // the third-party mode, it means one synthesized section has finished.
            override fun onPlaybackStateChanged(playbackState: Int) {
                platServer?.let {
                    if (playbackState == Player.STATE_ENDED) {
                        onTtsComplete(it.sectionInfo.fid)
                    }
                }
                thirdServer?.let {
                    if (playbackState == Player.STATE_ENDED) {
                        it.currentPlay?.let { playBean ->
                            Logger2.log("BdServer onPlayEnd: ${playBean.section.text}")
                            // Each synthesized file is deleted once it has played.
                            playBean.file?.let { file ->
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                            it.currentPlay = null
                            // Completion is reported only when nothing is queued and no section is
                            // being synthesized; otherwise the manager is asked to play the next
                            // file and continue synthesizing. The report goes through
                            // playbackListener, which resetServer sets to null.
                            if (it.playQueue.isEmpty() && it.currentSection == null) {
                                it.playbackListener?.notifyPlayComplete(playBean)
                            } else {
                                it.schedulePlay()
                                it.scheduleSynthesize()
                            }
                        }
                    }
                }
            }

            // Any of these events triggers an immediate update, which also restarts the polling
            // chain after it has stopped in ENDED or IDLE.
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.containsAny(
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED,
                        Player.EVENT_POSITION_DISCONTINUITY,
                        Player.EVENT_TIMELINE_CHANGED
                    )
                ) {
                    updateProgress()
                }
            }

            // Player errors are reported as 4101 in the third-party mode, with the section that
            // was playing, or as 4100 in the platform mode.
            override fun onPlayerError(error: PlaybackException) {
                thirdServer?.let {
                    onTtsError(
                        it.sectionInfo.fid,
                        4101,
                        error.getExceptionInfo(),
                        it.currentPlay?.section
                    )
                }
                platServer?.let {
                    var section: TextSection? = null
                    platMrc?.apply {
                        // Uses the same matching rule as updateProgress: the first section whose
                        // paragraphIndex equals the last reported entry's index and whose text
                        // starts with its prefix. If nothing has been reported yet, the section
                        // stays null.
                        for (i in 0 until it.sectionInfo.sectionList.size) {
                            val the = it.sectionInfo.sectionList[i]
                            if (the.paragraphIndex == index &&
                                the.text.startsWith(prefix)
                            ) {
                                section = the
                                break
                            }
                        }
                    }
                    onTtsError(
                        it.sectionInfo.fid,
                        4100,
                        error.getExceptionInfo(),
                        section
                    )
                }
            }
        })
        // Prepared with no media; the start ops set the media later.
        exoPlayer.prepare()
    }

    /**
     * resetServer stops the player before release. Removing the message ends the polling chain,
     * which would otherwise call updateProgress on a released player. The XoTts flags are then
     * cleared for other readers.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.log("TtsCompatService onDestroy")
        resetServer()
        exoPlayer.release()
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
        XoTts.isServiceAlive = false
        XoTts.isPlaying = false
        XoTts.isPaused = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Every path returns START_NOT_STICKY, so a service killed by the system is not recreated with
     * a null intent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val op = intent.getIntExtra(KEY_OP_TYPE, -1)
        // An intent without an op type stops the service at once, before any notification is
        // shown.
        if (op == -1) {
            stopSelf()
            return START_NOT_STICKY
        }
        // When foreground mode is enabled, the first intent that carries an op shows the
        // notification.
        if (XoTts.enableForegroundService && !isForegroundNotificationShow) {
            showTtsForegroundNotification()
            isForegroundNotificationShow = true
        }
        when (op) {
            OP_START_THIRD -> {
                // The third-party mode reads both inputs from XoTts. If either is missing, an
                // exception is thrown and the service crashes. The start paragraph defaults to 0.
                val sectionInfo = XoTts.sectionInfo
                    ?: throw RuntimeException("No SectionInfo Found")
                val thirdInfo = XoTts.thirdInfo
                    ?: throw RuntimeException("No ThirdInfo Found")
                startThird(
                    sectionInfo,
                    thirdInfo,
                    intent.getIntExtra(OP_PARAMS_SEEK_TO, 0)
                )
                onTtsStart()
            }

            OP_START_PLAT -> {
                val sectionInfo = XoTts.sectionInfo
                    ?: throw RuntimeException("No SectionInfo Found")
                // The platform mode takes its audio info from the intent's parcelable extra but
                // its sections from XoTts.
                val platInfo = intent.getParcelableExtra<PlatInfo>(OP_PARAMS_PLAT_INFO)
                    ?: throw RuntimeException("No PlatInfo Found")
                startPlat(sectionInfo, platInfo, intent.getIntExtra(OP_PARAMS_SEEK_TO, 0))
                onTtsStart()
            }

            OP_SEEK -> {
                // The seek value is a paragraph index, not a time.
                val start = intent.getIntExtra(OP_PARAMS_SEEK_TO, 0)
                seekTo(start)
                onTtsSeek(start)
            }

            OP_STOP -> {
                // Cleanup of files and the player happens in onDestroy.
                stopSelf()
            }

            OP_PAUSE -> {
                pauseTts()
                onTtsPause()
            }

            OP_RESUME -> {
                resumeTts()
                onTtsResume()
            }

            OP_SPEED -> {
                // Speed and volume change only the live player and default to 1f when the extra is
                // absent.
                setTtsSpeed(intent.getFloatExtra(OP_PARAMS_SPEED, 1f))
            }

            OP_VOLUME -> {
                setTtsVolume(intent.getFloatExtra(OP_PARAMS_VOLUME, 1f))
            }
        }
        return START_NOT_STICKY
    }

    private fun setTtsVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    private fun setTtsSpeed(value: Float) {
        exoPlayer.setPlaybackSpeed(value)
    }

    /**
     * Clearing paused and rescheduling lets the manager continue its synthesis and playback queue
     * from where the pause left it.
     */
    private fun resumeTts() {
        exoPlayer.play()
        thirdServer?.apply {
            paused = false
            scheduleSynthesize()
            schedulePlay()
        }
    }

    /**
     * Only the flag is set; a synthesis job that is already running is not cancelled here.
     */
    private fun pauseTts() {
        exoPlayer.pause()
        thirdServer?.apply {
            paused = true
        }
    }

    private fun startThird(sectionInfo: SectionInfo, thirdInfo: ThirdInfo, start: Int) {
        resetServer()
        thirdServer = BdTtsManager(
            sectionInfo,
            ttsDir,
            thirdInfo,
            object : SynthesisListener {

                // Each file becomes the only media item, tagged with its bean. Seeking to 0 before
                // prepare makes playback start from the beginning of the file.
                override fun startPlay(playBean: TtsPlayBean, file: File) {
                    thirdServer?.apply {
                        exoPlayer.setMediaItem(
                            MediaItem.Builder()
                                .setTag(playBean)
                                .setUri(file.absolutePath)
                                .build()
                        )
                        exoPlayer.seekTo(0)
                        exoPlayer.prepare()
                        exoPlayer.play()
                    }
                }

                override fun notifySynthesizeSuccess(playBean: TtsPlayBean) {
                    thirdServer?.apply {
                        onTtsSynthesizeSuccess(playBean.section)
                    }
                }

                override fun notifySynthesizeError(playBean: TtsPlayBean) {
                    thirdServer?.apply {
                        onTtsSynthesizeError(
                            playBean.section,
                            playBean.code,
                            playBean.msg
                        )
                    }
                }

                // Reports the section's paragraphIndex as the progress index and the section count
                // as the total.
                override fun notifyPlayProgressChange(playBean: TtsPlayBean) {
                    thirdServer?.apply {
                        XoTts.currentParagraphIndex =
                            playBean.section.paragraphIndex
                        onTtsProgressChange(
                            sectionInfo.fid,
                            playBean.section.paragraphIndex,
                            sectionInfo.sectionList.size,
                            playBean.section
                        )
                    }
                }

                override fun notifyPlayError(playBean: TtsPlayBean) {
                    thirdServer?.apply {
                        onTtsError(
                            sectionInfo.fid,
                            playBean.code,
                            playBean.msg,
                            playBean.section
                        )
                    }
                }

                override fun notifyPlayComplete(playBean: TtsPlayBean) {
                    thirdServer?.apply {
                        onTtsComplete(sectionInfo.fid)
                    }
                }
            }
        )
        // Fills the pending sections from start onward and begins synthesis. Playback starts only
        // when the manager calls startPlay.
        seekTo(start)
    }

    /**
     * Streams the single URL over HTTP with 4000 ms connect and read timeouts. seekTo then
     * positions, prepares and plays it.
     */
    private fun startPlat(sectionInfo: SectionInfo, platInfo: PlatInfo, start: Int) {
        resetServer()
        platServer = SectionPlatInfo(sectionInfo, platInfo)
        exoPlayer.setMediaSource(ProgressiveMediaSource.Factory(
            DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(4000)
                .setReadTimeoutMs(4000)
        ).createMediaSource(
            MediaItem.Builder()
                .setUri(platInfo.audioUrl)
                .build()
        ))
        seekTo(start)
    }

    /**
     * In the third-party mode, this drops in-flight synthesis, the current file and all queued
     * files. It then queues every section whose paragraphIndex is at least start clamped to [0,
     * size - 1]. For example, with 10 sections, start 15 clamps to 9 and start -3 clamps to 0.
     * With no sections, max(0, min(-1, start)) is 0 and nothing is queued.
     */
    private fun seekTo(start: Int) {
        var playPos = 0
        thirdServer?.apply {
            synthesizeJob?.cancel()
            currentSection = null
            pendingSections.clear()
            currentPlay?.let {
                it.file?.apply {
                    if (exists()) {
                        delete()
                    }
                }
                currentPlay = null
            }
            // poll removes entries until the queue is empty, deleting each file along the way.
            var queued = playQueue.poll()
            while (queued != null) {
                queued.file?.apply {
                    if (exists()) {
                        delete()
                    }
                }
                queued = playQueue.poll()
            }
            sectionInfo.sectionList.forEach {
                if (it.paragraphIndex >= max(
                        0,
                        min(sectionInfo.sectionList.size - 1, start)
                    )
                ) {
                    pendingSections.add(it)
                }
            }
            scheduleSynthesize()
        }
        // Clearing platMrc forces the paragraph at the new position to be reported again.
        platServer?.apply {
            platMrc = null
            // Only a paragraph index carried by an mrcList entry moves the position, to the first
            // such entry. Any other start plays from 0. A start that no entry carries leaves
            // playPos at 0.
            for (i in platInfo.mrcList.indices) {
                if (platInfo.mrcList[i].index == start) {
                    playPos = platInfo.mrcList[i].begin
                    break
                }
            }
            // The position is in milliseconds. Calling updateProgress restarts polling right away.
            exoPlayer.seekTo(playPos.toLong())
            exoPlayer.prepare()
            exoPlayer.play()
            updateProgress()
        }
    }

    /**
     * The listener is set to null first. The servers are set to null before stop, so any player
     * callback raised by stop finds neither mode active.
     */
    private fun resetServer() {
        thirdServer?.apply {
            playbackListener = null
        }
        thirdServer?.apply {
            synthesizeJob?.cancel()
            currentSection = null
            pendingSections.clear()
            currentPlay?.let {
                it.file?.apply {
                    if (exists()) {
                        delete()
                    }
                }
                currentPlay = null
            }
            var queued = playQueue.poll()
            while (queued != null) {
                queued.file?.apply {
                    if (exists()) {
                        delete()
                    }
                }
                queued = playQueue.poll()
            }
        }
        thirdServer = null
        platServer = null
        platMrc = null
        exoPlayer.stop()
    }

    /**
     * Removing the pending message first keeps only one poll chain alive. Only the platform mode
     * reports from here; third-party progress comes from notifyPlayProgressChange.
     */
    internal fun updateProgress() {
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
        if (exoPlayer.isPlaying()) {
            platServer?.apply {
                val position = exoPlayer.currentPosition.toInt()
                var mark: Mrc? = null
                for (i in platInfo.mrcList.indices) {
                    val m = platInfo.mrcList[i]
                    // Ranges are half-open and the first match wins. For example, with entries
                    // [0,1200) index 0 and [1200,3000) index 1, position 1200 maps to index 1.
                    // Position 3000 matches neither, so nothing is reported.
                    if (position >= m.begin && position < m.end) {
                        mark = m
                        break
                    }
                }
                mark?.apply {
                    // Only report when playback has moved into another paragraph
                    if (platMrc == null || platMrc!!.index != index) {
                        platMrc = mark

                        var section: TextSection? = null
                        // If no section matches, null is passed to the hook.
                        for (i in 0 until sectionInfo.sectionList.size) {
                            val the = sectionInfo.sectionList[i]
                            if (the.paragraphIndex == index &&
                                the.text.startsWith(prefix)
                            ) {
                                section = the
                                break
                            }
                        }
                        XoTts.currentParagraphIndex = index
                        onTtsProgressChange(
                            sectionInfo.fid,
                            index,
                            sectionInfo.sectionList.size,
                            section
                        )
                    }
                }
            }
        }
        val playbackState = exoPlayer.playbackState
        // Polling continues while buffering, ready or paused, and stops once the player is ended
        // or idle until an event restarts it.
        if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            timeHandler.sendEmptyMessageDelayed(
                MSG_UPDATE_PROGRESS,
                UPDATE_PROGRESS_DELAY_TIME
            )
        }
    }

    /**
     * Every hook defaults to doing nothing and runs after the matching op has been applied to the
     * player.
     */
    open fun onTtsStart() {

    }

    open fun onTtsSeek(seekTo: Int) {

    }

    open fun onTtsPause() {

    }

    open fun onTtsResume() {

    }

    /**
     * Called once the whole chapter identified by fid has finished, in either mode.
     */
    open fun onTtsComplete(
        fid: String
    ) {

    }

    open fun onTtsSynthesizeSuccess(section: TextSection) {

    }

    /**
     * Comes from the third-party manager when synthesizing one section fails.
     */
    open fun onTtsSynthesizeError(section: TextSection, code: Int, msg: String) {

    }

    /**
     * The code is 4100 or 4101 for player errors, or the manager's own code for third-party play
     * errors. section may be null.
     */
    open fun onTtsError(
        fid: String,
        code: Int,
        msg: String,
        section: TextSection?
    ) {

    }

    /**
     * totalPages carries the number of sections, and curTtsProgressIndex carries a paragraph
     * index.
     */
    open fun onTtsProgressChange(
        fid: String,
        curTtsProgressIndex: Int,
        totalPages: Int,
        section: TextSection?
    ) {

    }

    /**
     * Called from onStartCommand at most once per instance, and only when
     * XoTts.enableForegroundService is true.
     */
    abstract fun showTtsForegroundNotification()
}
