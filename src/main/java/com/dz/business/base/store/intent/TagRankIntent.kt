/*
 * Route intent carrying a title, tag id and rank name, each defaulting to empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class TagRankIntent : RouteIntent() {
    // 标题
    var title: String = ""

    var tagId: String = ""

    var rankName: String = ""

}
