/*
 * Library module that, when created, registers the BridgeMS implementation with the module
 * registry. It also adds an HTTP interceptor to the request manager and a route interceptor to the
 * router.
 */
package com.dz.business.bridge

import bridgeimpl.BridgeMSImpl
import com.dz.business.base.api.BridgeMS
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.network.RequestManager
import com.dz.foundation.router.Router
import app.interceptor.HttpInterceptor
import app.interceptor.RouteInterceptor
import registry.ModuleRegistry

class BridgeModule : LibModule() {
    override fun onCreate() {
        //配置模组代理
        ModuleRegistry.register(BridgeMS::class.java, BridgeMSImpl::class.java)
        registerHttpInterceptor()
        registerRouteInterceptor()
    }

    /**
     * Fixed priority value handed to the module framework.
     */
    override fun getPriority(): Int {
        return 2
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {
    }

    private fun registerHttpInterceptor() {
        RequestManager.addInterceptor(HttpInterceptor())
    }

    private fun registerRouteInterceptor() {
        Router.getInstance().addInterceptor(RouteInterceptor())
    }
}
