/*
 * Route intent for a collection detail page, with scene codes for catalog and reader-back entry.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.foundation.router.RouteIntent

class BookCollectionDetailIntent : RouteIntent() {
    var shortTagPush: String? = null
    var currentBookId: String? = null
    var scene: String? = null
    var id: String? = null

    companion object {
        const val SCENE_CATALOG = "1"
        const val SCENE_READER_BACK = "2"
    }
}
