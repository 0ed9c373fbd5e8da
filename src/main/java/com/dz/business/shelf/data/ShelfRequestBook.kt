/*
 * Holds per-book fields for a shelf request, all mutable, nullable and unset by default.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

class ShelfRequestBook: BaseBean() {
    var source: String? = null
    var readDate: Long? = null
    var bookId: String? = null
    var chapterId: String? = null
    var isAutoSub: Int? = null
}
