/*
 * Declares the router interface for the web page route. Its companion lazily asks the Router for a
 * single proxy, which both getInstance and get return.
 */
package com.dz.business.base.web

import com.dz.foundation.router.Route
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface WebMR : IModuleRouter {
    @Route("web")
    fun webViewPage(): WebViewIntent

    companion object {
        const val WEB = "web"

        fun getInstance(): WebMR = get()

        fun get(): WebMR = instanceLazy.value

        private val instanceLazy: Lazy<WebMR> = lazy {
            Router.getInstance().newModuleRouter(WebMR::class.java) as WebMR
        }
    }

}
