package com.dz.business.base.vm

import com.dz.business.base.ui.component.status.StatusController
import com.dz.foundation.router.RouteIntent

/**
 * ViewModel of a page (activity, fragment, page component or dialog): holds the route intent the
 * page was opened with, and the page's status (loading, empty, error) that the page's
 * StatusComponent shows.
 */
open class PageVM<RI : RouteIntent?> : ComponentVM() {

    private var routeIntent: RI? = null

    /**
     * 页面状态: post a state with e.g. statusController.showContent().dispatch(); the page observes it.
     */
    val statusController = StatusController()

    fun getRouteIntent(): RI? = routeIntent

    /**
     * Set by the page before its init hooks run. Takes any RouteIntent so that pages, which only
     * know their ViewModel as PageVM<out RouteIntent>, can hand it on; it must be of type RI.
     */
    @Suppress("UNCHECKED_CAST")
    fun setRouteIntent(routeIntent: RouteIntent?) {
        this.routeIntent = routeIntent as RI?
    }
}
