package com.dz.business.track.events.sensor

import app.track2.putParam

/**
 * 退出阅读行为采集
 */
class EndReadingChapterTE : ReadingTE() {

    /**
     * 是否是音频听书
     */
    fun isListening(isListening: Boolean): EndReadingChapterTE =
        putParam("is_listening", isListening)

    /**
     * 阅读时长
     */
    fun readingDuration(readingDuration: Int): EndReadingChapterTE =
        putParam("reading_duration", readingDuration)

    /**
     * 是否打分
     */
    fun isScore(isScore: Boolean): EndReadingChapterTE = putParam("is_score", isScore)

    /**
     * 阅读进度
     */
    fun rateOfProgress(rateOfProgress: Float?): EndReadingChapterTE =
        putParam("rate_of_progress", rateOfProgress)

    /**
     * 打分数值
     */
    fun score(score: Int): EndReadingChapterTE = putParam("score", score)

    /**
     * 是否提示打分
     */
    fun isShowScore(isShowScore: Boolean): EndReadingChapterTE =
        putParam("is_show_score", isShowScore)

    /**
     * 当前音色
     */
    fun voiceType(voiceType: String): EndReadingChapterTE = putParam("voice_type", voiceType)
}
