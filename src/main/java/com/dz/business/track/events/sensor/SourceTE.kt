/*
 * Base for events that record where the user came from; fillFrom copies each SourceNode field into
 * its own parameter key on the event.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TimeUtils

/**
 * 来源相关的事件基类
 */
abstract class SourceTE : TrackEventData() {


    /**
     * Takes an already parsed node rather than JSON; ReadingTE.withSource parses first and then
     * calls this.
     */
    fun fillFrom(sourceNode: SourceNode?) {
        // A null node adds nothing, so a null result from SourceNode.parse can be passed straight
        // in.
        sourceNode ?: return

        // Keys are written in this fixed order. trigger_time keeps the node's value only when it
        // is above 0; 0 or a negative value is replaced by the current server time.
        this
            .putParam("origin", sourceNode.origin)
            .putParam("origin_name", sourceNode.originName)
            .putParam("channel_id", sourceNode.channelId)
            .putParam("channel_pos", sourceNode.channelPos)
            .putParam("channel_name", sourceNode.channelName)
            .putParam("column_id", sourceNode.columnId)
            .putParam("column_pos", sourceNode.columnPos)
            .putParam("column_name", sourceNode.columnName)
            .putParam("content_id", sourceNode.contentId)
            .putParam("content_pos", sourceNode.contentPos)
            .putParam("content_name", sourceNode.contentName)
            .putParam("content_type", sourceNode.contentType)
            .putParam("log_id", sourceNode.logId)
            .putParam("exp_id", sourceNode.expId)
            .putParam("strategy_id", sourceNode.strategyId)
            .putParam("strategy_name", sourceNode.strategyName)
            .putParam("trigger_time", if (sourceNode.triggerTime > 0) sourceNode.triggerTime else TimeUtils.currentServerTimeMillis()) // 当上级不传递 trigger_time 时，默认使用当前时间
            .putParam("otype_id", sourceNode.otypeId)
            .putParam("otype_name", sourceNode.otypeName)
    }

}
