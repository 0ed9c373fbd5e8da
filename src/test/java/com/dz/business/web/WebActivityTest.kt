package com.dz.business.web

import android.webkit.WebView
import codec.ParamCodec
import com.dz.business.base.ui.web.jsinterface.DzJsBridge
import com.dz.business.base.view.DzTitleBar
import com.dz.business.base.web.WebMR
import com.dz.business.main.MainApp
import com.dz.business.web.ui.page.WebActivity
import com.dz.platform.common.toast.ToastManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A web page opened through WebMR over the home page: the URL the app gives (a local page), the
 * title bar, and the JS bridge that page scripts call and that answers them.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private lateinit var app: MainApp
    private val page = "file:///android_asset/help.html"

    @Before
    fun setUp() {
        app = MainApp()
        app.openMain()
    }

    @After
    fun tearDown() = app.stop()

    private fun open(title: String?): WebActivity {
        WebMR.get().webViewPage().apply {
            url = page
            this.title = title
            routeSource = "personal"
        }.start()
        return app.startNext(WebActivity::class.java)
    }

    private fun WebActivity.webView(): WebView {
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)!!
    }

    /** A page script's call through the bridge: module, action, params; returns the answer it gets. */
    private fun WebView.call(module: String, action: String, params: String): JSONObject {
        val bridge = shadowOf(this).getJavascriptInterface("DzJsBridge") as DzJsBridge
        bridge.nmRequest(JSONObject().put("module", module).put("action", action)
            .put("params", ParamCodec.encode(params)).put("callback", "onAnswer").toString())
        app.idle()
        val js = shadowOf(this).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:onAnswer('"))
        return JSONObject(js.removePrefix("javascript:onAnswer('").removeSuffix("')").replace("\\'", "'"))
    }

    @Test
    fun webPageOpensTheGivenUrlUnderItsTitleAndAnswersPageScripts() {
        val activity = open("帮助中心")
        assertEquals("帮助中心", activity.findViewById<DzTitleBar>(R.id.titleBar).titleText)
        val webView = activity.webView()
        val loaded = shadowOf(webView).lastLoadedUrl
        // the app's own parameters go with the page address
        assertTrue(loaded, loaded.startsWith("$page?json="))
        assertEquals(RuntimeEnvironment.getApplication().packageName,
            JSONObject(android.net.Uri.parse(loaded).getQueryParameter("json")!!).getString("pname"))

        val source = webView.call("Common", "getSource", "{}")
        assertEquals("1", source.getString("code"))
        assertEquals("personal", JSONObject(String(ParamCodec.decode(source.getString("result")))).getString("source"))

        webView.call("Common", "showToast", "{\"msg\":\"已加入书架\"}")
        assertEquals("已加入书架", ToastManager.getInstance().pendingMessage?.text)

        // an action no handler knows is answered "not found"
        assertEquals("-1", webView.call("Common", "noSuchAction", "{}").getString("code"))
        assertEquals("-1", webView.call("", "closePage", "{}").getString("code"))

        webView.call("Common", "closePage", "{}")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAGivenTitleTheBarShowsThePageTitleAndBackClosesThePage() {
        val activity = open(null)
        val webView = activity.webView()
        val chrome = shadowOf(webView).webChromeClient
        chrome.onReceivedTitle(webView, "活动规则")
        val bar = activity.findViewById<DzTitleBar>(R.id.titleBar)
        assertEquals("活动规则", bar.titleText)
        // titles that are addresses or error pages are not shown
        chrome.onReceivedTitle(webView, "http://127.0.0.1/rules")
        chrome.onReceivedTitle(webView, "404 Not Found")
        assertEquals("活动规则", bar.titleText)

        // the page's load progress shows in the bar along the top, over the page
        chrome.onProgressChanged(webView, 60)
        val loading = activity.findViewById<android.widget.ProgressBar>(R.id.loadingBar)
        assertEquals(60, loading.progress)
        assertTrue(loading.isShown && loading.height < (loading.parent as android.view.View).height / 10)
        app.picture(activity, "web")

        // with no page history, back on the bar closes the page
        app.tap(bar.getChildAt(0))
        assertTrue(activity.isFinishing)
    }
}
