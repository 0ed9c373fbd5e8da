/*
 * Lets an event type opt in to source binding. Binder parses a source id into a SourceNode and
 * copies the node's fields onto the event as parameters. bindSource returns the same object cast
 * to T, so callers keep the concrete type for chaining.
 */
package com.dz.business.track.events.hive

import app.track2.putParam
import com.dz.business.track.trace.SourceNode

interface HiveSource<T : HiveTE> {

    object Binder {
        /**
         * When SourceNode.parse returns null, the event is returned without any source keys added.
         */
        fun <T : HiveTE> bindSource(source: HiveSource<T>, sourceId: String?): T {
            val sourceNode = SourceNode.parse(sourceId)
            if (sourceNode != null) {
                applySource(source, sourceNode)
            }
            // The unchecked cast relies on the HiveSource implementation being the T event itself,
            // as HivePVTE is.
            return source as T
        }


        fun <T : HiveTE> applySource(source: HiveSource<T>?, sourceNode: SourceNode?) {
            val event = source as T

            // A null sourceNode adds nothing.
            sourceNode?.let { it: SourceNode ->
                event.apply {
                    putParam("origin", it.origin)
                    putParam("origin_name", it.originName)
                    putParam("channel_id", it.channelId)
                    putParam("channel_pos", it.channelPos)
                    putParam("channel_name", it.channelName)
                    putParam("column_id", it.columnId)
                    putParam("column_pos", it.columnPos)
                    putParam("column_name", it.columnName)
                    putParam("content_id", it.contentId)
                    putParam("content_pos", it.contentPos)
                    putParam("content_name", it.contentName)
                    putParam("content_type", it.contentType)
                    putParam("log_id", it.logId)
                    putParam("exp_id", it.expId)
                    putParam("strategy_id", it.strategyId)
                    putParam("strategy_name", it.strategyName)
                    putParam("trigger_time", it.triggerTime)
                    // gh_type gets the same value as origin, because passThrough returns origin as
                    // it is.
                    putParam("gh_type", passThrough(source, it.origin))
                }
            }
        }

        /**
         * The source argument is ignored, and the result is always origin.
         */
        fun <T : HiveTE> passThrough(source: HiveSource<T>?, origin: String?): String? {
            return origin
        }
    }
}
