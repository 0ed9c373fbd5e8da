package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

/**
 * 获取 smid 信息
 */
class GetSmInfoTE : TrackEventData() {
    /**
     * 请求时长
     */
    fun durationTime(durationTime: Long?): GetSmInfoTE = putParam("duration_time", durationTime)

    /**
     * smid
     */
    fun smid(smid: String?): GetSmInfoTE = putParam("smid", smid)

    /**
     * 错误结果
     */
    fun errorMsg(errorMsg: String?): GetSmInfoTE = putParam("error_msg", errorMsg)

    /**
     * 状态
     */
    fun status(status: Int): GetSmInfoTE = putParam("status", status)

    /**
     * 触发场景
     */
    fun scene(scene: String): GetSmInfoTE = putParam("scene", scene)

}
