/*
 * Holds a story book response with its item list and finds items by book id, caching each hit in a
 * private map.
 */
package com.dz.business.reader.data

import android.text.TextUtils
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.reader.shortstory.data.StoryBookItemBean

data class Response1309(
    val code: Int? = null,
    val id: String? = null,
    val name: String? = null,
    val author: String? = null,
    val introduction: String? = null,
    val totalChapterNum: Int? = null,
    val coverWap: String? = null,
    val contents: List<StoryBookItemBean>? = null,
    val contentTips: String? = null,
    val subTitle: String? = null,//子标题
) : BaseBean() {
    /**
     * Filled lazily by findBookItem; misses are not cached, so an absent id rescans contents on
     * every call.
     */
    private val contentMap = mutableMapOf<String, StoryBookItemBean>()
    fun findBookItem(bookId: String): StoryBookItemBean? {
        contentMap[bookId]?.let {
            return it
        }
        contents?.forEach {
            // The first match wins, and an item whose bookId is null never matches.
            if (TextUtils.equals(bookId, it.bookId)) {
                contentMap[bookId] = it
                return it
            }
        }
        return null
    }
}
