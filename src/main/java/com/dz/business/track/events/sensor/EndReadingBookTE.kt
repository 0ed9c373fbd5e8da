package com.dz.business.track.events.sensor

import app.track2.putParam

/**
 * 退出阅读行为采集
 */
class EndReadingBookTE : ReadingTE() {

    /**
     * 阅读进度
     */
    fun rateOfProgress(rateOfProgress: Float): EndReadingBookTE =
        putParam("rate_of_progress", rateOfProgress)

    /**
     * 阅读时长
     */
    fun readingDuration(readingDuration: Int): EndReadingBookTE =
        putParam("reading_duration", readingDuration)

}
