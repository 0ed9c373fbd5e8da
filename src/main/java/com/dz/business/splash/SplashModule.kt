/*
 * Wires the splash feature into the app when the module starts. onCreate binds the splash routes
 * first, then registers the service provider and the privacy implementation, and then hooks up
 * listeners. OCPC launch callbacks read the shared OCPCManager result and turn each stage into a
 * labelled launch-book tracking event. App activity events record the launching activity when the
 * app comes to the foreground. When the app goes to the background, they store the last page and
 * leave time in BaseKv.
 */
package com.dz.business.splash

import android.app.Activity
import app.repository.dao.DaoProvider
import app.service2.ServiceProvider
import app.startup.SplashKV
import app.ui.ReportService
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.LaunchActivityRecorder
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.PrivacyPolicyBasicDialog
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.router.RouteBinder
import com.dz.platform.bugly.BuglyUtil
import kv.BaseKv
import reader.bridge.ReaderNavigator
import registry.ModuleRegistry

class SplashModule : LibModule() {

    override fun onCreate() {
        // register service
        initRouter()
        // Maps each interface to its implementation class in ModuleRegistry.
        ModuleRegistry.register(ServiceProvider::class.java, SplashMSImpl::class.java)
        ModuleRegistry.register(IAgreePrivacyPolicy::class.java, PrivacyPolicyImpl::class.java)
        // InitUtil is told the app is ready only after both registrations are in place.
        InitUtil.notifyAppReady()
        setOcpcListener()
        clearNotOnShelfBooks()
        initLaunchNum()
        // The listener is registered under the key "app".
        AppActiveTracker.registerListener("app", onAppActiveListener)
        LocalActivityManager.setMainActivityClass(SplashActivity::class.java)
    }

    override fun onAppExit() {
    }

    /**
     * Bugly starts only on agreement, with the stored user id and the nickname; a false value does
     * nothing beyond the log line.
     */
    override fun onAgreeProtocol(agree: Boolean) {
        Logger2.log("debugJson", "onAgreeProtocol agree= $agree")
        if (agree) {
            BuglyUtil.init(
                AppModule.getApplication(), BaseKv.userId,
                AppInfoUtils.getNickname()
            )
        }
    }

    override fun getPriority(): Int {
        return 2
    }

    private fun clearNotOnShelfBooks() {
        // countBooks runs inside an IO task rather than on the thread that calls onCreate.
        TaskManager.ioTask {
            DaoProvider.getBookDao().countBooks()
        }
    }

    //OCPCManager设置拉起回调
    private fun setOcpcListener() {
        // Every callback except onResult takes the latest OCPCManager result and tracks nothing
        // when it is null.
        OCPCManager.setListener(object : OCPCManager.OcpcListener {
            override fun onStart() {
                // A successful launch sends two events: the launch-book event tagged with where
                // the book was opened from, and an OCPC open event with empty strings for a
                // missing book or chapter id.
                OCPCManager.getResult()?.let { result ->
                    getLaunchBookEvent(result).action("成功拉起书")
                        .bookOpenFrom(result.getBookOpenFrom())
                        .track()
                    val ocpcTE = DzTrackEvents.get().ocpcOpenEvent()
                    ocpcTE.withBookId(result.bookInfo?.bookId ?: "")
                        .withChapterId(result.chapterId ?: "").track()
                }

            }

            override fun onFinish() {
                OCPCManager.getResult()?.let {
                    getLaunchBookEvent(it).action("拉起失败-网络异常").track()
                }
            }

            override fun onCancel() {
                OCPCManager.getResult()?.let {
                    getLaunchBookEvent(it).action("拉起失败-书籍状态异常").track()
                }

            }

            override fun onShow() {
                OCPCManager.getResult()?.let {
                    getLaunchBookEvent(it).action("显示归因弹窗").track()
                }
            }

            override fun onStop() {
                OCPCManager.getResult()?.let {
                    getLaunchBookEvent(it).action("关闭归因弹窗").track()
                }
            }

            // This callback uses the result passed in instead of reading OCPCManager.
            override fun onResult(ocpcResult: OCPCManager.OcpcResult) {
                getLaunchBookEvent(ocpcResult).action("获取到数据").track()
            }

            override fun onRetry() {
                OCPCManager.getResult()?.let {
                    getLaunchBookEvent(it).action("拉起失败-服务异常").track()
                }
            }
        })
    }

    //组装ocpc拉起直达阅读器
    private fun getLaunchBookEvent(result: OCPCManager.OcpcResult): LaunchBookTE {
        // Callers add an action and call track. Null strings become empty, and chapterIndex is
        // shifted by one, so index 0 is sent as 1 and a null index stays null.
        return DzTrackEvents.get().launchBookEvent().launchType(result.getTypeName())
            .oldMchid(BaseKv.oldmchid)
            .originLink(OCPCManager.getUserId() ?: "").onShelf(result.onShelf)
            .times(result.requestTimes).duration(result.requestDuration)
            .pullType(result.pullType ?: "")
            .bookId(result.bookInfo?.bookId ?: "")
            .chapterId(result.chapterId ?: "").chapterIndex(result.chapterIndex?.plus(1))
    }

    private fun initLaunchNum() {
        val kv = BaseKv
        // launchNum is set to 99 only if it is still 0 and the policy was already agreed. With 0
        // and agreement it becomes 99; with 0 and no agreement, or any nonzero count, it is left
        // as it is.
        if (kv.launchNum == 0 && SplashKV.agreePrivacyPolicy) {
            kv.launchNum = 99
        }
    }

    /**
     * Only the background and foreground events do work; the other two callbacks are empty.
     */
    private val onAppActiveListener = object : AppActiveTracker.AppActiveListener {
        override fun onActiveActivityChanged(activeActivity: Activity) {

        }

        override fun onBackground(activity: Activity) {
            saveLeavePageInfo(activity)
        }

        override fun onDestroyed(activity: Activity) {
        }

        override fun onForeground(activity: Activity) {
            // Each time the app comes to the foreground, SplashActivity's class name is recorded.
            LaunchActivityRecorder.record(
                AppModule.getApplication(),
                SplashActivity::class.java.name
            )
        }
    }

    // 记录上一次离开的页面信息
    private fun saveLeavePageInfo(activity: Activity) {
        // Only a BaseActivity with a route intent is saved; any other activity skips both the save
        // and the pause of playback.
        val ldActivity = activity as? BaseActivity<*, *>
        val curIntent = ldActivity?.getRouteIntent()
        if (curIntent != null) {
            // For the main page the ReportService token is stored instead of the intent action; a
            // null value is saved as an empty string.
            val currentPage = if (curIntent is MainIntent) {
                ReportService.get().token
            } else {
                curIntent.getAction()
            }
            // 记录离开信息
            BaseKv.apply {
                // The leave time uses server time, not the device clock.
                lastLeaveTime = TimeUtils.currentServerTimeMillis()
                lastLeavePage = currentPage ?: ""
            }
            // Playback is paused each time a page is saved on going to the background.
            ReaderNavigator.holder.navigator.pausePlayback()
        }
    }

    private fun initRouter() {
        // Each splash route is bound to its own class, with the three privacy variants mapped to
        // separate dialogs.
        SplashMR.get().let {
            RouteBinder.bind(it.privacyPolicy(), PrivacyPolicyDialog::class.java)
            RouteBinder.bind(it.privacyPolicyHold(), PrivacyPolicyHoldDialog::class.java)
            RouteBinder.bind(it.privacyPolicyBasic(), PrivacyPolicyBasicDialog::class.java)
            RouteBinder.bind(it.splash(), SplashActivity::class.java)
        }
    }
}
