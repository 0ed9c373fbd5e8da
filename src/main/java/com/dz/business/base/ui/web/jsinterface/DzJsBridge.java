/*
 * Receives JSON requests from page JavaScript through nmRequest, moves them onto the main thread
 * and routes them by module name to a JsCallHandler. Each request carries module, action, params
 * and an optional callback. The params are decoded with ParamCodec, and both forms are kept on a
 * JsResponder and a JsRequest. The handler registered under the module in the WebViewComp's
 * manager receives both objects. If there is no such handler, or it returns false, the responder
 * sends a not-found reply.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import codec.ParamCodec;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.WebDialogHost;
import com.dz.business.base.ui.web.WebManager;
import com.dz.foundation.base.utils.Logger2;
import android.os.Looper;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.HashMap;

import org.json.JSONObject;

public class DzJsBridge extends JsBridge{

    public static void doInvoke(WebManager webManager, final String requestJson) {
        Logger2.log("DzJsBridge", "doInvoke" + requestJson);
        final Activity activity = webManager.getActivity();
        final WebDialogHost webDialog = webManager.getWebDialog();
        final WebViewComp webViewComp = webManager.getWebViewComp();
        // JavaScript interface calls arrive on a WebView background thread, so this decides
        // between dispatching now and posting to the activity's UI thread.
        boolean isUiThread = Looper.myLooper() == Looper.getMainLooper();

        if (isUiThread) {
            dispatchRequest(activity, webDialog, webViewComp, requestJson);
        } else if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                // preRunMethod and sufRunMethod bracket the dispatch for runtime instrumentation.
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    invokeOnUiThread(activity, webDialog, webViewComp, requestJson);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    public static void invokeOnUiThread(Activity activity, WebDialogHost webDialog, WebViewComp webViewComp,String request) {
            dispatchRequest(activity, webDialog,webViewComp, request);
    }

    public static void dispatchRequest(Activity activity, WebDialogHost webDialog,WebViewComp webViewComp, String requestStr) {
        // webViewComp must be non-null; this call sits outside the try, so a failure here is not
        // turned into a reply.
        WebView webView = webViewComp.getWebView();
        JsResponder responder = new JsResponder(activity, webView);

        // Parsing comes first so the responder knows the module, action and callback before any
        // reply; optString returns an empty string for missing keys.
        try { // 所有异常都拦截
            JSONObject json = new JSONObject(requestStr);
            String moduleName = json.optString("module");
            String actionName = json.optString("action");
            responder.moduleName = moduleName;
            responder.actionName = actionName;
            String paramBase64 = json.optString("params");
            // If decoding the params fails, the catch below sends the reply.
            responder.decodedParams = new String(ParamCodec.decode(paramBase64));
            responder.params = paramBase64;
            responder.callbackName = json.optString("callback");

            // Example: {"module":"m","callback":"cb"} has no action, so cb receives code -1
            // without any handler lookup.
            if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(actionName)) {
                responder.sendNotFound();
                return;
            }

            // Handlers come from the WebViewComp's own manager, not from the one doInvoke
            // received.
            HashMap<String, JsCallHandler> jsHandlers = webViewComp.getWebManager().getJsHandlers();

            if (jsHandlers != null) {
                JsCallHandler handler = jsHandlers.get(moduleName);

                if (handler != null) {
                    JsRequest request = new JsRequest(activity, webView);
                    request.actionName = actionName;
                    request.webDialog = webDialog;
                    request.webViewComp = webViewComp;
                    request.moduleName = moduleName;
                    request.params = paramBase64;
                    request.decodedParams = new String(ParamCodec.decode(paramBase64));

                    // true means the handler owns the reply; false falls through to not found, for
                    // instance for an action the module does not know.
                    if (handler.handleMessage(request, responder)) {
                        return;
                    }
                }
            }

            // 没有找到对应的moduleHandler，或者moduleHandler没有找到对应的action会到这里，发送not found
            responder.sendNotFound();
        } catch (Exception e) {
            // The exception's message is sent with code 0 through sendSuccess; for a malformed
            // JSON string that is the parser's error text.
            responder.sendSuccess(e.getMessage());
        }
    }

    @Override
    public String getBridgeName() {
        // WebManager uses this as the JavaScript object name, so page code calls
        // DzJsBridge.nmRequest.
        return "DzJsBridge";
    }

    @JavascriptInterface
    public void nmRequest(final String requestJson) {
        doInvoke(getWebManager(), requestJson);
    }
}
