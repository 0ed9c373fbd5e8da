/*
 * Route intent with column, collection and sex values that only this class can set.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class BookListIntent : RouteIntent() {
    var columnId: String? = null
        private set

    var collectionId: String? = null
        private set
    var sex: String? = null
        private set
}
