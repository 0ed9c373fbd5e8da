package app.track

import android.util.Log
import app.track2.putParam
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.SensorTracker
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.DialogTagTranslator
import session.AppSession

/**
 * 埋点追踪的实现类，负责实际的事件发送逻辑。
 */
class TrackerImpl : BBaseTrack {
    /**
     * 发送追踪事件。
     * @param pType 子事件类型
     */
    fun sendTrack(pType: String) {
        DzTrackEvents.get().hivePvEvent().withPageType(pType).track()
    }

    /**
     * 上报oaid获取成功事件。
     * @param pType 获取到的oaid
     */
    override fun setDeviceId(pType: String) {
        DzTrackEvents.get().errorEvent().eType("oaid_success").errorMsg(pType).track()
    }

    /**
     * 获取Sensor SDK的分配ID。
     * @return 分配ID
     */
    override fun getSensorDistinctId(): String {
        return SensorTracker.getDistinctId()
    }

    /**
     * 发送追踪事件。
     * @param pType 子事件类型
     */
    override fun setChannelCode(pType: String) {
        // Only forwards pType to sendTrack; no channel code is stored.
        sendTrack(pType)
    }

    override fun getSessionId(): String {
        // Returns the user id from AppSession, not a session id.
        return AppSession.getUserId()
    }

    /**
     * 追踪事件。
     * @param type 事件类型
     * @param scene 场景
     * @param source 来源
     * @param content 内容
     * @param duration 持续时间
     */
    override fun trackEvent(
        type: Int,
        scene: String,
        source: String?,
        content: String?,
        duration: Long?
    ) {
        DzTrackEvents.get().getSmInfoEvent().status(type).scene(scene).errorMsg(source)
            .smid(content).durationTime(duration).track()
    }

    /**
     * 上报oaid获取失败事件。
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    override fun trackPage(errorCode: Int, errorMessage: String) {
        DzTrackEvents.get().errorEvent().eType("oaid_error")
            .errorCode(errorCode.toString()).errorMsg(errorMessage).track()
    }

    override fun getTrackId(): String {
        // Returns AppSession's session id, or its default when none is set.
        return AppSession.getSessionIdOrDefault()
    }

    /**
     * 发送追踪事件并上报弹窗曝光事件。
     * @param pType 子事件类型
     */
    override fun setUserId(pType: String) {
        // Sends two events in order: the hivePv one with the raw pType, then a popup-show one with
        // the tag translated.
        sendTrack(pType)
        DzTrackEvents.get().popupShowEvent().putParam("ptype", DialogTagTranslator.translateTag(pType)).track()
    }

    /**
     * 上报json转对象的异常
     * @param event 异常
     * @param message 异常信息
     */
    override fun reportError(event: Exception, message: String?) {
        // Sends both event.toString() and the full stack trace, so the report has the exception
        // type and its call path.
        DzTrackEvents.get().errorEvent().eType("json_to_object_error")
            .errorDesc(event.toString()).putParam("stack_trace", Log.getStackTraceString(event))
            .errorMsg(message).track()
    }

    /**
     *  设置用户身份
     * */
    override fun setUserInfo(userInfo: UserInfo) {
        // userId goes through toString(), so a null userId is sent as the text "null".
        Tracker.identify(userInfo.userId.toString())
    }
}
