/*
 * Builds a page click event from chained setters, each taking a nullable String and recording it
 * through putParam under a fixed snake_case key, such as bookId under book_id. No setter
 * transforms its value and none depends on another, so they can run in any order before track(),
 * which is inherited unchanged from TrackEventData.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class PageClickTE : TrackEventData() {

    fun tagName(tagName: String?): PageClickTE = putParam("tag_name", tagName)

    fun columnId(columnId: String?): PageClickTE = putParam("column_id", columnId)

    fun rankType(rankType: String?): PageClickTE = putParam("rank_type", rankType)

    fun positionName(positionName: String?): PageClickTE = putParam("position_name", positionName)

    fun channelName(channelName: String?): PageClickTE = putParam("channel_name", channelName)

    fun eleContent(eleContent: String?): PageClickTE = putParam("ele_content", eleContent)

    fun ptype(ptype: String?): PageClickTE = putParam("ptype", ptype)

    fun eleId(eleId: String?): PageClickTE = putParam("ele_id", eleId)

    fun title(title: String?): PageClickTE = putParam("title", title)

    fun bookId(bookId: String?): PageClickTE = putParam("book_id", bookId)

    /**
     * Keys follow the snake_case form of the setter name, so eleParamValue lands under
     * ele_param_value; editing a key string renames the collected field.
     */
    fun eleParamValue(eleParamValue: String?): PageClickTE = putParam("ele_param_value", eleParamValue)

    fun contentExt(contentExt: String?): PageClickTE = putParam("content_ext", contentExt)

    fun columnName(columnName: String?): PageClickTE = putParam("column_name", columnName)

    fun taskType(taskType: String?): PageClickTE = putParam("task_type", taskType)

    fun channelId(channelId: String?): PageClickTE = putParam("channel_id", channelId)

    fun bookName(bookName: String?): PageClickTE = putParam("book_name", bookName)

    fun taskName(taskName: String?): PageClickTE = putParam("task_name", taskName)

    fun buttonFunction(buttonFunction: String?): PageClickTE = putParam("button_function", buttonFunction)
}
