/*
 * Hosts a pooled web view inside a component, shows a progress bar while pages load, and switches
 * a status view to an error or content state once progress reaches 100. initData obtains the view
 * from WebPool and wires its progress, file-chooser and page callbacks; initView adds that view to
 * flContent, so it relies on initData having run first. hasLoadError is written by the web client
 * and read when progress hits 100. readyToShow and webLoadCallback let a caller learn of readiness
 * whether it registers before or after onReadyToShow.
 */
package com.dz.business.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseCompWebviewBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.ui.web.DzWebView
import com.dz.business.base.ui.web.WebManager
import com.dz.business.base.ui.web.WebPool
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import util.ActivityHelper

@NBSInstrumented
class WebViewComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseCompWebviewBinding, String>(context, attrs, defStyleAttr) {

    /**
     * Obtained from WebPool in initData; reading it earlier throws, since it is lateinit.
     */
    private lateinit var mWebView: DzWebView

    private lateinit var mWebManager: WebManager

    /**
     * Cleared on each page start and set only by main-frame errors, so a failed image or script
     * does not cause the error state.
     */
    private var hasLoadError: Boolean = false
    /**
     * Becomes true only through onReadyToShow and is never reset in this class.
     */
    private var readyToShow: Boolean = false

    /**
     * The owner must assign this before the page opens a file chooser; the web view's
     * onFileChooser forwards to it, and invoking it while unassigned throws.
     */
    lateinit var onShowFileChooser: (
        callback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?
    ) -> Unit

    private var webLoadCallback: WebLoadCallback? = null

    interface WebLoadCallback {
        fun onLoaded()
    }

    override fun initListener() {
    }

    override fun initData() {
        mWebView = WebPool.instance.obtain(context).apply {
            // For a value below 100, the bar is made visible again if hidden and its progress is
            // updated; at 100 the bar fades out over 200 ms and the status view is chosen from
            // hasLoadError.
            this.loadProgressCallback = {
                if (it < 100 && mViewBinding.loadingBar.visibility == View.GONE) {
                    mViewBinding.loadingBar.visibility = View.VISIBLE
                }
                mViewBinding.loadingBar.progress = it
                if (it == 100) {
                    mViewBinding.loadingBar.apply {
                        // WebViewLoadingListener hides the bar and resets its alpha to 1 when the
                        // fade ends, so the next load starts with an opaque bar.
                        animate().setListener(WebViewLoadingListener(this@WebViewComp))
                            .alpha(0f).duration = 200
                    }
                    if (hasLoadError) {
                        // State 2 is paired with a primary action that clears the error flag and
                        // reloads the current page; state 4 is bound when no main-frame error was
                        // recorded.
                        mViewBinding.statusCom.bindData(StatusData().setState(2).setActionListener(object : StatusComponent.StatusActionListener {
                            override fun onPrimaryAction() {
                                hasLoadError = false
                                reloadUrl()
                            }
                        }))
                    } else {
                        mViewBinding.statusCom.bindData(StatusData().setState(4))
                    }
                }
            }
            this.onFileChooser = { callback, fileChooserParams ->
                this@WebViewComp.onShowFileChooser.invoke(callback, fileChooserParams)
            }
            // onPageStarted clears the flag so an error from an earlier load does not carry over
            // to a reload.
            this.setWebViewClient(object : DzWebView.DzWebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    hasLoadError = false
                }

                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame errors count; subresource failures leave the page in its
                    // non-error state.
                    if (request?.isForMainFrame == true) {
                        hasLoadError = true
                    }
                }
            })
        }
        // The manager receives the activity resolved from this view, together with this component.
        mWebManager = WebManager(ActivityHelper.getActivity(this), this)
    }

    override fun initView() {
        // Index 0 places the web view beneath the other children of flContent, so those draw on
        // top of it.
        mViewBinding.flContent.addView(
            mWebView,
            0,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // Null data still triggers a load, using an empty string.
        mWebView.loadUrl(data.orEmpty())
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(parentRecyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, parentRecyclerView)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parentRecyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parentRecyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }

    fun getWebManager(): WebManager {
        return mWebManager
    }

    fun getWebView(): WebView {
        return mWebView
    }

    fun hasReadyToShow(): Boolean {
        return readyToShow
    }

    /**
     * This is not a pure query: when there is history it also navigates back, returning true to
     * report that the back step was taken.
     */
    fun isCanGoBack(): Boolean {
        return if (mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else {
            false
        }
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridgeInterface(jsBridge: Any) {
        // Page scripts can reach the bridge object under the name callAndroid.
        mWebView.addJavascriptInterface(jsBridge, "callAndroid")
    }

    /**
     * Each argument is escaped, single-quoted and comma-joined; callJs("f", "a", "it's") evaluates
     * javascript:f('a','it\'s'), and with no params the script is javascript:f().
     */
    fun callJs(callJsMethod: String, vararg params: String) {
        var paramStr = ""
        if (params.isNotEmpty()) {
            params.forEachIndexed { index, s ->
                // escape so the value stays inside its single-quoted JS string literal
                val quoted = s.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                paramStr = if (index == 0) {
                    "'${quoted}'"
                } else {
                    "$paramStr,'${quoted}'"
                }
            }
        }
        // The result callback is null, so any value returned by the page function is discarded.
        mWebView.evaluateJavascript("javascript:$callJsMethod($paramStr)", null)
    }

    /**
     * 标记已准备好显示
     */
    fun onReadyToShow() {
        // The flag is set before notifying, so a callback registered later is still fired by
        // setWebLoadCallback.
        readyToShow = true
        webLoadCallback?.onLoaded()
    }

    fun reloadUrl() {
        mWebView.reload()
    }

    fun setWebLoadCallback(callback: WebLoadCallback?) {
        webLoadCallback = callback
        // If readiness was already signalled, the new callback fires at once; otherwise it waits
        // for onReadyToShow. Passing null clears the stored callback.
        if (readyToShow) {
            callback?.onLoaded()
        }
    }

    fun setWebTitleListener(callback: (title: String) -> Unit) {
        // Replaces any previous title callback on the web view.
        mWebView.loadTitleCallback = callback
    }
}
