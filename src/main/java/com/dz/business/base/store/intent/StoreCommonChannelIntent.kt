/*
 * Route intent passing a title and channel id, both empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class StoreCommonChannelIntent : RouteIntent() {
    // 标题
    var title: String = ""

    // 栏目id
    var channelId: String = ""
}
