/*
 * Reports a column exposure at most once for each distinct set of field values. Each setter stores
 * its value in a field and, except columnTag, also records it through putParam. track() builds a
 * key from all six fields, reports only if the shared set lacks that key, and adds it first.
 * Setters must run before track(), since the key is read at that moment.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam
import com.dz.foundation.base.utils.Logger2

class ColumnShowTE : TrackEventData() {

    companion object {
        /**
         * Shared by every instance and never cleared here, so a key reported once is skipped for
         * the life of the class.
         */
        private val reportedKeys = mutableSetOf<String>()
    }

    private var origin: String? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var columnId: String? = null
    private var columnName: String? = null
    private var columnTag: String? = null

    /**
     * 位置来源
     */
    fun origin(origin: String?): ColumnShowTE {
        this.origin = origin
        return putParam("origin", origin)
    }

    /**
     * 频道 id
     */
    fun channelId(channelId: String?): ColumnShowTE {
        this.channelId = channelId
        return putParam("channel_id", channelId)
    }

    /**
     * 频道名称
     */
    fun channelName(channelName: String?): ColumnShowTE {
        this.channelName = channelName
        return putParam("channel_name", channelName)
    }

    /**
     * 栏目 id
     */
    fun columnId(columnId: String?): ColumnShowTE {
        this.columnId = columnId
        return putParam("column_id", columnId)
    }

    /**
     * 栏目名称
     */
    fun columnName(columnName: String?): ColumnShowTE {
        this.columnName = columnName
        return putParam("column_name", columnName)
    }

    /**
     * 栏目类型
     */
    fun columnTag(columnTag: String?): ColumnShowTE {
        this.columnTag = columnTag
        return this
    }

    /**
     * Joins the fields with no separator and null shown as "null": origin "home", columnId "7",
     * the rest null gives "homenullnull7nullnull".
     */
    private fun uniqueKey(): String {
        return "$origin$channelId$channelName$columnId$columnName$columnTag"
    }

    override fun track() {
        // 同一栏目只上报一次
        if (!reportedKeys.contains(uniqueKey())) {
            reportedKeys.add(uniqueKey())
            Logger2.d("栏目曝光(上报)", "栏目：$columnName $columnTag")
            super.track()
        }
    }
}
