/*
 * Sets up the search module when it is created. It binds the search route to SearchActivity and
 * adds SearchRouteInterceptor to the router. It also registers ApiService as the ApiTask
 * implementation. The app-exit and protocol-agreement hooks do nothing.
 */
package com.dz.business.search

import api.ApiTask
import com.dz.business.base.search.SearchMR
import com.dz.business.search.ui.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import com.dz.foundation.router.Router
import impl.ApiService
import registry.ModuleRegistry

/**
 * @Description 搜索模块
 */
class SearchModule : LibModule() {

    override fun onAppExit() {
    }

    override fun onCreate() {
        initRouter()
        ModuleRegistry.modules.register(ApiTask::class.java, ApiService::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    fun initRouter() {
        RouteBinder.bind(SearchMR.get().search(), SearchActivity::class.java)
        Router.getInstance().addInterceptor(SearchRouteInterceptor())
    }
}
