/*
 * Holds optional tracking fields for one element or content item and flattens the non-null ones
 * into a string-keyed map for reporting. Being Serializable, an instance can go through Java
 * serialization.
 */
package com.dz.business.track

import java.io.Serializable

class TrackProperties: Serializable {

    /**
     * Stored as Any and copied into the map as-is under ele_param_value, so map values are not all
     * strings.
     */
    var elementParam: Any? = null
    var elementId: String? = null       // 元素ID
    var elementContent: String? = null  // 元素内容
    var contentType: String? = null
    var contentId: String? = null

    var contentName: String? = null
    var channelId: String? = null       //频道id
    var channelName: String? = null     // 频道名称
    var columnId: String? = null        // 栏种id
    var columnName: String? = null      // 栏种名称
    var columnPos: String? = null       // 栏种位置
    var bookId: String? = null          //图书ID
    var bookName: String? = null        //图书name
    var taskType: String? = null        //任务类型
    var taskName: String? = null        //任务名称

    var title: String? = null
    var positionName: String? = null
    var buttonFunction: String? = null  // 按钮功能
    var pType: String? = null
    var rankType: String? = null          //榜单类型
    var tagName: String? = null
    var contentExt:String? = null

    /**
     * The only field that toMap never writes.
     */
    var ignoreAutoTrack = false

    /**
     * Builds a new map on each call and adds a key only when its field is non-null, so unset
     * fields are left out rather than mapped to null. For example, with only bookId = "42" and
     * title = "Home" set, the result has exactly two entries, book_id and title.
     */
    fun toMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        elementParam?.let { map["ele_param_value"] = it }
        // The backslash escapes Kotlin's string template, so the key begins with a literal dollar
        // sign, as does the element_id key below.
        elementContent?.let { map["\$element_content"] = it }
        elementId?.let { map["\$element_id"] = it }
        channelId?.let { map["channel_id"] = it }
        channelName?.let { map["channel_name"] = it }
        columnId?.let { map["column_id"] = it }
        columnName?.let { map["column_name"] = it }
        columnPos?.let { map["column_pos"] = it }
        contentId?.let { map["content_id"] = it }
        contentName?.let { map["content_name"] = it }
        contentType?.let { map["content_type"] = it }
        title?.let { map["title"] = it }
        buttonFunction?.let { map["button_function"] = it }
        bookId?.let { map["book_id"] = it }
        bookName?.let { map["book_name"] = it }
        pType?.let { map["ptype"] = it }
        rankType?.let { map["rank_type"] = it }
        tagName?.let { map["tag_name"] = it }
        contentExt?.let { map["content_ext"] = it }
        taskName?.let { map["task_name"] = it }
        taskType?.let { map["task_type"] = it }
        positionName?.let { map["position_name"] = it }
        return map
    }
}
