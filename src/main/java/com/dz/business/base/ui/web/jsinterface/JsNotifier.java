/*
 * Pushes an event that native code starts into the page by calling its nmNotify function with a
 * JSON object of module, action and, when present, params encoded through ParamCodec.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.text.TextUtils;
import android.webkit.WebView;

import codec.ParamCodec;

import com.dz.business.base.ui.web.WebViewJsUtils;
import com.dz.foundation.base.utils.Logger2;

import org.json.JSONObject;

/**
 * Android 原生通知H5的工具类
 */
public class JsNotifier {

    /**
     * Android 原生通知H5
     */
    public static void callNotify(WebView webView, String module, String action, String resultParams) {
        JSONObject json = new JSONObject();

        try {
            json.put("module", module);
            json.put("action", action);

            // Null or empty resultParams leaves the params key out, so the page sees only module
            // and action.
            if (!TextUtils.isEmpty(resultParams)) {
                json.put("params", ParamCodec.encode(resultParams));
            }

        } catch (Exception e) {
        }
        Logger2.log("JsInvokeResponse", "resultCallback:" + json.toString());
        String callKey = "nmNotify";
        WebViewJsUtils.callJs(webView, callKey, json.toString());
    }
}
