/*
 * Route parameters for opening the reader: a book and chapter, an optional next book and position,
 * tracking info objects and source tags; bookRouteSource derives a JSON source node from the
 * inherited routeSource.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallbackProvider
import callback.ReaderCallback

class ReaderIntent : RouteIntent(), RouteCallbackProvider<ReaderCallback> {

    companion object{
        /**
         * Known values for fromType, which is a plain String, so other values are not rejected.
         */
        const val FORM_TYPE_SHELF = "shelf"
        const val FORM_TYPE_STORE_READING = "store_reading"
        const val FORM_TYPE_WIDGET = "widget"
    }

    var bookId: String = ""
    var nextBookId: String? = null
    var chapterId: String? = null
    var currentPos: Int? = null
    var collectionDotInfoVo: CollectionDotInfoVo? = null
    var tagDotInfoVo: TagDotInfoVo? = null
    var fromType: String? = null
    var kocTag: String? = null
    //是否短剧
    var shortTag: String? = "1"
    //是否短剧推出
    var shortTagPush: String? = null
    var ocpcDataId: String? = null

    // 路由来源节点的 JSON，缺少 contentId 时以 bookId 补上
    val bookRouteSource: String get() {
        // The source is re-parsed on every read and routeSource is never rewritten; if parsing
        // yields null, the getter returns an empty string.
        val sourceNode = SourceNode.parse(routeSource)
        val contentId = sourceNode?.contentId
        // A blank contentId is replaced by bookId, which is itself an empty string unless it has
        // been set.
        if (contentId.isNullOrBlank()) {
            sourceNode?.apply {
                this.contentId = bookId
            }
        }
        return sourceNode?.toJson() ?: ""
    }

}
