/*
 * Route intent for search with three optional fields, all null until set.
 */
package com.dz.business.base.search.intent

import com.dz.foundation.router.RouteIntent

class SearchIntent : RouteIntent() {

    var searchType : Int? = null

    var searchSkip : Boolean? = null

    var searchTitle : String ? = null
}
