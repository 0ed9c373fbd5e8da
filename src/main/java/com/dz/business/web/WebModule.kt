/*
 * Binds the web view page route to WebActivity and fills JsRegistry when the module is created:
 * DzJsBridge is added as the bridge, then the Log, Common, Network and Recharge handlers. The
 * protocol-agreement and app-exit hooks are empty.
 */
package com.dz.business.web

import com.dz.business.base.ui.web.jsinterface.DzJsBridge
import com.dz.business.base.ui.web.jsinterface.JsRegistry
import com.dz.business.base.web.WebMR
import com.dz.business.web.jsh.CommonJsHandler
import com.dz.business.web.jsh.LogJsHandler
import com.dz.business.web.jsh.NetworkJSH
import com.dz.business.web.jsh.RechargeJsHandler
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder

class WebModule: LibModule() {

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onCreate() {
        RouteBinder.bind(WebMR.getInstance().webViewPage(), WebActivity::class.java)
        // Bridge and handlers are registered as classes, not instances. Each handler reports its
        // own interface name through getInterfaceName.
        JsRegistry.getInstance().addBridge(DzJsBridge::class.java)
        JsRegistry.getInstance().addHandler(LogJsHandler::class.java)
        JsRegistry.getInstance().addHandler(CommonJsHandler::class.java)
        JsRegistry.getInstance().addHandler(NetworkJSH::class.java)
        JsRegistry.getInstance().addHandler(RechargeJsHandler::class.java)
    }

    override fun onAppExit() {

    }
}
