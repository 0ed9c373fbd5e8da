/*
 * Route parameters for a reader catalog: bookId defaults to an empty string, and nullable fields
 * mean unset.
 */
package com.dz.business.base.reader.intent

import com.dz.foundation.router.RouteIntent

class ReaderCatalogIntent : RouteIntent() {
    var isAddShelf: Boolean? = null
    var chapterIndex: Int? = null
    var bookId: String = ""
    var chapterId: String? = null
    var isFromBookDetail = false
    var shortTag: String? = null
}
