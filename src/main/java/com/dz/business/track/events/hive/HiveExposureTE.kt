/*
 * Element exposure or click event that reports both to the Hive pipeline and to DzTrackEvents.
 * withSource sets action "1" for an exposure; withClickSource sets "2" for a click and also
 * records the node with SourceTraceManager. track then branches on action. Exposures are
 * deduplicated by the node's tag in a companion set that every instance shares, and the set is
 * cleared once it holds more than 5000 entries. toJson copies the source node's fields into the
 * base parameters.
 */
package com.dz.business.track.events.hive

import app.track2.putParam
import app.trace.SourceTraceManager
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.TimeUtils
import org.json.JSONObject

class HiveExposureTE : HiveTE() {
    /**
     * While this is null, track does nothing, because all of its work runs inside source?.run.
     */
    var source: SourceNode? = null
    /**
     * If source is assigned directly without a with* call, action stays empty and track takes the
     * click branch.
     */
    var action = "" // 1--元素曝光 2--元素点击

    // 已暴露的标签集合
    companion object {
        /**
         * Because every instance shares this set for the life of the process, a tag is reported as
         * shown only once until the set is cleared.
         */
        private val exposedTags = mutableSetOf<String>()
    }
    fun withCollection(item: CollectionDotInfoVo?): HiveExposureTE {
        item?.run {
            putParam("coll_name", collName)
            putParam("coll_type", collType)
            putParam("coll_id", collId)
            putParam("coll_idname", collIdName)
            putParam("coll_pos", collPos)
        }
        return this
    }

    fun withSource(source: SourceNode): HiveExposureTE {
        this.action = "1"
        this.source = source
        return this
    }

    override fun track() {
        source?.run {
            if (action == "1") {
                // 检查标签是否已暴露
                val tag = this.tag
                // The first exposure of a tag both tracks this Hive event and sends an
                // itemShowEvent. Later exposures of the same tag skip both.
                if (!exposedTags.contains(tag)) {
                    // 首次暴露，加入集合并执行上报
                    exposedTags.add(tag)
                    AppLog.log(
                        "source曝光",
                        contentName ?: ""
                    )
                    super.track()
                    DzTrackEvents.get().itemShowEvent()
                        .source(this)
                        .track()
                }
                // This check sits outside the dedup test, so it runs on every exposure. The first
                // content (position "0") of an nsc, subnsc or mainvip column therefore sends a
                // columnShowEvent each time it is seen.
                if (this.contentPos == "0") {
                    if (this.origin == "nsc" || this.origin == "subnsc" || this.origin == "mainvip") {
                        DzTrackEvents.get().columnShowEvent()
                            .origin(origin)
                            .channelId(channelId)
                            .channelName(channelName)
                            .columnId(columnId)
                            .columnName(columnName)
                            .columnTag(itemDataId)
                            .track()
                    }
                }

                // 超过5000条时清空
                if (exposedTags.size > 5000) {
                    // The size check runs after the add, so adding the 5001st distinct tag empties
                    // the whole set, and every tag counts as new again afterwards.
                    exposedTags.clear()
                }
            } else {
                // Clicks are never deduplicated: each one tracks this event and sends an
                // itemClickEvent.
                super.track()
                DzTrackEvents.get().itemClickEvent()
                    .source(this)
                    .track()
            }
        }
    }

    fun withClickSource(source: SourceNode): HiveExposureTE {
        // The node is recorded when the event is built, before track is ever called.
        SourceTraceManager.record(source)
        this.action = "2"
        this.source = source
        return this
    }

    fun withTag(item: TagDotInfoVo?): HiveExposureTE {
        item?.run {
            putParam("tag_id", tagId)
            putParam("tag_name", tagName)
            putParam("tag_pos", tagPos)
        }
        return this
    }

    override fun toJson(): JSONObject {
        // These strategy fields go through putParam. The source fields below are written straight
        // into the top-level base map instead.
        source?.let {
            putParam("log_id", it.logId)
            putParam("strategy_id", it.strategyId)
            putParam("exp_id", it.expId)
            putParam("strategy_name", it.strategyName)
        }
        val logId = source?.logId
        return JSONObject(baseParams.apply {
            source?.let {
                this["origin"] = it.origin
                this["action"] = action
                this["channel_id"] = it.channelId
                this["channel_pos"] = it.channelPos
                this["channel_name"] = it.channelName
                this["column_id"] = it.columnId
                this["column_pos"] = it.columnPos
                this["column_name"] = it.columnName
                this["content_id"] = it.contentId
                this["content_pos"] = it.contentPos
                this["content_name"] = it.contentName
                this["content_type"] = it.contentType
                // A triggerTime of zero or below falls back to the server time at serialisation.
                // For example, 0 becomes TimeUtils.currentServerTimeMillis().
                this["trigger_time"] = if (it.triggerTime > 0) it.triggerTime else TimeUtils.currentServerTimeMillis()
            }
        })
    }

    /**
     * Type 105 is sent as "tag".
     */
    override val eventType: Int
        get() = 105
}
