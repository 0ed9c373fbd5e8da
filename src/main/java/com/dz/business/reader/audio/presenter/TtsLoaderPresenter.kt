/*
 * Tracks the TTS load state and fetches the voice configuration for the current book and voice.
 * Each load state is posted through ReaderService, and any nonzero state puts the player into
 * state 2. State 0 comes back through resetLoadState or a player change to state 3. fetchTtsConfig
 * checks the response in a fixed order and reports error 11, 12 or 10 to the error presenter. On
 * success it hands the data to the audio presenter and shows the menu and notification.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.base.utils.Logger2
import settings.VoiceSettings
import reader.bridge.ReaderService
import app.reader.request.VoiceListRequest

/**
 * 配置类
 */
class TtsLoaderPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * Kept so onRelease can abort a request that is still in flight.
     */
    private var configRequest: VoiceListRequest? = null
    private var loadState = 0

    override fun onRelease() {
        super.onRelease()
        loadState = 0
        configRequest?.abort()
    }

    override fun onStateChanged(value: Int) {
        super.onStateChanged(value)
        if (value == 3) {
            updateLoadState(0)
        }
    }

    fun updateLoadState(state: Int) {
        Logger2.d("TTS_LOADER", "加载任务：$state")
        loadState = state
        ReaderService.holder.service.themeMode.post(state)
        if (state != 0) {
            player.setState(2)
        }
    }

    fun getLoadState(): Int {
        return loadState
    }

    /**
     * 获取配置
     */
    fun fetchTtsConfig() {
        // Load state 1 marks the config fetch and, being nonzero, also sets player state 2.
        updateLoadState(1)
        val request = ReaderNetwork.shared.getDownloadInfo()
        this.configRequest = request

        val bookId = player.getChapterPresenter().bookId ?: ""
        val speechId = VoiceSettings.speechId
        request.setBookAndSpeechId(bookId, speechId).setOnStart {
            showLoading()
        }.setOnSuccess { response ->
            val data = response.data
            if (data == null) {
                player.getErrorPresenter().handleError(11) // 数据有误
                return@setOnSuccess
            }
            if (data.ttsSwitch != 1) {
                player.getErrorPresenter().handleError(12) // 开关异常
                return@setOnSuccess
            }
            val infoList = data.voiceInfoList
            if (infoList == null) {
                player.getErrorPresenter().handleError(11) // 数据有误
                return@setOnSuccess
            }
            // The index and selected flag are set on every non-null voice before the
            // otherTts/ownTts check, so they are written even when that check fails.
            infoList.forEachIndexed { index, voice ->
                voice?.apply {
                    this.index = index // 设置音色下标
                    this.selected = this.speechId == VoiceSettings.speechId // 记录选中选项
                }
            }

            if (data.otherTts == 0 && data.ownTts == 0) {
                player.getErrorPresenter().handleError(12) // 无音色
                return@setOnSuccess
            }
            if (data.ttsEnable != 1) {
                player.getErrorPresenter().handleError(10) // 状态异常
                return@setOnSuccess
            }
            // 加载成功
            player.getAudioPresenter().setVoiceList(data)
            player.getReaderActivity()?.showMainMenu()
            player.getDetailPresenter().showNotification()
            player.getAudioPresenter().restoreVoice()
        }.setOnError {
            // A request failure maps to error 1, which shows a toast and calls stop(false).
            player.getErrorPresenter().handleError(1)
        }.setOnEnd {
            hideLoading()
        }.execute()
    }

    fun showLoading() {
        player.getReaderActivity()?.showStatusPage()
    }

    fun hideLoading() {
        player.getReaderActivity()?.hideStatusPage()
    }

    fun resetLoadState() {
        updateLoadState(0)
    }

    companion object
}
