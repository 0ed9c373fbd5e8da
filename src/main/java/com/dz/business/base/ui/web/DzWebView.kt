/*
 * Configures a WebView subclass for in-app pages and passes its browser events out to callers. The
 * init block installs the settings and a chrome client once. The chrome client forwards progress,
 * filtered titles and file-chooser requests to three function properties that the owner assigns
 * after construction. Setting the over-scroll mode, which init does right after the settings, also
 * re-applies AutoSize density conversion to the top activity. The nested DzWebViewClient is
 * attached separately: it logs page timing, cancels loads on certificate errors and loads each
 * intercepted navigation itself through the monitoring and analytics hooks.
 */
package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.LocalActivityManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import me.jessyan.autosize.AutoSize

/**
 * App webview
 *
 */
class DzWebView(context: Context) : WebView(context) {

    /**
     * Assigned by the owner after construction. The chrome client checks isInitialized first, so
     * progress and title events that arrive before assignment are dropped.
     */
    lateinit var loadProgressCallback: (Int) -> Unit
    lateinit var loadTitleCallback: (String) -> Unit
    /**
     * Receives the WebView's upload callback and chooser params. The chrome client calls it
     * without an initialization check, so it has to be assigned before a page can open a file
     * picker.
     */
    lateinit var onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit

    init {
        initSettings()
        // 设置滑动到顶部或底部时，不显示弹性动画
        overScrollMode = OVER_SCROLL_NEVER
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initSettings() {
        val settings: WebSettings = settings
        // 支持 JavaScript
        settings.javaScriptEnabled = true
        // 支持本地存储
        settings.domStorageEnabled = true

        // 缓存策略
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //设置允许访问文件数据
        settings.allowFileAccess = true
        // 设置 layout 渲染算法
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // 支持缩放功能
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true // 内置缩放
        settings.displayZoomControls = false // 默认不开启缩放功能按钮
        // 支持铺满屏幕
        settings.useWideViewPort = true

        // 不开启多窗口
        settings.setSupportMultipleWindows(false)
        // Pins text scaling at 100 percent so the system font-size setting doesn't enlarge page
        // text.
        settings.textZoom = 100
        // Together with useWideViewPort, this starts pages zoomed out so their content fits the
        // screen width.
        settings.setLoadWithOverviewMode(true)

        settings.databaseEnabled = true
        // https 页面只允许引用 http 图片等被动资源，不加载 http 脚本
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (::loadProgressCallback.isInitialized) {
                    loadProgressCallback.invoke(newProgress)
                }
            }

            // Forwards the title only if it is non-empty, at most 20 characters long and free of
            // URL or error markers. For example, a title of 404 Not Found is dropped, and so is
            // any 21-character title, so the caller keeps its previous title.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // 过滤无效标题
                if (::loadTitleCallback.isInitialized
                    && !title.isNullOrEmpty()
                    && title.length <= 20
                    && !title.contains("http")
                    && !title.contains("404")
                    && !title.contains("500")
                    && !title.contains("网页无法打开")
                    && !title.contains("找不到网页")
                ) {
                    loadTitleCallback.invoke(title)
                }

            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                onFileChooser.invoke(filePathCallback, fileChooserParams)
                // Returning true tells WebView that the chooser is handled here, so the receiver
                // of onFileChooser is responsible for eventually invoking the file path callback.
                return true
            }
        }
    }

    /**
     * The init block sets the over-scroll mode, so this hook runs while the view is being built.
     * It re-applies AutoSize's global density to the top activity; when no activity is tracked,
     * only the first log line runs.
     */
    override fun setOverScrollMode(mode: Int) {
        super.setOverScrollMode(mode)
        AppLog.log("AutoSize", "setOverScrollMode ")
        val activity: Activity? = LocalActivityManager.getTopActivity()
        if (activity != null) {
            AppLog.log("AutoSize", "setOverScrollMode activity $activity ")
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
    }

    /**
     * Page client that logs load timing; it is open so screens can subclass it.
     */
    @NBSInstrumented
    open class DzWebViewClient : NBSWebViewClient() {

        private val logTag: String = "mWebView"
        /**
         * Timestamp of the latest onPageStarted. It stays 0 until the first start, so a finish
         * logged before any start prints the raw current time instead of a duration.
         */
        private var lastStartTime = 0L

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            AppLog.log(
                logTag, "onPageFinished=> $url : ${
                    System.currentTimeMillis() - lastStartTime
                }"
            )
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // 证书校验失败时取消加载
            handler.cancel()
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            AppLog.log(
                logTag,
                "onPageStarted=> $url "
            )
            // Recorded here, so the finish log measures from this point; for example, a start at
            // 1000 and a finish at 1350 logs 350.
            lastStartTime = System.currentTimeMillis()
        }

        /**
         * Loads every requested URL in this same view through the monitoring wrapper and reports
         * it to analytics. It then returns true so WebView doesn't also navigate on its own.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            AppLog.log(logTag, "shouldOverrideUrlLoading=> ${request.url}")
            val url = request.url.toString()
            if (view is View) {
                NBSWebLoadInstrument.loadUrl(view, url)
            } else {
                view.loadUrl(url)
            }
            SensorsDataAutoTrackHelper.loadUrl2(view, url)
            return true
        }
    }
}
