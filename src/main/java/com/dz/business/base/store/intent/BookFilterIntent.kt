/*
 * Route intent carrying a channel id, sex and title, all nullable.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class BookFilterIntent : RouteIntent() {
    var channelId: String? = null
    var sex: Int? = null
    var title: String? = null
}
