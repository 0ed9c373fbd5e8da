/*
 * Route intent carrying a desktop component size, which toString appends to the base text.
 */
package com.dz.business.base.bcommon.intent

import com.dz.foundation.router.RouteIntent

class AddWidgetIntent : RouteIntent() {
    var desktopComponentSize = ""
    override fun toString(): String {
        return super.toString() + "::desktopComponentSize=$desktopComponentSize"
    }
}
