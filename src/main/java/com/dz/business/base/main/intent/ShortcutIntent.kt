/*
 * Route intent that carries a single nullable currentBookId string.
 */
package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

class ShortcutIntent : RouteIntent() {
    var currentBookId: String? = null
}
