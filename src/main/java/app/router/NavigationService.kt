/*
 * Extends RouteCallback with navigation by integer type and target, plus refresh.
 */
package app.router

import com.dz.platform.common.router.RouteCallback

interface NavigationService : RouteCallback {
    fun navigateTo(type: Int, target: String?)

    fun refresh()
}
