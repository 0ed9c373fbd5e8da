/*
 * Reports a TTS error to ReaderTrackUtil along with the current book, chapter, voice, timer
 * minutes, play mode name and speed, gathered from the other presenters.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderTrackUtil
import com.dz.business.repository.entity.ChapterEntity

/**
 * 埋点相关管理类
 */
class TtsTrackPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * 上报错误埋点
     */
    fun reportError(code: String, msg: String) {
        // A missing current voice is reported under a fixed placeholder title; missing chapter ids
        // become empty strings.
        val voiceName = player.getAudioPresenter().currentVoice?.title ?: "未知的音色"
        ReaderTrackUtil.trackTTSError(
            bookId = player.getChapterPresenter().chapterEntity?.bid.orEmpty(),
            chapterId = player.getChapterPresenter().chapterEntity?.cid.orEmpty(),
            tone = voiceName,
            timing = player.getSpeedPresenter().minutes,
            voiceType = player.getPlayerPresenter().getPlayModeName(),
            speed = player.getTtsPresenter().speed.toString(),
            code = code,
            msg = msg
        )
    }
}
