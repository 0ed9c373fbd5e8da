/*
 * Runs the launch screen: it decides whether privacy consent is still needed, then starts the app
 * and routes to the main or teenager screen. startApp records the launch, asks the ViewModel for
 * data and arms a 3000 ms fallback timer. When userLiveData emits with an advert, the image is
 * loaded, and only a successful load swaps that timer for a per-second skip countdown with click
 * handling. Every exit path goes through goToMain, which marks the app as initialized, routes and
 * finishes. Both timers are cancelled in releaseResources so none can route after teardown.
 */
package com.dz.business.splash.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.main.MainMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.Advert
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.LaunchActivityRecorder
import com.dz.business.base.utils.AppExitUtil
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.ChannelParser
import com.dz.business.base.utils.TtHumeUtil
import com.dz.business.splash.R
import com.dz.business.splash.databinding.SplashActivityBinding
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.LaunchUtil
import com.dz.business.splash.vm.SplashActivityVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withDismissCallback
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.settings.SettingsState
import app.startup.SplashKV
import app.track2.putParam
import app.ui.ReportService
import app.trace.SourceTraceManager
import testmode.TestModeSwitch
import app.operation.AdSlotManager
import kotlinx.coroutines.launch
import kv.BaseKv

@NBSInstrumented
class SplashActivity : BaseActivity<SplashActivityBinding, SplashActivityVM>() {

    /**
     * Fallback timer set in startApp; cancelled once the advert image shows, when the observer
     * routes directly, and on release.
     */
    private var timeOutTask: TaskHandle? = null
    /**
     * Skip countdown started by startCountDown; cancelled by the skip button, by an advert click
     * and on release.
     */
    private var countDownTask: TaskHandle? = null

    private var holdPopTask: TaskHandle? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Launch data is handled before the restart check; a true result means handleRestartIntent has
     * already called finish on this activity.
     */
    override fun shouldSkipInit(): Boolean {
        LaunchUtil.handleLaunch(this)
        return handleRestartIntent()
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .navigationBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .init()
    }

    /**
     * Channel and device info are saved only before the first full launch, because goToMain sets
     * appInitialized afterwards.
     */
    override fun initData() {
        if (!BaseKv.appInitialized) {
            TtHumeUtil.saveTtHumeInfo()
            ChannelParser.applyChannelInfo()
        }
        DebugModeUtil.handleDebugUrl(LaunchUtil.getLaunchDeepLink())
        // 未同意隐私协议时，按需弹出协议弹窗
        if (!SplashKV.agreePrivacyPolicy) {
            if (BaseKv.agreeBasicPrivacy) {
                startApp()
            } else {
                showPrivacyAgreement()
            }
        } else {
            // agreed on an earlier launch: what waits for consent starts again
            handOnAgreement()
            startApp()
        }
        setPageTitle("启动")
        // Runs on every path, including while the consent dialog is open.
        applyThemeMode()
    }

    override fun initListener() {
        // Cancelling the countdown stops its final tick from calling skipSplash again after this
        // activity has finished.
        setClickListener(mViewBinding.tvCountDown) {
            countDownTask?.cancel()
            goToMain()
        }
    }

    override fun initView() {
    }

    //---------------------------------------------- business ----------------------------------------------

    private fun exitApp() {
        AppExitUtil.exitApp()
    }

    /**
     * Dark mode is checked first, so if both switches report true, code 2 is set.
     */
    private fun applyThemeMode() {
        when {
            TestModeSwitch.isDarkMode() ->
                AdSlotManager.instance.setCode(2)

            TestModeSwitch.isLightMode() ->
                AdSlotManager.instance.setCode(1)

            else ->
                AdSlotManager.instance.setCode(0)
        }
    }

    /**
     * 展示挽留弹窗
     */

    private fun showHoldPrivacyAgreement() {
        // Agree behaves like the main dialog, but refuse only finishes this activity instead of
        // exiting the whole app.
        SplashMR.get().privacyPolicyHold().apply {
            agree = {
                handOnAgreement()
                startApp()
            }
            refuse = {
                finish()
            }
        }.start()
    }

    /**
     * 展示隐私协议弹窗
     */
    private fun showPrivacyAgreement() {
        // Refuse exits the whole app; agree hands the agreement on and then starts the app.
        SplashMR.get().privacyPolicy().apply {
            agree = {
                handOnAgreement()
                startApp()
            }
            refuse = {
                exitApp()
            }
        }.withDismissCallback {
            SettingsState.setEnabled(false)
        }.start()
        // Runs right after start() returns; the dismiss callback above sets the flag back to
        // false.
        SettingsState.setEnabled(true)
    }

    /**
     * Can be reached without full consent (basic consent only), so consent-gated setup inside the
     * coroutine is checked again.
     */
    private fun startApp() {
        LaunchActivityRecorder.record(this, SplashActivity::class.java.name)
        BaseKv.lastLaunchAppVersion = AppModule.getAppVersionName() ?: ""
        // Counts every started launch, including launches that later route straight to main.
        BaseKv.launchNum = BaseKv.launchNum + 1
        trackSplashExposure()
        // The timeout is armed only after mViewModel.initData() returns, so the 3000 ms run from
        // that point and not from screen creation.
        lifecycleScope.launch {
            if (SplashKV.agreePrivacyPolicy) {
                if (!BaseKv.utdidInited) {
                    InitUtil.initUtdidUnit()
                }
            }
            mViewModel.initData()
            startTimeoutTask()
        }
    }

    private fun routeToMain(deepLink: String?) {
        // In teenager mode the deep link is dropped; only the main route receives forwardDeepLink.
        if (BaseKv.isYoungMode == 1) {
            TeenagerMR.get().teenagerMode().start()
        } else {
            AppLog.d("fawefawef", "toMain")
            MainMR.get().main().apply {
                forwardDeepLink = getDeepLinkOrDefault(deepLink)
            }.start()
        }
    }

    private fun trackSplashExposure(){
        // The "source" value is the current SettingsState count read at launch time.
        DzTrackEvents.get().appLaunchEvent().putParam("source",SettingsState.getCount()).track()
    }

    /**
     * Report type 0 marks a click, while bindMarketingData reports 1 for exposure.
     */
    private fun handleAdClick(splash: Advert) {
        SourceTraceManager.record(SourceNode().also {
            it.origin = "logo_expo"
            it.channelId = "logo_expo"
            it.channelName = "开屏页"
            it.contentType = SchemeRouter.getActionFromUrl(splash.action)
        })
        ReportService.get().report(splash.id, splash.activityId, 0)
        countDownTask?.cancel()
        splash.action?.let {
            if (it.endsWith("&")) {
                goToMain(it + "launchFrom=splash")
            } else {
                goToMain(it + "&launchFrom=splash")
            }
        }
    }

    /**
     * deepLink为空时，使用启动时解析到的链接
     */
    private fun getDeepLinkOrDefault(deepLink: String?): String? {
        // Both null and "" fall back to the link parsed at launch, so a plain goToMain() still
        // forwards a launch deep link.
        return if (deepLink.isNullOrEmpty()) LaunchUtil.getLaunchDeepLink() else deepLink
    }

    /**
     * 超时计时 如果超时，直接进入主页面
     */
    private fun startTimeoutTask() {
        // Covers a slow data load or an advert image that never loads; if it is not cancelled
        // first, it routes to main after 3000 ms.
        timeOutTask = TaskManager.delayTask(3000) {
            goToMain()
        }
    }

    /**
     * 进主页面
     */
    private fun skipSplash() {
        goToMain()
    }

    /**
     * 进主页面，有跳转
     */
    private fun goToMain(deepLink: String? = null) {
        // Both branches route; the else branch also sets appInitialized, which turns off the
        // first-install steps in initData and lets adverts show on later launches.
        if (BaseKv.appInitialized) {
            routeToMain(deepLink)
        } else {
            BaseKv.appInitialized = true
            routeToMain(deepLink)
        }
        // Finishing here triggers releaseResources, which cancels any timer still pending.
        finish()
    }

    /**
     * 有广告
     */
    private fun showMarketingImage(splash: Advert?) {
        // A missing advert or image returns without routing; the fallback timer is still armed and
        // takes over.
        if (splash == null || splash.img.isNullOrEmpty()) return
        mViewBinding.ivMarketing.loadImageWithListener(
            splash.img,
            listener = object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Binding happens only once the image is ready, so the countdown and click
                    // handling never appear over a blank view. Returning false lets the image
                    // loader display the drawable.
                    bindMarketingData(splash)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load binds nothing, so the still-armed timeout routes to main.
                    return false
                }
            }
        )
    }

    /**
     * 有广告
     */
    private fun bindMarketingData(splash: Advert) {
        AppLog.d("bindMarketingData", "onAdvertImageShow")
        // The countdown replaces the fallback from here on, so the timeout must not fire
        // mid-advert.
        timeOutTask?.cancel()
        mViewBinding.ivLogo.visibility = View.VISIBLE
        mViewBinding.tvCopyright.visibility = View.GONE
        // allClick 1 makes the whole image clickable and hides the action button; any other value,
        // including null, uses only the button.
        when (splash.allClick) {
            1 -> {
                mViewBinding.clAction.visibility = View.GONE
                setClickListener(mViewBinding.ivMarketing) {
                    if (!splash.action.isNullOrEmpty()) {
                        AppLog.d("开屏打点", "点击 图片")
                        splash.trackToSensor(adOptType = 2)
                        handleAdClick(splash)
                    }
                }
            }

            else -> {
                mViewBinding.clAction.visibility = View.VISIBLE
                // An empty buttonTxt keeps whatever text the layout already holds.
                if (!TextUtils.isEmpty(splash.buttonTxt)) {
                    mViewBinding.tvAction.text = splash.buttonTxt
                }
                setClickListener(mViewBinding.clAction) {
                    if (!splash.action.isNullOrEmpty()) {
                        AppLog.d("开屏打点", "点击 按钮")
                        // The button text actually displayed is tracked, so the layout default is
                        // tracked when buttonTxt was empty.
                        splash.trackToSensor(2, mViewBinding.tvAction.text.toString())
                        handleAdClick(splash)
                    }
                }
            }
        }
        AppLog.d("开屏打点","曝光")
        splash.trackToSensor(1)
        ReportService.get().report(splash.id, splash.activityId, 1)

        // A null countDown falls back to 5 seconds inside startCountDown.
        startCountDown(splash.countDown)
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown(countDown: Int?) {
        // One extra tick shows the 0s state. Example: countDown 3 gives count 4, so ticks 0..3
        // show 3s, 2s, 1s, 0s, and tick 3 calls skipSplash.
        val count = (countDown ?: 5) + 1
        countDownTask = TaskManager.intervalTask(count, 0, 1000) { query ->
            if (query == 0) {
                // The label stays hidden until the first tick sets its text, so no stale text
                // flashes.
                mViewBinding.tvCountDown.visibility = View.VISIBLE
            }
            mViewBinding.tvCountDown.text = "跳过 ${count - query - 1}s"
            if (query == count - 1) {
                skipSplash()
            }
        }
    }

    /**
     * 空实现
     */
    @SuppressLint("RestrictedApi", "MissingSuperCall")
    override fun handleBackPressedSuper() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // An advert is shown only on a launch after the first and only without a launch deep link;
        // otherwise the fallback is dropped and routing happens at once, which forwards the deep
        // link.
        mViewModel.userLiveData.observe(lifecycleOwner) {
            val advert = it?.advert
            if (advert != null && BaseKv.appInitialized && LaunchUtil.getLaunchDeepLink().isEmpty()) {
                showMarketingImage(advert)
            } else {
                timeOutTask?.cancel()
                goToMain()
            }
        }
        // Whatever arrives cancels the pending hold timer; only xstc 1 shows the retention dialog,
        // and any other value, including null data, finishes the screen.
        mViewModel.holdPopLiveData.observe(lifecycleOwner) {
            holdPopTask?.cancel()
            AppLog.d("退出挽留", "数据返回，取消计时器")
            if (it?.xstc == 1) {
                showHoldPrivacyAgreement()
            }else{
                finish()
            }
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to a running splash is parsed again, so a later deep link
        // replaces the earlier one.
        LaunchUtil.handleLaunch(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * activity创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Runs only when this activity is not the task root. A shelf-restart extra lets init proceed.
     * A non-launcher intent also proceeds while ReportService is missing or not ready. Otherwise
     * checkLaunch runs, the activity finishes and init is skipped.
     */
    private fun handleRestartIntent(): Boolean {
        var isFinish = false
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            // Returning false here means the splash initializes normally after the task has been
            // brought to front.
            if (consumeRestartFlag(this)) return false
            if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                || Intent.ACTION_MAIN != action
            ) {
                val reportService = ReportService.get()
                if (reportService == null || !reportService.isReady) {
                    return false
                }
            }
            isFinish = true
            LaunchUtil.checkLaunch()
            finish()
        }
        return isFinish
    }

    override fun overrideExitAnimation() {
        overridePendingTransition(R.anim.common_ac_fade_in, R.anim.common_ac_fade_out)
    }

    override fun releaseResources() {
        super.releaseResources()
        // Without this, a pending timeout or countdown could call goToMain and start a second
        // route after this activity is gone.
        timeOutTask?.cancel()
        countDownTask?.cancel()
    }

    companion object {
        /** Whether this process has handed the privacy agreement on (AppModule.onAgreeProtocol). */
        private var agreementHandedOn = false

        /** Hands the agreement on to every module once a process: the tracker, push, cert, SDKs, pay. */
        private fun handOnAgreement() {
            if (agreementHandedOn) return
            agreementHandedOn = true
            AppModule.onAgreeProtocol(true)
        }

        /**
         * 书架重进应用,所用Util方法
         */
        fun restartFromShelf() {
            // Does nothing when no activity is on top; the extra is read back by
            // consumeRestartFlag.
            LocalActivityManager.getTopActivity()?.let { act ->
                Intent(act, SplashActivity::class.java).apply {
                    putExtra("fromAppShelfRestart", true)
                    act.startActivity(this)
                }
            }
        }


        private fun consumeRestartFlag(activity: SplashActivity): Boolean {
            // Missing extras count as no flag, because the null comparison with true yields false.
            val hasFlag = activity.intent.extras?.getBoolean("fromAppShelfRestart", false) == true

            if (hasFlag) {
                // The true result makes handleRestartIntent return false, so this splash still
                // runs its full init.
                LocalActivityManager.bringToFront(activity)

                return true
            }
            return false
        }
    }


}
