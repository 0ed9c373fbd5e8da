/*
 * Route intent carrying tag, rank and book sex strings, each empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class RankIntent : RouteIntent() {
    // 标签名称
    var tagId: String = ""

    // 排行名称
    var rankId: String = ""

    // 书籍性别
    var sex: String = ""
}
