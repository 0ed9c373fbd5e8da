/*
 * Login route intent that is also a RouteCallbackProvider for NavigationService, with an isGuide
 * flag.
 */
package com.dz.business.base.personal.intent

import app.router.NavigationService
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallbackProvider

/**
 * 登录
 */
class LoginIntent : RouteIntent(), RouteCallbackProvider<NavigationService> {

    var isGuide : Boolean = false

    /**
     * Both animation getters return 0, not null.
     */
    override fun getEnterAnim(): Int? {
        return 0
    }

    override fun getExitAnim(): Int? {
        return 0
    }
}
