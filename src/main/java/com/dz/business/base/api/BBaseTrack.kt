package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * 远端跟踪埋点上报 Service
 */
interface BBaseTrack : BaseService {
    /**
     * 获取 Track Id
     */
    fun getTrackId(): String?

    /**
     * 设置设备 id
     */
    fun setDeviceId(deviceId: String)

    /**
     * 获取 sensor distinctId
     */
    fun getSensorDistinctId(): String?

    /**
     * 设置渠道号
     */
    fun setChannelCode(channelCode: String)

    /**
     * args and duration may be null for events that have no payload or no timing.
     */
    fun trackEvent(
        type: Int,
        name: String,
        code: String,
        args: String?,
        duration: Long?
    )

    fun trackPage(type: Int, name: String)

    fun setUserId(userId: String)

    fun reportError(throwable: Exception, msg: String)

    fun setUserInfo(userInfo: UserInfo)

    fun getSessionId(): String?

    companion object {
        // Resolved once on first use; later reads reuse that result even if registration happens
        // afterwards.
        val instance by lazy { ModuleRegistry.getModule(BBaseTrack::class.java) }
        // Nullable because no implementation may be registered.
        val default: BBaseTrack? get() = instance
    }
}
