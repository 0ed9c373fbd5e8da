/*
 * Route intent carrying a book id and two dot info objects.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent

class BookDetailIntent : RouteIntent() {
    var bookId: String? = null
    var collectionDotInfoVo: CollectionDotInfoVo? = null
    var tagDotInfoVo: TagDotInfoVo? = null

    /**
     * Each read parses routeSource and returns its JSON, or an empty string when parsing yields
     * null.
     */
    val bookRouteSource: String
        get() = SourceNode.parse(routeSource)?.toJson() ?: ""
}
