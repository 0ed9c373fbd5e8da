/*
 * Shows a relay page with a transparent status bar, no transition animations and a loading view
 * while a PayTaskHandler carried in the route intent runs a payment. The intent is restored in
 * initWindow, and initData takes the handler from it and starts it. The handler is paused on every
 * onPause and resumed only on a later resume that comes more than 500 ms after a pause. A
 * subscription to WxPayApi's pay result sends WeChat error codes to the handler's showError. Back
 * presses are swallowed, so the page leaves only through close().
 */
package com.dz.platform.pay.paycore.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.Router
import com.dz.foundation.ui.widget.DzRelativeLayout
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.pay.paycore.R
import com.dz.platform.pay.paycore.intent.PayCoreIntent
import payapi.PayCoreView
import payapi.PayTaskHandler
import app.pay.WxPayApi

/**
 * 类的作用：统一支付的中转页面
 */
class PayCoreActivity : PBaseActivity(), PayCoreView {

    /**
     * Null if the intent held no handler; every call on it is then skipped.
     */
    private var payTaskHandler: PayTaskHandler? = null
    private var payCoreIntent: PayCoreIntent? = null
    private var loadingLayout: DzRelativeLayout? = null
    /**
     * The counts and times below let onResume tell a later resume from the first one after start.
     */
    private var pauseCount = 0
    private var resumeCount = 0
    private var pauseTime = 0L
    private var resumeTime = 0L

    override fun initWindow() {
        // A null result leaves payCoreIntent null, and initData then starts no task.
        payCoreIntent = Router.getInstance().restoreIntent(intent) as PayCoreIntent?
    }

    override fun initImmersionBar() {
        getImmersionBar().apply {
            transparentStatusBar()
            transparentNavigationBar()
            // Dark status-bar icons in light mode, light icons in dark mode.
            statusBarDarkFont(!DeviceUtils.isDarkMode(this@PayCoreActivity))
            fitsSystemWindows(true)
            init()
        }
    }

    override fun loadView() {
        Logger2.log("king_pay", "----loadView()  ")
        setContentView(R.layout.paycore_activity)
    }

    override fun initData() {
        payTaskHandler = payCoreIntent?.payTaskHandler
        // start gets this activity as its PayCoreView, so the handler can show or hide loading,
        // use the activity and close the page.
        startPayTask()
    }

    override fun initListener() {

    }

    override fun initView() {
        loadingLayout = findViewById(R.id.ll_loading_root)
        showLoading()
    }

    override fun initState() {

    }

    // 不使用页面切换动画
    override fun overrideEnterAnimation(intent: Intent?) {
        overridePendingTransition(0, 0)
    }

    // 不使用页面切换动画
    override fun overrideExitAnimation() {
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        pauseCount++
        pauseTime = System.currentTimeMillis()
        // Every pause reaches the handler, whatever the counts are.
        pausePayTask()
    }


    override fun onResume() {
        super.onResume()
        resumeCount++
        resumeTime = System.currentTimeMillis()
        Logger2.log("king_pay_2", "onResume onResumeTime $resumeTime")
        // Needs a prior pause, at least one earlier resume and more than 500 ms since the last
        // pause. Example: the first resume after start has resumeCount 1 and is skipped. A pause
        // at t=1000 and a resume at t=1800 give counts 1/2 and a gap of 800, so the task resumes.
        // A pause and resume 300 ms apart are ignored.
        if (pauseCount > 0 && resumeCount > 1 && resumeTime - pauseTime > 500) {
            resumePayTask()
        }
    }

    private fun pausePayTask() {
        payTaskHandler?.pause()
    }

    private fun startPayTask() {
        payTaskHandler?.start(this)
    }

    private fun resumePayTask() {
        payTaskHandler?.resume(this)
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        WxPayApi.getApi().requestWxPay().observe(lifecycleOwner) {
            // Null results and results not marked as WeChat Pay are dropped. Success (errCode 0)
            // needs no action here. Any other code goes to showError with the text from msg, so -2
            // shows the cancel message.
            it ?: return@observe
            if (it.isWxPay != true) {
                return@observe
            }
            if (it.errCode != 0) {
                payTaskHandler?.showError(this, it.msg)
            }
        }
    }

    override fun handleBackPressedSuper() {
        //拦截返回键，不允许返回
    }

    /**
     * With back blocked, this is the only way the page finishes.
     */
    override fun close() {
        finish()
    }

    override fun showLoading() {
        loadingLayout?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingLayout?.visibility = View.GONE
    }

    override fun releaseResources() {
        super.releaseResources()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getPageUiId(): String {
        return uiId
    }
}
