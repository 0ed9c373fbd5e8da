/*
 * Gathers, for one page, the Activity, the WebViewComp and an optional dialog host that JavaScript
 * requests need. It builds fresh bridge and handler instances from the classes held in JsRegistry.
 * Construction installs every bridge class as a JavaScript interface on the component's WebView.
 * It then fills jsHandlers keyed by each handler's interface name, which DzJsBridge looks up by
 * the request's module. Classes registered after construction are not picked up by this manager.
 */
package com.dz.business.base.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.jsinterface.JsBridge;
import com.dz.business.base.ui.web.jsinterface.JsCallHandler;
import com.dz.business.base.ui.web.jsinterface.JsRegistry;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 提供Activity给WebComponent
 */

public class WebManager {

    /**
     * Keyed by getInterfaceName; if two handler classes share a name, only the one inserted last
     * remains, and set iteration order decides which that is.
     */
    public HashMap<String, JsCallHandler> jsHandlers;
    /**
     * Null until setWebDialog is called; it is passed on to each request as it is.
     */
    public WebDialogHost webDialog;
    public Activity activity;
    public WebViewComp webViewComp;

    public WebManager(Activity activity, WebViewComp webViewComp) {
        jsHandlers = new HashMap<>();
        this.activity = activity;
        this.webViewComp = webViewComp;
        // webViewComp must already provide its WebView at this point, since bridges are attached
        // during construction.
        registerJsInterfaces();
        registerJsHandlers();
    }

    public HashMap<String, JsCallHandler> getJsHandlers() {
        return jsHandlers;
    }

    public WebDialogHost getWebDialog() {
        return webDialog;
    }

    public void setWebDialog(WebDialogHost webDialog) {
        this.webDialog = webDialog;
    }

    public Activity getActivity() {
        return activity;
    }

    public WebViewComp getWebViewComp() {
        return webViewComp;
    }

    /**
     * 通过反射来注册Android Native提供给H5的JavaScript interface
     */
    @SuppressLint("JavascriptInterface")
    public final void registerJsInterfaces() {
        HashSet<Class<? extends JsBridge>> classes = JsRegistry.getInstance().getBridgeClasses();

        if (classes != null) {
            for (Class<? extends JsBridge> bridgeClass : classes) {
                try {
                    // Needs a public no-argument constructor; a class that fails to instantiate or
                    // attach is printed and skipped, and the remaining classes still register.
                    JsBridge bridge = bridgeClass.newInstance();
                    // The manager is set before addJavascriptInterface so that calls from the page
                    // can reach it.
                    bridge.setWebManager(this);
                    // getBridgeName becomes the object name seen by page JavaScript, so DzJsBridge
                    // is called as DzJsBridge.nmRequest(...).
                    webViewComp.getWebView().addJavascriptInterface(bridge, bridge.getBridgeName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通过反射来注册处理H5提供的JavaScript interface回调的处理类
     */
    public final void registerJsHandlers() {
        HashSet<Class<? extends JsCallHandler>> classes = JsRegistry.getInstance().getHandlerClasses();

        if (classes != null) {
            for (Class<? extends JsCallHandler> handlerClass : classes) {
                try {
                    JsCallHandler handler = handlerClass.newInstance();
                    jsHandlers.put(handler.getInterfaceName(), handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
