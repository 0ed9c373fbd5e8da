/*
 * Runs an Alipay WAP payment in a WebView and hands off to the Alipay app when the page navigates
 * to an alipay URL. onCreate styles the system bars, inflates the layout, creates a detached
 * WebView and loads the HTML fragment from the "link" extra. The WebViewClient then does one of
 * two things: it launches the Alipay app, collapses the WebView and hides the title bar, or it
 * attaches and shows the WebView. A finished about:blank page schedules a delayed show unless
 * Alipay was already launched. isAlipayLaunched and paused are shared between these callbacks and
 * the lifecycle, so the screen closes itself when it resumes after Alipay has been started.
 */
package com.dz.platform.pay.aliwap.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.R as CommonR
import com.dz.platform.pay.aliwap.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 支付页面
 */
@NBSInstrumented
class ALIWapPayActivity : AppCompatActivity() {

    companion object {
        /**
         * Tag passed to every Logger2.log call in this screen.
         */
        private const val TAG = "king_pay-aliwappay"
    }

    /**
     * Created in initView but not attached to any parent until showWebView adds it to
     * webViewParent, so the payment page loads without being shown.
     */
    private var webView: WebView? = null
    /**
     * Set only after an alipay URL resolved to an activity and was started; it stops the delayed
     * showWebView and lets onResume close the screen.
     */
    private var isAlipayLaunched: Boolean = false
    /**
     * Set on every onPause and never cleared; onResume needs it to tell a return from another app
     * apart from the first resume.
     */
    private var paused = false
    private var closeIcon: ImageView? = null
    private var closeTitleLayout: LinearLayout? = null
    /**
     * Container the WebView is attached to on the first showWebView call.
     */
    private var webViewParent: ViewGroup? = null
    /**
     * Handle of the pending delayed show scheduled by checkShowWebView, cancelled in onDestroy.
     */
    private var delayedTask: TaskHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        init()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Order matters: loadView must set the layout before initView looks up views, and those views
     * must exist before initData configures the WebView and the click listeners.
     */
    private fun init() {
        setupImmersionBar()
        loadView()
        initView()
        initData()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            transparentNavigationBar()
            // Gives dark status-bar text in light mode and light text in dark mode.
            statusBarDarkFont(!DeviceUtils.isDarkMode(this@ALIWapPayActivity))
            init()
        }
    }

    private fun loadView() {
        setContentView(R.layout.aliwap_pay_activity)
    }

    private fun initView() {
        webView = WebView(this)
        // These ids must exist in aliwap_pay_activity, or the fields stay null and the related
        // steps are skipped.
        webViewParent = findViewById(R.id.webview_parent)
        closeTitleLayout = findViewById(R.id.ll_close_title)
        closeIcon = findViewById(R.id.iv_close)
    }

    private fun initData() {
        setupWebView(this@ALIWapPayActivity)
        // The "link" extra is not opened as a URL; buildHtml puts it verbatim into the page body.
        val link = intent.getStringExtra("link")
        Logger2.log(TAG, "initData:link：$link")
        webView!!.run {
            val html = buildHtml(link)
            // Loads with a null base URL, passing the HTML through both the NBS and Sensors Data
            // helpers.
            NBSWebLoadInstrument.loadDataWithBaseURL(this, null, html, "text/html", "UTF-8", null)
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(this, null, html, "text/html", "UTF-8", null)
        }
    }

    /**
     * For example, url "<form/>" gives "<!DOCTYPE HTML><html><body><form/></body></html>";
     * StringBuffer appends a null url as the four characters null.
     */
    private fun buildHtml(url: String?): String {
        val buffer = StringBuffer()
        buffer.append("<!DOCTYPE HTML>")
            .append("<html>")
            .append("<body>")
            .append(url)
            .append("</body>")
            .append("</html>")
        return buffer.toString()
    }

    private fun setupWebView(activity: Activity) {
        webView?.run {
            setHorizontalScrollbarOverlay(false)
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.run {
                javaScriptEnabled = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = true
                useWideViewPort = true
                databaseEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            isFocusable = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            isVerticalScrollBarEnabled = false
            // Downloads are not handled by the WebView; ExternalDownloadListener hands them to
            // another app.
            setDownloadListener(ExternalDownloadListener(activity))
            webChromeClient = ChromeClient()
            NBSWebLoadInstrument.setWebViewClient(this, object : NBSWebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger2.log(TAG, "AliWapPayActivity:onPageStarted:url：$url")
                    super.onPageStarted(view, url, favicon)
                }

                // Always returns true, so the WebView never follows a link on its own. Alipay
                // links go to the Alipay app or the shown WebView, http links (which covers https)
                // are loaded again explicitly, and every other scheme is dropped.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    Logger2.log(TAG, "AliWapPayActivity:shouldOverrideUrlLoading:url：$url")
                    url?.let {
                        // The alipay prefix also matches alipays:, so any URL starting with alipay
                        // lands here.
                        if (it.startsWith("alipays:") || it.startsWith("alipay")) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                // resolveActivity returns null when no installed app handles the
                                // URL, in which case the payment continues in the WebView.
                                val componentName = packageManager.resolveActivity(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                                if (componentName != null) {
                                    startActivity(intent)
                                    isAlipayLaunched = true
                                    // After the handoff the WebView is collapsed to zero height
                                    // and the title bar is hidden, so no part of the payment page
                                    // shows until the user comes back.
                                    val layoutParams = webView?.layoutParams
                                    layoutParams?.height = 0
                                    this@run.layoutParams = layoutParams
                                    closeTitleLayout?.run {
                                        visibility = View.GONE
                                    }
                                } else {
                                    showWebView(it)
                                }
                            } catch (e: Exception) {
                            }
                        } else if (it.startsWith("http") || it.startsWith("https")) {
                            // With a null view the http link is ignored.
                            if (view != null) {
                                NBSWebLoadInstrument.loadUrl(view, it)
                                SensorsDataAutoTrackHelper.loadUrl2(view, it)
                            }
                        }
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Logger2.log(TAG, "AliWapPayActivity:onPageFinished:url：$url")
                    url?.run {
                        // Only a finished about:blank page schedules the delayed show; other pages
                        // finishing change nothing.
                        if (!TextUtils.isEmpty(this) && this.contains("about:blank")) {
                            checkShowWebView(this)
                        }
                    }

                }
            })
        }
        closeIcon?.run {
            // The close icon only finishes the activity; no result is set here.
            setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        closeTitleLayout?.run {
            // consumes clicks on the title bar
            setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    /**
     * 延迟检查并显示webview
     */
    private fun checkShowWebView(url: String) {
        // If Alipay has been launched by the time the delay runs, the WebView stays hidden;
        // otherwise it is attached and shown.
        delayedTask = TaskManager.delayTask(1800) {
            if (!isAlipayLaunched) {
                showWebView(url)
            }
        }
    }

    private fun showWebView(url: String) {
        webView?.run {
            // addView throws if the view already has a parent, so the WebView is attached only on
            // the first call, and later calls only make it visible again.
            if (this.parent == null) {
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewParent?.addView(this, params)
            }
            webViewParent?.visibility = View.VISIBLE
            closeTitleLayout?.visibility = View.VISIBLE
            visibility = View.VISIBLE
            // Once the page is visible, the bars switch from transparent to the card colour, with
            // icons chosen by dark mode and content fitted below the system bars.
            val color = CommonR.color.common_card_FFFFFFFF
            ImmersionBar.with(this@ALIWapPayActivity).statusBarColor(color)
                .navigationBarColor(color).navigationBarDarkIcon(
                    !DeviceUtils.isDarkMode(
                        this@ALIWapPayActivity
                    )
                )
                .statusBarDarkFont(!DeviceUtils.isDarkMode(this@ALIWapPayActivity)).fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_SHOW_BAR).init()
        }
    }

    /**
     * Opens each download URL with ACTION_VIEW so another app handles it; this screen saves
     * nothing.
     */
    private class ExternalDownloadListener(context: Activity) : DownloadListener {
        private val activity: Activity = context

        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }
    }

    /**
     * Adds no behaviour beyond the default WebChromeClient.
     */
    private class ChromeClient : WebChromeClient()

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()

    }

    override fun onDestroy() {
        // Cancels a pending delayed show so it cannot run against a destroyed activity.
        delayedTask?.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
    }

    override fun onPause() {
        // Any pause counts, including the one caused by starting the Alipay app.
        paused = true
        super.onPause()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Returning after the Alipay app was started closes the payment screen; the first resume
        // never does, because paused is still false then.
        if (paused && isAlipayLaunched) {
            finish()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
