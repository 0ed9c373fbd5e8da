/*
 * Builds the reply to one page request and delivers it by calling a JavaScript function in the
 * WebView. Every reply carries code, module, action, message and the request's original params,
 * and results are encoded with ParamCodec. The codes in use are 1 for a result, 0 for a message
 * and -1 when no native method matched.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import codec.ParamCodec;

import com.dz.business.base.ui.web.WebViewJsUtils;
import com.dz.foundation.base.utils.Logger2;

import org.json.JSONObject;

/**
 * 发回给H5的响应机制类
 */

public class JsResponder {
    public Activity activity;
    public WebView webView;

    public String moduleName;
    public String actionName;
    public String params;
    public String decodedParams;
    public String callbackName; // 回调函数名称

    public JsResponder(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public final void sendResponse(WebView webView, String action, String code, String msg, String resultParams) {
        JSONObject json = new JSONObject();

        try {
            json.put("code", code);
            json.put("module", moduleName);
            json.put("action", action);
            json.put("message", msg);
            json.put("params", params);
            // A null result leaves the key out, while an empty string is still encoded.
            if (resultParams != null) {
                json.put("result", ParamCodec.encode(resultParams));
            }
        } catch (Exception e) {
        }
        Logger2.log("JsInvokeResponse", "resultCallback:" + json.toString());
        String callKey;

        // With no callback the reply goes to the page's nmResponse function; a callback of "cb"
        // routes it to cb instead.
        if (TextUtils.isEmpty(callbackName)) {
            callKey = "nmResponse";
        } else {
            callKey = callbackName;
        }
        WebViewJsUtils.callJs(webView, callKey, json.toString());
    }

    public void sendResult(String resultParams) {
        // Code 1 with an empty message; resultParams goes into the result field.
        sendResponse(webView, actionName, "1", "", resultParams);
    }

    public void sendSuccess(String msg) {
        sendResponse(webView, actionName, "0", msg, null);
    }

    public void sendEmptySuccess() {
        // Sends "{}" encoded as the result, so the page still receives code 1 with a result field.
        sendResult("{}");
    }

    public void sendNotFound() {
        sendResponse(webView, actionName, "-1", "找不到原生方法", null);
    }
}
