/*
 * Carries a book id, chapter id, book source and an untyped payload to a dialog route, with
 * BatchOrderCallback as its callback type.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackProvider
import callback.BatchOrderCallback

class BatchOrderIntent : DialogRouteIntent(), RouteCallbackProvider<BatchOrderCallback> {
    var data: Any? = null
    var bookId: String? = null
    var chapterId: String? = null
    var bookSource: String? = null
}
