/*
 * Route intent carrying a title and channel id, both defaulting to empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class LimitFreeIntent : RouteIntent() {
    // 标题
    var title: String = ""

    // 栏目id
    var channelId: String = ""
}
