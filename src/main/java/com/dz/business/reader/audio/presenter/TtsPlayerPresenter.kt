/*
 * Coordinates text-to-speech listening for the reader. startPlay reads the current voice and syncs
 * the starting paragraph into the reader. It then either starts third-party live synthesis, or
 * requests own-audio info, downloads the mrc timestamp file and plays that audio. Both paths meet
 * in startPlayback, which resolves the start paragraph and hands a SectionInfo to XoTts. The
 * engine reports back through ttsListener, which moves to STATE_PLAY, syncs the reader page,
 * updates progress, advances chapters and routes errors. The shared fields paragraphIndex, state
 * and playMode link toggling, seeking, pausing and interruptions, and all state changes go through
 * updateState because it also posts the auto-buy flag and the detail pause state.
 */
package com.dz.business.reader.audio.presenter

import android.view.View
import app.reader.request.TtsInfoRequest
import app.reader.TextCallback
import com.dz.business.base.utils.JsonUtil
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.OwnTtsInfo
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.google.gson.reflect.TypeToken
import reader.bridge.ReaderService
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.TextSection
import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.base.XoTts

/**
 * 听书业务逻辑协调器。
 *
 * 核心职责：
 * 1. 音频源管理：维护自有音频（mrc）与第三方 TTS 的切换逻辑。
 * 2. 播放控制：处理播放、暂停、恢复以及段落跳转。
 * 3. 阅读器同步：朗读段落与阅读器页面的同步。
 * 4. 异常处理：将播放错误交给播放器的错误处理。
 */
class TtsPlayerPresenter(player: TtsPlayer) : BasePresenter(player) {

    /** 自有听书信息请求，重置时取消 */
    private var request: TtsInfoRequest? = null

    /**
     * Timing for the current start attempt. A fresh record is created on each startPlay, and it is
     * null before the first one, so every mark call uses a safe call.
     */
    private var ttsTiming: TtsTimingRecord? = null

    /**
     * Assigned by startPlayback before its paused check, so even a start skipped while paused
     * records the requested mode. It is back to MODE_NONE after onRelease.
     */
    var playMode = MODE_NONE  //播放模式
        private set
    /** 防抖任务：用于在 500 毫秒后解除 toggleLocked */
    var toggleTask: TaskHandle? = null
    /** 当前正在朗读的段落对象 */
    var currentSection: TextSection? = null

    /** 
     * 听书交互防抖锁：
     * 在调用 toggleTts 时开启，配合 toggleTask 实现
     */
    private var toggleLocked = false

    /** 缓存自有听书业务返回的元数据 */
    private var ownTtsInfo: OwnTtsInfo? = null

    /** 
     * 播放器内部逻辑状态：
     * 驱动业务流转（如点击后切换状态并执行对应逻辑）
     */
    var state = STATE_INIT
        private set

    // 起播段落索引，-1 表示取屏幕中第一个段落
    var paragraphIndex = -1

    // 当前音频源的段落数
    private var paragraphCount = -1

    /**
     * TTS 回调：播放进度、章节结束与播放错误。
     */
    private val ttsListener: TextCallback by lazy {
        // Created lazily once; getTtsListenerCopy returns this same instance every time rather
        // than a copy.
        object : TextCallback {
            override fun onSectionRange(
                fileId: String,
                section: TextSection,
                index: Int,
                endIndex: Int
            ) {
                Logger2.d(TAG, "onPlayProgressChange：$index")
                // a section the engine reports after the user left listening (a synthesis under
                // way when it stopped) does not start it again
                if (!player.isNotStopped()) return
                // Only the first section callback after a start records synthesis time and sends
                // the tracking event, because markSynthesisEnd checks for null.
                ttsTiming?.markSynthesisEnd(player)
                player.setState(PLAYER_STATE_STARTED)
                // Every reported section sets STATE_PLAY. This is what makes the next toggleTts
                // call pause instead of restarting.
                updateState(STATE_PLAY)
                // 同步阅读器中的朗读段落
                player.getXoReader()?.syncTextSection(fileId, section)
                // Stored before the delayed task is scheduled, so the check 300 ms later sees the
                // section just announced.
                currentSection = section
                // The delay gives the reader time to apply the page sync before checking whether
                // the section is on screen. The task returns early if the player was stopped in
                // the meantime.
                TaskManager.delayTask(300) {
                    updateBackToCurrentVisibility()
                }
                player.getProgressPresenter().updateProgress(index)
            }

            /**
             * The chapter is treated as finished here. STATE_CHAPTER_END posts auto-buy false and
             * marks the detail paused, then the player is paused and the chapter presenter is
             * asked to skip ahead with argument 2.
             */
            override fun onChapterStart(fileId: String) {
                updateState(STATE_CHAPTER_END)
                player.pause(false)
                Logger2.d(TAG, "播放结束，开始下一章节")// 章节播放结束时自动切换
                player.getChapterPresenter().skipToNext(2)
            }

            override fun onSectionText(
                fileId: String,
                section: TextSection,
                index: Int,
                msg: String
            ) {
                player.getNotifyPresenter().reportError(index.toString(), msg)
                // Keeping the engine position in the field makes any later start through
                // startPlayback resume at the paragraph that failed rather than at the screen.
                paragraphIndex = XoTts.currentParagraphIndex
                Logger2.d(TAG, "播放出现错误，当前段落$paragraphIndex")
                // The error code follows the active source: MODE_OWN gives ERROR_PLAY_OWN, and any
                // other mode, including MODE_NONE, gives ERROR_PLAY_THIRD.
                player.getErrorPresenter().handleError(if (playMode == MODE_OWN) ERROR_PLAY_OWN else ERROR_PLAY_THIRD)
            }
        }
    }


    /** 自有音频加载器：下载业务后台下发的 mrc 时间戳文件并读取其内容。
     */
    private val downloadPresenter by lazy {
        // Results arriving while state is STATE_INIT, for example after onRelease, are dropped so
        // a late download cannot restart playback. Null results are dropped too.
        MrcDownloadPresenter(player).also {
            it.setListener { result ->
                if (state == STATE_INIT || result == null) return@setListener
                when (result.state) {
                    DOWNLOAD_SUCCESS -> {
                        // 文件下载成功，读取 mrc 文本内容
                        MainScope().launch {
                            try {
                                // Only the first line of the file is read; it must hold the whole
                                // mrc JSON. Any exception while reading falls to the catch below
                                // and reports ERROR_MRC.
                                val mrc = BufferedReader(
                                    FileReader(
                                        result.path
                                    )
                                ).readLine()

                                withContext(Dispatchers.Main) {
                                    // Empty content, or ownTtsInfo being cleared meanwhile, counts
                                    // as a broken file.
                                    if (mrc.isNotEmpty() && ownTtsInfo != null) {
                                        ownTtsInfo!!.mrc = mrc
                                        Logger2.d(TAG, "mrc 文件下载成功，开始播放")
                                        // 执行播放逻辑（预转播放模式）
                                        startPlayback(MODE_OWN, ownTtsInfo)
                                        ttsTiming?.markResourceEnd()
                                    } else {
                                        Logger2.d(TAG, "mrc 文件下载成功，但文件异常")
                                        player.getErrorPresenter().handleError(ERROR_MRC)
                                    }
                                }
                            } catch (e: Exception) {
                                Logger2.d(TAG, "mrc下载失败或者不可用")
                                player.getErrorPresenter().handleError(ERROR_MRC)
                            }
                        }
                    }

                    // Failed downloads report the same ERROR_MRC as unreadable files.
                    DOWNLOAD_FAILED -> {
                        Logger2.d(TAG, "mrc 文件下载失败")
                        player.getErrorPresenter().handleError(ERROR_MRC)
                    }
                }
            }
        }

    }

    /**
     * 重置当前朗读任务。
     * <p>
     * 清理动作包括：中断未完成的网络请求、取消防抖逻辑、取消 mrc 下载以及清空当前朗读段落。
     */
    fun resetPlayback() {
        // -1 makes the next start fall back to the first paragraph on screen.
        paragraphIndex = -1
        toggleLocked = false
        // Cancelling the debounce task together with clearing the lock lets the next toggleTts act
        // immediately.
        toggleTask?.cancel()
        request?.abort()
        // Touching downloadPresenter here creates it if no download happened yet.
        downloadPresenter.cancelDownload()
        currentSection = null
        player.getReaderActivity()?.setBackToCurrentVisibility(View.GONE)
    }

    /**
     * 使用自有音频（mrc 时间戳）进行播放。
     */
    fun playOwnAudio(
        ttsInfo: OwnTtsInfo?,
        sectionInfo: SectionInfo,
        paragraphIndex: Int
    ) {
        // Both URLs must be non-null, while the mrc text itself may be missing. This is reached
        // from startPlayback with the ttsInfo that fetchOwnTtsInfo or the download listener passed
        // along.
        if (ttsInfo == null || ttsInfo.mrcUrl == null || ttsInfo.audioUrl == null) {
            player.getErrorPresenter().handleError(ERROR_OWN)
        } else {
            Logger2.d(TAG, "使用自有音频进行播放，段落index:$paragraphIndex")
            ownTtsInfo = ttsInfo
            // 反序列化服务器下发的时间戳数据
            val type = object : TypeToken<List<Mrc>>() {
            }.type
            var mrcList: List<Mrc>? = null
            ttsInfo.mrc?.let {
                mrcList = JsonUtil.parseJson<List<Mrc>>(it, type)
            }

            // When mrc was absent or parsing gave null, playback still starts with an empty
            // timestamp list, so paragraphCount becomes 0.
            if (mrcList == null) {
                player.getReaderActivity()?.hideStatusPage()
                mrcList = emptyList()
            }

            val role = PlatInfo(ttsInfo.audioUrl, mrcList!!)
            // paragraphCount is the upper bound seekToParagraph applies on top of the speech rate
            // value.
            paragraphCount = mrcList!!.size

            // Speed is set before startTts so the engine starts at the user's chosen speed.
            XoTts.setSpeed(context, player.getTtsPresenter().speed)
            XoTts.startTts(context, sectionInfo, role, paragraphIndex)
            player.getLoaderPresenter().updateLoadState(LOAD_OWN)
        }
    }

    /**
     * 播放启动入口：
     * 同步当前段落 -> 初始化计时 -> 按音色分发至第三方实时合成或自有音频。
     */
    fun startPlay() {
        Logger2.d(TAG, "开始播放")
        val voiceInfo = player.getAudioPresenter().currentVoice
        if (voiceInfo != null) {
            // STATE_WAITING is set first so auto-buy is already enabled while own info and the mrc
            // file load.
            updateState(STATE_WAITING)
            // Any audio still running is paused before a new start begins.
            XoTts.pause(context)
            player.getReaderActivity()?.setBackToCurrentVisibility(View.GONE)
            // Syncing here highlights the start paragraph immediately, even while the own-audio
            // request is still pending.
            syncCurrentSection()
            
            // 初始化本次播放的计时态
            ttsTiming = TtsTimingRecord()
            // markStart only has an effect on a fresh record, and a fresh record is created just
            // above.
            ttsTiming?.markStart()
            
            // Any ownTts value other than AUDIO_OWN uses third-party synthesis.
            if (voiceInfo.ownTts != AUDIO_OWN) {
                // 默认通道：第三方实时合成
                startPlayback(MODE_THIRD)
            } else {
                // 自有音色通道：先请求自有听书信息
                fetchOwnTtsInfo()
            }
        } else {
            // Without a current voice, nothing is started and state stays as it was.
            player.getErrorPresenter().handleError(ERROR_AUDIO)
        }
    }

    /**
     * 根据选定的播放模式（自有/三方）执行最终调度。
     */
    fun startPlayback(mode: Int, ttsInfo: OwnTtsInfo? = null) {
        // Called from startPlay, from the mrc download listener and fetchOwnTtsInfo, and from
        // seekToParagraph.
        playMode = mode
        // 暂停状态下不起播
        if (state == STATE_PAUSED) {
            Logger2.d(TAG, "准备进行播放，但当前为暂停状态，取消播放")
            return
        }
        player.getXoReader()?.let { xoReader ->
            val currentDocInfo = xoReader.getCurrentDocInfo()
            val textSectionList = xoReader.getTextSectionList(currentDocInfo.fid)

            // 当前章节没有段落，例如空白章节或尚未加载
            if (textSectionList.isNullOrEmpty()) {
                Logger2.e(TAG, "当前章节无内容或未加载到内容，${player.getChapterPresenter().chapterEntity?.chapter_name}")
                Logger2.e(TAG, "当前播放器状态：$state")
                player.getErrorPresenter().handleError(ERROR_NO_DATA)
                return
            }
            // The reader switches to TTS mode only once per document.
            if (!xoReader.isTtsMode()) {
                xoReader.startTtsMode(currentDocInfo.fid)
            }

            // The paragraph count is handed to the player as its speech rate value;
            // seekToParagraph reads it back as an upper bound.
            player.setSpeechRate(textSectionList.size)
            Logger2.d(
                TAG,
                "当前章节 ${currentDocInfo.bookName} ${currentDocInfo.chapterName} 共${player.getSpeechRateValue()}个段落"
            )
            //确定当前起始段落
            var paragraphIndex = 0

            // 已指定的段落索引优先，否则取屏幕中第一个段落
            if (this.paragraphIndex > -1) {
                paragraphIndex = this.paragraphIndex
            } else {
                xoReader.getFirstParagraphInScreen()?.let {
                    paragraphIndex = it.index
                }
            }
            val resourceInfo = SectionInfo(currentDocInfo.fid, textSectionList)
            // Only MODE_OWN uses own audio; every other mode goes to third-party synthesis.
            if (mode == MODE_OWN) {
                playOwnAudio(ttsInfo, resourceInfo, paragraphIndex)
            } else {
                playSectionsLocal(resourceInfo, paragraphIndex)
            }
        }?:run {
            // Without a reader there is no text to read, so the player is stopped.
            Logger2.e(TAG, "获取XoReader失败，停止播放")
            player.stop()
        }
    }

    /**
     * 检测当前朗读段落是否在当前页中，不在时显示返回朗读位置的入口。
     */
    fun updateBackToCurrentVisibility() {
        // Skipped once the player is stopped, which also covers the delayed call from
        // onSectionRange.
        if (!player.isNotStopped()) return
        player.getXoReader()?.let { xoReader ->
            val fSection = currentSection ?: return
            /** 当前朗读段落是否在当前页中 */
            val isInPage: Boolean = xoReader.checkCurrentPageContainsTextSection(fSection)

            // The entry that returns to the reading position is shown only when the spoken
            // paragraph is off the current page.
            player.getReaderActivity()?.setBackToCurrentVisibility(if (isInPage) View.GONE else View.VISIBLE)
        }
    }

    /**
     * 使用第三方 TTS 实时合成进行播放。
     */
    fun playSectionsLocal(
        info: SectionInfo,
        paragraphIndex: Int
    ) {
        // Third-party synthesis needs a non-empty sn, a current voice with a non-empty speechId,
        // and a default speed; if any is missing, ERROR_AUDIO is reported.
        val playInfo = player.getAudioPresenter().getVoiceList()
        if (playInfo?.sn.isNullOrEmpty() || player.getAudioPresenter().currentVoice == null || player.getAudioPresenter().currentVoice!!.speechId.isNullOrEmpty() ||
            playInfo?.defaultSpeed == null) {
            player.getErrorPresenter().handleError(ERROR_AUDIO)
        } else {
            player.getLoaderPresenter().updateLoadState(LOAD_THIRD)
            // In this mode the bound used for seeking is the chapter's own paragraph count.
            paragraphCount = info.sectionList.size
            Logger2.d(TAG, "使用第三方进行播放，段落index:$paragraphIndex")

            // The default speed is passed to the engine as a string.
            val oInfo: ThirdInfo = ThirdInfo(
                playInfo.sn!!,
                (player.getAudioPresenter().currentVoice?.speechId)!!,
                playInfo.defaultSpeed!!.toString(),
                player.getAudioPresenter().currentVoice?.serverUrl!!
            )
            XoTts.setSpeed(context, player.getTtsPresenter().speed)
            XoTts.startTts(context, info, oInfo, paragraphIndex)
        }
    }

    /**
     * 设置播放音量
     */
    fun setVolume(vol: Float) {
        XoTts.setVolume(context, vol)
    }

    /**
     * 获取 TTS 当前播放的段落索引。
     */
    fun getCurrentParagraphIndex(): Int {
        // Read live from the engine, unlike the paragraphIndex field, which only changes on pause,
        // seek, error or a restart.
        return XoTts.currentParagraphIndex
    }

    /**
     * 请求自有听书信息，成功后下载 mrc 文件。
     */
    fun fetchOwnTtsInfo() {
        // The request needs a chapter entity with non-empty cid and bid, a secret key and a voice
        // id. cid and bid are converted with toLong.
        player.getChapterPresenter().chapterEntity?.let { entity ->
            if (entity.cid.length> 0 && !entity.secret_key.isNullOrEmpty() && entity.bid.length>0 &&
                player.getAudioPresenter().currentVoice?.id != null) {
                // Kept in a field so resetPlayback can abort it if the user leaves before it
                // returns.
                request =
                    ReaderNetwork.shared.getReaderConfig()
                request!!.setOrderParams(entity.bid.toLong(), entity.cid.toLong(),
                    entity.secret_key!!, (player.getAudioPresenter().currentVoice?.id)!!)
                    .setOnStart {
                        player.getLoaderPresenter().updateLoadState(LOAD_OWN_API)
                    }
                    .setOnSuccess { response ->
                        if(response.data!=null){
                            // API time is recorded whenever data is present, even if it later
                            // fails validation.
                            ttsTiming?.markApiEnd()

                            val ttsInfo = response.data?.ownTtsInfo
                            val status = response.data?.status
                            // 校验自有听书信息
                            if (status == 1 && ttsInfo != null && !ttsInfo.audioUrl.isNullOrEmpty()) {
                                ownTtsInfo = ttsInfo
                                Logger2.d(TAG, "开始下载 mrc 文件")
                                val downloadUrl: String? = ttsInfo.mrcUrl
                                // Without an mrc URL, playback continues without timestamps
                                // instead of failing.
                                if (downloadUrl.isNullOrEmpty()) {
                                    Logger2.d(TAG, "mrc 文件下载地址为空，但依然继续播放")
                                    startPlayback(MODE_OWN, ttsInfo)
                                    return@setOnSuccess
                                }

                                // The download result reaches the listener set up in
                                // downloadPresenter, which continues playback or reports
                                // ERROR_MRC.
                                downloadPresenter.downloadMrc(downloadUrl)
                            } else {
                                Logger2.d(TAG, "自有听书请求异常，改用三方")
                                player.getErrorPresenter().handleError(ERROR_OWN)
                            }
                        }
                    }
                    .setOnError {
                        // Network errors are handled like invalid data, with ERROR_OWN.
                        Logger2.d(TAG, "自有听书请求异常，改用三方")
                        player.getErrorPresenter().handleError(ERROR_OWN)
                    }.execute()
            } else {
                Logger2.d(TAG, "自有听书请求失败，必备参数缺失")
                player.getErrorPresenter().handleError(ERROR_OWN)
            }
        } ?: run {
            Logger2.d(TAG, "自有听书请求失败，必备参数缺失")
            player.getErrorPresenter().handleError(ERROR_OWN)
        }
    }

    /**
     * 按起播位置重新开始播放：章节开头、屏幕中第一个段落或当前播放段落。
     */
    fun applyPlayAction(action: Int, resetParagraphIndex: Boolean = true) {
        // The action only sets paragraphIndex before startPlay: ACTION_FROM_START gives 0,
        // ACTION_FROM_SCREEN gives -1 (first paragraph on screen), and ACTION_FROM_CURRENT gives
        // the engine's position. Other values keep the existing index.
        when (action) {
            ACTION_FROM_START -> {
                paragraphIndex = 0
            }
            ACTION_FROM_SCREEN -> {
                paragraphIndex = -1
            }
            ACTION_FROM_CURRENT -> {
                // seekToParagraph passes false because it has already stored the target index,
                // which the engine's position would overwrite.
                if (resetParagraphIndex) {
                    paragraphIndex = XoTts.currentParagraphIndex
                }
            }
        }
        startPlay()
    }

    /**
     * Order matters: the engine stops before the reader leaves TTS mode, and STATE_INIT is set
     * last. That makes download results that arrive late get ignored.
     */
    override fun onRelease() {
        super.onRelease()
        
        // 先停止 TTS 引擎
        XoTts.stopTts(context)
        
        // 退出阅读器的 TTS 模式
        player.getXoReader()?.stopTtsMode()
        
        playMode = MODE_NONE
        
        // 重置当前播放任务
        resetPlayback()
        
        updateState(STATE_INIT)
    }

    /**
     * 同步当前起播段落到阅读器
     */
    private fun syncCurrentSection() {
        // Unlike startPlayback, this writes the resolved index back to the field and checks it
        // against the chapter size. For example, with field -1, a first visible paragraph of 4 and
        // 10 sections, the field becomes 4 and section 4 is synced. An index of 10 or more syncs
        // nothing and leaves the field as it was.
        player.getXoReader()?.let { xoReader ->
            val currentDocInfo = xoReader.getCurrentDocInfo()
            val textSectionList = xoReader.getTextSectionList(currentDocInfo.fid)

            var paragraphIndex = 0

            // 校验：当前章节的段落列表是否有效
            if (!textSectionList.isNullOrEmpty()) {
                if (!xoReader.isTtsMode()) {
                    xoReader.startTtsMode(currentDocInfo.fid)
                }
                // 确定起点段落（已指定则用指定值，否则取屏幕中第一个段落）
                if (this.paragraphIndex > -1) {
                    paragraphIndex = this.paragraphIndex
                } else {
                    xoReader.getFirstParagraphInScreen()?.let {
                        paragraphIndex = it.index
                    }
                }

                // 范围校验：确保段落索引在当前章节的有效范围内
                if (paragraphIndex < textSectionList.size) {
                    // 更新段落锚点
                    this.paragraphIndex = paragraphIndex

                    val section = textSectionList[paragraphIndex]

                    // 将朗读段落同步给阅读器
                    player.getXoReader()?.syncTextSection(currentDocInfo.fid, section)

                    // 记录当前段落
                    this.currentSection = section
                }
            }
        }
    }

    /**
     * 用户点击听书按钮时的入口：
     * 500 毫秒内的重复点击被忽略；
     * 播放中则暂停，否则恢复或起播。
     */
    fun toggleTts() {
        // 如果防抖锁处于开启态，拒绝处理当前交互
        if (toggleLocked) return

        // 开启 500 毫秒防抖保护
        toggleLocked = true
        // The handle is kept so resetPlayback can cancel the unlock. Taps arriving within 500 ms
        // are ignored.
        toggleTask = TaskManager.delayTask(500) {
            toggleLocked = false
        }

        // Only STATE_PLAY pauses. Waiting, interrupted, chapter-end and initial states all go
        // through resumeOrPlay.
        if (this.state == STATE_PLAY) {
            pausePlayback()
        } else {
            resumeOrPlay()
        }
    }

    /**
     * 执行实际的暂停逻辑
     */
    fun pausePlayback() {
        // STATE_PAUSED also blocks a pending startPlayback, for example one waiting on the mrc
        // download.
        updateState(STATE_PAUSED)
        player.setState(PLAYER_STATE_PAUSED)
        XoTts.pause(context)
        // Saving the engine position means a later restart through startPlayback continues from
        // here.
        paragraphIndex = XoTts.currentParagraphIndex
    }

    /**
     * 更新状态，并通知是否处于听书中。
     * @param newState 最新的业务状态 ID
     */
    private fun updateState(newState: Int) {
        this.state = newState
        // Only waiting and playing count as listening; every other state turns auto-buy off and
        // marks the detail paused.
        if (newState == STATE_WAITING || newState == STATE_PLAY) {
            ReaderService.holder.service.isAutoBuyEnabled.post(true)
            player.getDetailPresenter().setPaused(false)
        } else {
            ReaderService.holder.service.isAutoBuyEnabled.post(false)
            player.getDetailPresenter().setPaused(true)
        }
    }

    /**
     * 拖动进度到指定段落。
     */
    fun seekToParagraph(paragraph: Int) {
        // In third-party mode, the loader shows loading while the engine seeks.
        if (playMode == MODE_THIRD) {
            player.getLoaderPresenter().updateLoadState(LOAD_THIRD)
        }
        // The bound is the smaller of the chapter's speech rate value and the source's paragraph
        // count. For example, with 30 and 30, a request for paragraph 30 lands on 28, while a
        // request for 10 stays 10.
        val max = player.getSpeechRateValue().coerceAtMost(paragraphCount)
        // This compares against the previous paragraphIndex, before it is overwritten below.
        val isDrugFeature = paragraph > paragraphIndex
        Logger2.d(TAG, "进度" + (if (isDrugFeature) "向右" else "向左") + "拖动至" + paragraph + "段")
        val desParagraphIndex = if (paragraph >= max) {
            max - 2
        } else {
            paragraph
        }
        paragraphIndex = desParagraphIndex
        // The reader highlight moves to the target before the engine jumps there.
        syncCurrentSection()
        if (XoTts.isPaused) {
            XoTts.resume(context)
        }
        // 播放被打断时从当前段落重新起播
        if (state == STATE_INTERRUPTED) {
            applyPlayAction(ACTION_FROM_CURRENT, false)
        } else {
            updateState(STATE_WAITING)
            // 预转模式下向左拖动时重新起播
            if (playMode == MODE_OWN && !isDrugFeature) {
                startPlayback(MODE_OWN, ownTtsInfo)
            } else {
                // 跳转到指定段落
                XoTts.seekTo(context, paragraphIndex)
            }
        }
    }

    /**
     * 恢复或启动播放逻辑
     */
    fun resumeOrPlay() {
        // Only a manual pause resumes in place. Every other state restarts from the engine's
        // current paragraph.
        if (state == STATE_PAUSED) {
            XoTts.resume(context)
            player.setState(PLAYER_STATE_STARTED)
            updateState(STATE_PLAY)
        } else {
            // This restart also replaces ttsTiming and refetches own info when the voice is own
            // audio.
            applyPlayAction(ACTION_FROM_CURRENT)
        }
    }

    /**
     * 获取 TTS 回调监听器实例
     */
    fun getTtsListenerCopy(): TextCallback {
        return ttsListener
    }

    /**
     * 播放器状态变化时暂停 TTS 并标记播放被打断。
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)

        when (state) {
            // Values 5 and 6 also reset the start to the first paragraph on screen, while 8 keeps
            // the stored paragraph. All three set STATE_INTERRUPTED, which makes seekToParagraph
            // restart.
            5, 6 -> {
                XoTts.pause(context)
                // 重新起播时从屏幕中第一个段落开始
                paragraphIndex = -1
                updateState(STATE_INTERRUPTED)
            }
            8 -> {
                XoTts.pause(context)
                updateState(STATE_INTERRUPTED)
            }
        }
    }

    /**
     * 获取当前播放模式的名称。
     */
    fun getPlayModeName(): String {
        // Any mode other than MODE_THIRD or MODE_OWN gives an empty name.
        return when (playMode) {
            MODE_THIRD -> "实时"
            MODE_OWN -> "预转"
            else -> ""
        }
    }

    /**
     * 听书起播各环节的耗时记录。
     */
    class TtsTimingRecord {
        /**
         * These times come from server-aligned time, not the device clock.
         */
        var tStart: Long? = null  // 点击播放时间
        var tApiRequest: Long? = null  // 听书信息接口返回时间
        var tResDownload: Long? = null  // mrc 文件下载完成时间
        var tSynthesize: Long? = null  // 首次播放进度回调时间

        /** 记录起播时间，同时初始化接口与资源时间。 */
        fun markStart() {
            // Only the first call on a record has any effect.
            if (tStart == null) {
                tStart = TimeUtils.currentServerTimeMillis()
                // API and resource times start equal to the start time, so on the third-party path
                // they remain at the start.
                tApiRequest = TimeUtils.currentServerTimeMillis()
                tResDownload = TimeUtils.currentServerTimeMillis()
                Logger2.d(TAG, "开始播放 startTime=$tStart")
            }
        }

        /**
         * Overwrites any earlier value each time it is called.
         */
        fun markApiEnd() {
            tApiRequest = TimeUtils.currentServerTimeMillis()
            Logger2.d(TAG, "1312 接口请求完成 apiEndTime=$tApiRequest")
        }

        /** 记录 mrc 文件下载完成时间。 */
        fun markResourceEnd() {
            tResDownload = TimeUtils.currentServerTimeMillis()
            Logger2.d(TAG, "mrc 文件下载成功，开始播放:resEndTime=$tResDownload")
        }

        /** 记录首次播放时间并上报“开始语音朗读”，只记录一次。 */
        fun markSynthesisEnd(player: TtsPlayer) {
            if (tSynthesize == null) {
                tSynthesize = TimeUtils.currentServerTimeMillis()
                Logger2.d(TAG, "onSynthesizeSuccess endTime=$tSynthesize")
                // The record itself is passed to the tracking event so the player can read all
                // four times.
                player.trackEvent("开始语音朗读", this)
            }
        }
    }

    companion object {
        private const val TAG = "TTS_PLAYER"

        /**
         * 加载类型说明：
         */
        const val LOAD_OWN = 5
        const val LOAD_THIRD = 6
        const val LOAD_OWN_API = 3

        /**
         * 播放错误定义
         */
        const val ERROR_AUDIO = 2
        const val ERROR_OWN = 3
        const val ERROR_MRC = 4
        const val ERROR_PLAY_OWN = 5
        const val ERROR_PLAY_THIRD = 6
        const val ERROR_NO_DATA = 13

        /**
         * 自有听书音色
         */
        const val AUDIO_OWN = 1

        /**
         * The mode before any start and after onRelease.
         */
        const val MODE_NONE = 0

        /**
         * 播放源模式标识：
         * 1. 第三方实时合成
         * 2. 预转 mrc 音频
         */
        const val MODE_THIRD = 1
        const val MODE_OWN = 2

        /**
         * [applyPlayAction] 的起播位置：章节开头、屏幕中第一个段落、当前播放段落。
         */
        const val ACTION_FROM_START = 1
        const val ACTION_FROM_SCREEN = 2
        const val ACTION_FROM_CURRENT = 3

        /**
         * 播放状态：未初始化
         */
        const val STATE_INIT = 301

        /**
         * 播放状态：等待起播
         */
        const val STATE_WAITING = 302

        /**
         * 播放中
         */
        const val STATE_PLAY = 303

        /**
         * 用户手动暂停态
         */
        const val STATE_PAUSED = 304

        /**
         * 播放被播放器状态变化打断
         */
        const val STATE_INTERRUPTED = 305

        /**
         * 章节播放结束，自动加载下一章
         */
        const val STATE_CHAPTER_END = 306

        // 播放器状态
        private const val PLAYER_STATE_STARTED = 3
        /**
         * Passed to player.setState from the section callback, pausePlayback and resumeOrPlay.
         */
        private const val PLAYER_STATE_PAUSED = 4

        // mrc 下载结果
        private const val DOWNLOAD_SUCCESS = 3
        /**
         * Compared against result.state in the download listener; any other state is ignored
         * there.
         */
        private const val DOWNLOAD_FAILED = 4
    }
}
