/*
 * Voice reading event that adds tone, action, speed, voice type, synthesis and playback timestamps
 * and timing on top of the reading keys of ReadingTE.
 */
package com.dz.business.track.events.sensor

import app.track2.putParam

/**
 * Open so that VoiceErrorTE can reuse these keys.
 */
open class VoiceReadingTE : ReadingTE() {

    /**
     * 音色  String
     */
    fun tone(`val`: String) = putParam("tone", `val`)

    /**
     * 操作 String
     */
    fun action(`val`: String) = putParam("action", `val`)

    /**
     * 收听倍速 String
     */
    fun speed(`val`: String) = putParam("speed", `val`)


    /**
     * 音色类型  String
     */
    fun voiceType(`val`: String) = putParam("voice_type", `val`)

    /**
     * API合成结束时间 Long
     */
    fun apiEndTime(`val`: Long?) = putParam("api_end_time", `val`)

    /**
     * 资源合成结束时间 Long
     */
    fun resEndTime(`val`: Long?) = putParam("res_end_time", `val`)

    /**
     * 播放开始时间 Long
     */
    fun startTime(`val`: Long?) = putParam("start_time", `val`)

    /**
     * 播放结束时间 Long
     */
    fun endTime(`val`: Long?) = putParam("end_time", `val`)

    /**
     * Sent as an Int, unlike the nullable Long timestamps above.
     */
    fun timing(`val`: Int) = putParam("timing", `val`)
}
