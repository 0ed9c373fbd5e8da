/*
 * Shows a web page inside an activity. initData picks the title source, builds the WebViewComp and
 * adds a JsBridge. initView attaches the WebViewComp full size and loads the view model's URL.
 * initListener sets up the back button, and subscribeEvent reloads the page when user info
 * changes. webViewComp is lateinit, so initData must run before the other hooks touch it, or they
 * throw.
 */
package com.dz.business.web.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.login2.AccountRepository
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsBridge
import com.dz.business.web.databinding.WebActivityBinding
import com.dz.business.web.vm.WebActivityVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class WebActivity : BaseActivity<WebActivityBinding, WebActivityVM>() {

    private lateinit var webViewComp: WebViewComp


    /**
     * Reports the gesture to the NBS agent before the normal dispatch, which keeps the usual touch
     * handling unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument . dispatchTouchEvent (event);

        return super.dispatchTouchEvent(event)
    }

    /**
     * Gives null when the activity has no route intent.
     */
    fun getRouteSource(): String? {
        return mViewModel.getRouteIntent()?.routeSource
    }

    override fun initData() {
        // Without a title from the intent, the page title of the web view is shown
        val isSetTitle = mViewModel.getRouteIntent()?.title.isNullOrEmpty()
        // isSetTitle is true for a null or empty title, so this branch runs only when the intent
        // carries a real title; for example, "Help" is shown as is and the web title listener is
        // never set.
        if (!isSetTitle) {
            mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title)
        }
        webViewComp = WebViewComp(this)
        if (isSetTitle) {
            webViewComp.setWebTitleListener {
                mViewBinding.titleBar.setTitle(it)
            }
        }
        webViewComp.addJsBridgeInterface(JsBridge(this))
    }

    override fun initListener() {
        mViewBinding.run {
            // The activity closes only when isCanGoBack returns false; otherwise the back press
            // leaves it open.
            titleBar.onClickBackListener = {
                if (!webViewComp.isCanGoBack()) {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        mViewBinding.run {
            contentRoot.addView(
                webViewComp,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Loads the URL from the view model, which falls back to an empty route URL before
        // building it.
        webViewComp.bindData(mViewModel.getPageUrl())
    }

    /**
     * The begin and end instrumentation calls bracket super.onCreate so the NBS agent can time the
     * base setup; onRestart, onResume and onStart follow the same pattern.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation . activityCreateBeginIns (this);

        super.onCreate(savedInstanceState)


        NBSAppInstrumentation . activityCreateEndIns ();

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation . activityRestartBeginIns (this);

        super.onRestart()


        NBSAppInstrumentation . activityRestartEndIns ();

    }

    override fun onResume() {
        NBSAppInstrumentation . activityResumeBeginIns (this);

        super.onResume()


        NBSAppInstrumentation . activityResumeEndIns ();

    }

    override fun onStart() {
        NBSAppInstrumentation . activityStartBeginIns (this);

        super.onStart()


        NBSAppInstrumentation . activityStartEndIns ();

    }

    override fun onStop() {
        NBSAppInstrumentation . activityStop (this);

        super.onStop()

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each new value of userInfoFlow reloads the current URL, tied to lifecycleOwner so
        // observation stops with that lifecycle.
        AccountRepository.getInstance().userInfoFlow.observe(lifecycleOwner) {
            webViewComp.reloadUrl()
        }
    }

    /**
     * Returns the largest Int as the instance limit the base class asks for.
     */
    override fun getMaxInstanceSize(): Int {
        return Int.MAX_VALUE
    }
}
