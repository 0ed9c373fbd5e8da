/*
 * Carries one request from page JavaScript to a JsCallHandler. It holds the module and action, the
 * params in raw and ParamCodec-decoded form, and the activity, WebView and component needed to act
 * on them.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.webkit.WebView;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.WebDialogHost;

/**
 * 存储从H5传递过来的每次transaction的数据
 */

public class JsRequest {
    /**
     * module name
     */
    public String moduleName;

    /**
     * action name
     */
    public String actionName;

    /**
     * 原始参数
     */
    public String params;

    /**
     * 解码后的原始参数
     */
    public String decodedParams;
    public Activity activity;
    public WebView webView;
    /**
     * Assigned after construction by the dispatcher; null when no dialog host was set.
     */
    public WebDialogHost webDialog;
    public WebViewComp webViewComp;

    /**
     * Only activity and webView are set here; the remaining fields are assigned by the caller.
     */
    public JsRequest(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
