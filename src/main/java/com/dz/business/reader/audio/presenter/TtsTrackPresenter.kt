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
        // A missing voice is reported as a fixed placeholder name, so the error event is still
        // sent without a timbre.
        val voiceName = player.getAudioPresenter().getCurrentVoice()?.title ?: "未知的音色"
        val speed = player.getSpeedPresenter().getSpeed()
        val playTime = player.getPlayerPresenter().getPlayTime()
        val currentState = player.getTtsPresenter().getStatus().toString()
        // A missing chapter entity sends empty book and chapter ids, so the event is never
        // dropped.
        ReaderTrackUtil.trackTTSError(
            bookId = player.getChapterPresenter().chapterEntity?.bid.orEmpty(),
            chapterId = player.getChapterPresenter().chapterEntity?.cid.orEmpty(),
            timbre = voiceName,
            speed = speed,
            playTime = playTime,
            status = currentState,
            failType = code,
            failReason = msg
        )
    }
}
