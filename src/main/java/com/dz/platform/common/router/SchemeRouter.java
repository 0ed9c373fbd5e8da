/*
 * Turns URIs into navigation: parseUri sorts a URI into a native route, an in-app web page or
 * another app, and dispatch acts on that sort. Native URIs carry the route name in the action
 * query parameter and a JSON object in param. That JSON is kept both as the raw string passed to
 * Router and as a Bundle of string values. Deep links are built the other way by buildDeepLink,
 * and web pages are opened by wrapping the URL into a dz deep link for the web route and routing
 * that link again.
 */
package com.dz.platform.common.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.GsonUtils;
import com.dz.foundation.base.utils.Logger2;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.Router;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由跳转
 */
public class SchemeRouter {

    /**
     * Filled on the first call to getAllowedSchemes, then reused as is.
     */
    public static ArrayList<String> allowedSchemes;

    public static ArrayList<String> allowedAuthorities;

    public static ArrayList<String> getAllowedSchemes() {
        if (allowedSchemes == null) {
            allowedSchemes = new ArrayList<>();
            allowedSchemes.add("dz");
            // The package name without dots also counts as a scheme, so a package such as
            // com.example.app accepts comexampleapp URIs.
            allowedSchemes.add(AppModule.INSTANCE.getPackageName().replace(".", ""));
        }
        return allowedSchemes;
    }

    public static ArrayList<String> getAllowedAuthorities() {
        if (allowedAuthorities == null) {
            allowedAuthorities = new ArrayList<>();
            allowedAuthorities.add("android");
            allowedAuthorities.add("app.client");
            // Authorities are compared as whole strings, so here the package name keeps its dots.
            allowedAuthorities.add(AppModule.INSTANCE.getPackageName());
            allowedAuthorities.add("android.family");
        }
        return allowedAuthorities;
    }


    public static Bundle parseExtras(Uri uri) {
        Logger2.Companion.debug("SchemeRouter", "parseExtras:" + uri.toString());
        Bundle extras = null;
        // Returns null, not an empty Bundle, when the URI has no query; every value is stored as a
        // string, and for a name repeated in the query getQueryParameter yields only the first
        // value.
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            String value = uri.getQueryParameter(name);
            if (extras == null)
                extras = new Bundle();
            extras.putString(name, value);
        }


        return extras;
    }

    public static UriInfo parseUri(Uri uri) {

        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();

        UriInfo uriInfo = new UriInfo();
        uriInfo.scheme = scheme;

        // Both the scheme and the authority must be on the lists; a dz URI with an unlisted
        // authority falls through to OTHER_APP.
        if (getAllowedSchemes().contains(scheme) && getAllowedAuthorities().contains(authority)) {//自有协议跳native页面
            Bundle extras = parseExtras(uri);
            if (extras != null) {
                try {

                    uriInfo.setParam(
                            UriInfo.NATIVE,
                            extras.getString("action", ""),
                            extras.getString("param", ""));

                    uriInfo.uri = uri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) { //https webview 加载
            uriInfo.goTo = UriInfo.WEBVIEW;
            uriInfo.uri = uri.toString();
        } else {//其他App跳转 OTHER_APP
            uriInfo.goTo = UriInfo.OTHER_APP;
            uriInfo.uri = uri.toString();
        }
        return uriInfo;
    }

    public static void startNativeAction(UriInfo uriInfo) {
        // Router receives the action and the raw JSON string, not the parsed extras Bundle.
        Router.getInstance()
                .createIntent(uriInfo.action)
                .withJsonParams(uriInfo.jsonParam)
                .start();
    }

    public static void jumpToWebView(String url, boolean transparentMode) {
        Logger2.Companion.debug("SchemeRouter", "jumpToWebView url:" + url);

        HashMap<String, Object> params = new HashMap<>();
        params.put("url", url);

        routeUrl(buildDeepLinkWithParams("web", params));
    }


    public static class UriInfo implements Serializable {

        /**
         * 页面跳转到本地页面
         */
        public static final String NATIVE = "native";
        /**
         * 调用本地的webView
         */
        public static final String WEBVIEW = "webView";
        /**
         * 调用浏览器
         */
        public static final String BROWSER = "browser";

        public static final String OTHER_APP = "other_app";

        /**
         * Empty until setParam or parseUri sets it; an empty value matches no case in dispatch.
         */
        private String goTo = "";
        public String scheme;

        public String action = "";
        public String uri;

        /**
         * Raw JSON object text from the param query value; toDeepLink and buildRouteIntent read
         * this string, while extras is derived from it in setParam.
         */
        public String jsonParam;

        /**
         * goTo = native
         */
        public Bundle extras;

        public UriInfo() {
        }

        public String getGoTo() {
            return goTo;
        }

        public String getAction() {
            return action;
        }

        public Bundle getExtras() {
            return extras;
        }

        public String getScheme() {
            return scheme;
        }

        public void setParam(String goTo, String action, String jsonParam) {
            try {
                this.goTo = goTo;
                this.action = action;
                this.jsonParam = jsonParam;
                // When the JSON cannot be parsed, extras becomes null while jsonParam keeps the
                // unparsed text.
                this.extras = parseAppPageParam(jsonParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private Bundle parseAppPageParam(String jsonParam) {
            try {
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(jsonParam)) {
                    return bundle;
                }

                JSONObject jsonObject = new JSONObject(jsonParam);
                JSONArray keys = jsonObject.names();
                if (keys != null) {
                    int keylen = keys.length();
                    for (int i = 0; i < keylen; i++) {
                        String keyName = keys.get(i).toString();
                        // optString turns numbers, booleans and nested objects into their string
                        // form, so {"id":5} yields the string 5 under id.
                        String value = jsonObject.optString(keyName);
                        bundle.putString(keyName, value);
                    }
                }
                return bundle;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public String toDeepLink() {
            return buildDeepLink(action, jsonParam);
        }

        public void appendParam(String key, Object val) {
            try {
                // An existing key keeps its value, and stored JSON that cannot be parsed leaves
                // jsonParam unchanged; extras is not rebuilt here, so only readers of jsonParam
                // see the added key.
                JSONObject jsonObject = TextUtils.isEmpty(jsonParam) ? new JSONObject() : new JSONObject(jsonParam);
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, val);
                }
                jsonParam = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    public static void routeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Empty or null input is ignored; anything else is parsed and dispatched.
        route(Uri.parse(url));
    }

    public static RouteIntent buildRouteIntent(UriInfo uriInfo) {
        return Router.getInstance().createIntent(uriInfo.action).withJsonParams(uriInfo.jsonParam);
    }

    /**
     * Returns null instead of throwing when parsing fails, for callers that only want to inspect a
     * URL.
     */
    public static UriInfo parseUriSafely(String url) {
        try {
            return parseUri(Uri.parse(url));
        } catch (Exception e) {
            return null;
        }
    }

    public static void route(Uri uri) {
        dispatch(parseUri(uri));
    }

    public static String buildDeepLink(String activityID, String jsonParam) {
        String link = null;
        // jsonParam is inserted as given, so callers must already have URL-encoded it; a null
        // jsonParam becomes the text null.
        link = "dz://android?action=" + activityID + "&param=" + jsonParam;
        return link;
    }

    public static String buildDeepLinkWithParams(String activityID, HashMap<String, Object> params) {
        String jsonParam = "";
        if (params != null && params.size() > 0) {
            jsonParam = GsonUtils.toJson(params);
            try {
                // Encoding keeps characters such as &, = and quotes in the JSON from splitting the
                // query; getQueryParameter decodes them again in parseExtras.
                jsonParam = URLEncoder.encode(jsonParam, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return buildDeepLink(activityID, jsonParam);
    }

    /**
     * Returns an empty string, never null, when the URL has no action parameter.
     */
    public static String getActionFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String action = uri.getQueryParameter("action");
        if (action == null) {
            action = "";
        }
        return action;
    }

    public static void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri); // 创建Intent，使用ACTION_VIEW
        // Started from the Application context, which needs FLAG_ACTIVITY_NEW_TASK; unlike
        // openOtherApp, a failure such as no app handling the URI is not caught here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppModule.INSTANCE.getApplication().startActivity(intent);// 显示浏览器界面
    }

    public static void openOtherApp(String url){
        // Failures such as no app handling the URI are printed and swallowed.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            AppModule.INSTANCE.getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dispatch(UriInfo uriInfo) {
        // BROWSER is handled here but parseUri never produces it; it only arrives through a
        // caller's setParam.
        switch (uriInfo.goTo) {
            case UriInfo.NATIVE:
                startNativeAction(uriInfo);
                break;
            case UriInfo.WEBVIEW:
                jumpToWebView(uriInfo.uri,false);
                break;
            case UriInfo.BROWSER:
                openInBrowser(uriInfo.uri);
                break;
            case UriInfo.OTHER_APP:
                openOtherApp(uriInfo.uri);
                break;
            default:
                break;
        }
    }
}
