/*
 * Shows a payment web page in a WebView and passes WeChat payment links to the WeChat app.
 * onCreate calls init, which sets up the status bar, inflates the layout, finds the views,
 * configures the WebView, and then loads the "link" extra with the "referer" extra as a Referer
 * header. The WebViewClient reloads http links itself with the same header, opens weixin: links
 * through an external intent, and cancels all other navigation. After WeChat has been launched,
 * the next onResume that follows a pause closes the activity.
 */
package com.dz.platform.pay.bramelix.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.pay.bramelix.R
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class BrameLixPayActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var closeTitleLayout: LinearLayout? = null
    private var closeButton: ImageView? = null // 关闭按钮

    /**
     * Set to true only in onPause and never reset, so any pause counts.
     */
    private var isPaused: Boolean = false            // 是否暂停
    /**
     * Set to true only after a weixin: intent was actually started; onResume reads it together
     * with isPaused.
     */
    private var wxAppLaunched: Boolean = false      // 拉起微信起标志

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        init()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // 设置 WebView 相关配置
    fun setupWebView(activity: Activity) {
        // When the view was not found, nothing here is configured, but the close button listener
        // below is still attached.
        webView?.apply {
            setBackgroundColor(Color.TRANSPARENT) // 设置背景色为透明
            setHorizontalScrollbarOverlay(false) // 水平滚动条不覆盖内容
            isHorizontalScrollBarEnabled = false // 水平不显示
            isVerticalScrollBarEnabled = false // 垂直不显示
            settings.apply {
                setJavaScriptEnabled(true) // 支持js
                setSupportZoom(false) // 不支持缩放
                cacheMode = WebSettings.LOAD_DEFAULT // 缓存
                allowFileAccess = true // 允许文件访问
                useWideViewPort = true // 页面自适应手机屏幕
                databaseEnabled = true
                domStorageEnabled = true
                // Lets an https page load http subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            isFocusable = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isVerticalScrollBarEnabled = false
            // Downloads are not handled in the WebView; the download URL is passed to an external
            // viewer.
            setDownloadListener(BrameLixDownloadListener(activity))
            setWebChromeClient(BrameLixPayChromeClient())
            NBSWebLoadInstrument.setWebViewClient(this, object : NBSWebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    Logger2.d("king_wxwappay", "AliWapPayActivity:onPageFinished:url：$url")
                    super.onPageFinished(view, url)

                    // Skips null, empty and about:blank loads, so only a real page reveals the
                    // WebView.
                    if (url != null && !TextUtils.isEmpty(url) && !url.contains("about:blank")) {
                        // Runs only while the WebView is still hidden, so the views are switched
                        // at most once per hide.
                        if (webView?.isVisible != true) {
                            Logger2.d("king_wxwappay", "AliWapPayActivity:onPageFinished:mLlCloseTitle?.setVisibility(View.VISIBLE)")
                            closeTitleLayout?.visibility = View.GONE
                            webView?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger2.d("king_wxwappay", "AliWapPayActivity:onPageStarted:url：$url")
                    super.onPageStarted(view, url, favicon)
                }

                // Returning true means the WebView never navigates by itself; every allowed load
                // is issued again below.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Logger2.d("king_wxwappay", "BrameLixPayActivity:shouldOverrideUrlLoading:url：$url")
                    if (url != null) {
                        url.apply {
                            return when {
                                startsWith("weixin:") -> { // 微信支付
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        // A null result means no installed app handles the weixin:
                                        // link. Nothing is launched then, but the URL is still
                                        // consumed.
                                        val resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                        if (resolveActivity != null) {
                                            startActivity(intent)
                                            wxAppLaunched = true
                                            // Here layoutParams belongs to the WebView, because it
                                            // is the apply receiver. Setting its height to 0
                                            // collapses the page while WeChat is in front.
                                            layoutParams = webView?.layoutParams?.apply { height = 0 }
                                            closeTitleLayout?.visibility = View.GONE
                                            Logger2.d("king_wxwappay", "BrameLixPayActivity:shouldOverrideUrlLoading:url：mLlCloseTitle?.GONE")
                                        }
                                    } catch (e: Exception) {
                                    }
                                    // Exceptions from parsing or launching are ignored, and the
                                    // URL counts as handled either way.
                                    true
                                }

                                // Any "https..." URL already matches "http", so both schemes take
                                // this branch.
                                startsWith("http") || startsWith("https") -> {
                                    if (view != null) {
                                        val extraHeaders: MutableMap<String, String> = HashMap<String, String>()
                                        // The referer is read again from the launching intent on
                                        // each navigation; when it is absent, the load goes out
                                        // with no Referer header.
                                        this@BrameLixPayActivity.intent.getStringExtra("referer")?.let { extraHeaders["Referer"] = it }
                                        NBSWebLoadInstrument.loadUrl(view, url, extraHeaders)
                                        SensorsDataAutoTrackHelper.loadUrl2(view, url, extraHeaders)
                                    }
                                    true
                                }

                                else -> true
                            }
                        }
                    }
                    // Reached only for a null URL, which is also swallowed.
                    return true
                }
            })
        }

        // 添加关闭按钮的点击事件
        closeButton?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish() // 关闭当前页面
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Has no overrides, so the WebView gets default chrome behaviour.
     */
    class BrameLixPayChromeClient : WebChromeClient()

    class BrameLixDownloadListener(context: Activity) : DownloadListener {
        private val activity = context

        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starts the ACTION_VIEW intent directly, with no check that some activity can handle
            // it.
            activity.startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reports the touch to instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 状态栏透明处理.
     */
    fun initStatusBar() {
        // Uses dark status-bar text unless the device is in dark mode.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .init()
    }

    /**
     * The order is required: the layout must be set before findViewById, and the views must be
     * found before setupWebView uses them.
     */
    fun init() {
        initStatusBar()
        loadView()
        initView()
        initData()
    }

    fun initView() {
        webView = findViewById(R.id.webview)
        closeTitleLayout = findViewById(R.id.ll_close_title)
        closeButton = findViewById(R.id.iv_close)
    }

    fun initData() {
        setupWebView(this)

        this.intent.apply {
            var mLink: String? = getStringExtra("link")
            val mReferer: String? = getStringExtra("referer")
            // Nothing loads unless both extras are present; with either one missing, the page
            // stays empty.
            if (mLink != null && mReferer != null) {
                val extraHeaders: MutableMap<String, String> = HashMap<String, String>()
                extraHeaders["Referer"] = mReferer
                // Safe to assert only because initView ran first; a layout without R.id.webview
                // would throw here.
                val loadingView = webView!!
                NBSWebLoadInstrument.loadUrl(loadingView, mLink, extraHeaders)
                SensorsDataAutoTrackHelper.loadUrl2(loadingView, mLink, extraHeaders)
            }
        }

    }

    fun loadView() = setContentView(R.layout.bramelix_pay_activity)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Closes the page when the user comes back after WeChat was opened. For example, WeChat
        // launches, onPause sets isPaused, and on return both flags are true, so finish runs.
        if (isPaused && wxAppLaunched) finish()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
