/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry): the hooks the
 * app calls, with no monitoring; where the hook wraps a real call, it makes that call.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Map;

public class NBSWebLoadInstrument {
    public static void setWebViewClient(WebView view, WebViewClient client) {
        view.setWebViewClient(client);
    }

    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    public static void loadUrl(WebView view, String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
    }

    public static void loadDataWithBaseURL(WebView view, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
