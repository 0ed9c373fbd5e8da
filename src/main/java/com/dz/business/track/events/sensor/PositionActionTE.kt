/*
 * Collects parameters for a position action, then on track() copies them into a position show or
 * position click event from DzTrackEvents and reports that event instead of itself. Most setters
 * record a nullable String through putParam. handleScheme derives content fields from a scheme,
 * and tacticInfo spreads a bean over five keys. action picks the target event; when it is unset,
 * the event goes out as a click.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.router.SchemeRouter

class PositionActionTE : TrackEventData() {

    fun bookName(bookName: String?): PositionActionTE = putParam("book_name", bookName)

    fun otypeType(otypeType: String?): PositionActionTE = putParam("otype_type", otypeType)

    fun couName(couName: String?): PositionActionTE = putParam("cou_name", couName)

    fun eleParamType(eleParamType: String?): PositionActionTE = putParam("ele_param_type", eleParamType)



    fun contentName(contentName: String?): PositionActionTE = putParam("content_name", contentName)

    fun couId(couId: String?): PositionActionTE = putParam("cou_id", couId)

    fun ptype(ptype: String?): PositionActionTE = putParam("ptype", ptype)

    fun eleContent(eleContent: String?): PositionActionTE = putParam("ele_content", eleContent)

    fun bookId(bookId: String?): PositionActionTE = putParam("book_id", bookId)

    fun contentType(contentType: String?): PositionActionTE = putParam("content_type", contentType)

    fun eleParamValue(eleParamValue: String?): PositionActionTE = putParam("ele_param_value", eleParamValue)
    
    fun otypeId(otypeId: String?): PositionActionTE = putParam("otype_id", otypeId)
    
    /**
     * 通过scheme 设置 contentId contentType
     */
    fun handleScheme(handleScheme: String?): PositionActionTE {
        // Null or empty input leaves content_id and content_type untouched.
        if (handleScheme.isNullOrEmpty())
            return this
        // If parsing yields null, the safe calls pass null on to both setters.
        val info = SchemeRouter.parseUriSafely(handleScheme)
        contentId(info?.extras?.getString("bookId"))
        contentType(info?.action)
        return this
    }

    fun contentId(contentId: String?): PositionActionTE = putParam("content_id", contentId)

    fun title(title: String?): PositionActionTE = putParam("title", title)

    fun activityId(activityId: String?): PositionActionTE = putParam("activity_id", activityId)

    /**
     * Only 1 maps to "show"; any other value, such as 0 or 2, maps to "click".
     */
    fun action(action: Int): PositionActionTE  = putParam("action", if (action ==1) TYPE_ACTION_SHOW else TYPE_ACTION_CLICK)

    fun tacticInfo(bean: UserTacticInfoBean?): PositionActionTE {
        if (bean == null) return this
        // Null bean fields become empty strings, so each of the five keys gets a value rather than
        // null.
        putParam("tactics_group_id", bean.groupId ?: "")
        putParam("tactics_group_name", bean.groupName ?: "")
        putParam("otype_name", bean.optName ?: "")
        putParam("tactics_id", bean.tacticId ?: "")
        putParam("tactics_name", bean.tacticName ?: "")
        return this
    }

    // 按 action 转发为曝光或点击事件上报
    override fun track() {
        val map = this.params
        // Only the label written by action() matches here. super.track() is never called, so only
        // the forwarded event, holding a copy of all params, is reported.
        if (this.params["action"] == TYPE_ACTION_SHOW) {
            val event = DzTrackEvents.get().positionShowEvent()
            event.params.putAll(map)
            event.track()
        } else {
            val event = DzTrackEvents.get().positionClickEvent()
            event.params.putAll(map)
            event.track()
        }
    }

    companion object {
        const val TYPE_ACTION_SHOW = "show"
        const val TYPE_ACTION_CLICK = "click"
    }
}
