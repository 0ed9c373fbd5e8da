/*
 * Declares the search module's route interface. The companion lazily builds one router through
 * Router.newModuleRouter, and getRouter, getInstance and get all return that same instance.
 */
package com.dz.business.base.search

import com.dz.foundation.router.Route
import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface SearchMR : IModuleRouter {
    companion object {
        const val SEARCH = "search"
        
        private val routerLazy: SearchMR by lazy {
            Router.getInstance().newModuleRouter(SearchMR::class.java)
        }

        fun getRouter(): SearchMR {
            return getInstance()
        }

        fun getInstance(): SearchMR {
            return routerLazy
        }

        fun get(): SearchMR = routerLazy
    }

    /**
     * Bound to the "search" key, this returns a SearchIntent.
     */
    @Route(SEARCH)
    fun search(): SearchIntent
}
