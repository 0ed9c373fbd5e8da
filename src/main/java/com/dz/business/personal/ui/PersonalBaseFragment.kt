/*
 * Abstract personal page that drives views supplied by a subclass through createBaseUi. It pads
 * the status bar, redraws the views when the account user, the login flag or the user-info load
 * changes, and on every resume refetches user info and logs a page view. When the bottom tab
 * switches to "personal" it refreshes remote config and may show a login guide. The guide is
 * limited to a number of showings per day and a minimum gap between showings, both counted in
 * BaseKv. It either opens the login route or shows a marketing dialog inside dialogRoot.
 */
package com.dz.business.personal.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.BottomTabs
import app.ui.ReportService
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.DateUtil
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import kv.BaseKv
import app.login2.AccountRepository

/**
 * @Description 个人主页
 */
abstract class PersonalBaseFragment<VB : ViewDataBinding, VM : PersonalVM> :
    BaseFragment<VB, VM>() {

    /**
     * Built lazily, so the subclass's createBaseUi runs on first access (from initView or an
     * observer) and not while the fragment is being constructed.
     */
    val baseUi: PersonalPageViews by lazy {
        createBaseUi()
    }

    /**
     * Base 页面需要额外处理的内容
     */
    override fun initData() {
        mViewModel.reloadAfterLogin()
        setTitle("我的")
        applyRouteAction("personal")
    }

    /**
     * Base 页面需要额外处理的内容
     */
    override fun initView() {
        // Top padding equal to the system status bar height pushes the page content below the
        // status bar.
        baseUi.statusBar.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        // Draws the page once at setup, before any observer has emitted.
        baseUi.refresh()
    }

    /**
     * Base 页面需要额外处理的内容
     */
    override fun onResume() {
        super.onResume()
        trackPersonalPageView()
        // Runs on every resume, not just once, so coming back to the page always reloads user
        // info.
        mViewModel.getUserInfo()
    }

    /**
     * Base 页面需要额外处理的内容
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        AccountRepository.getInstance().user.observe(lifecycleOwner) {
            baseUi.refresh()
        }
        // The user object and the login flag are observed separately, so a change to either one
        // redraws the page.
        AccountRepository.getInstance().loginFlag.observe(lifecycleOwner) {
            baseUi.refresh()
        }
        BottomTabs.instance().tabItem.observe(lifecycleOwner) {
            // The guide logic runs only when the selected tab is the personal tab, not on every
            // tab change.
            if (it.tabName == "personal") {
                // 显示登录账户引导
                showLoginGuide()
                BCommonService.get()?.refreshConfig()
            }
        }
    }

    /**
     * Base 页面需要额外处理的内容
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.loadingState.observe(lifecycleOwner) {
            baseUi.refreshLayout.finishDzRefresh()
        }
        mViewModel.userInfoLoaded.observe(lifecycleOwner) {
            if (it) {
                baseUi.refresh()
            }
        }
    }

    /**
     * 显示登录引导
     */
    private fun showLoginGuide() {
        // Once the user holds a session token the guide is never shown, and no counters are touched.
        if (AppInfoUtils.hasSessionToken()) {
            return
        }
        // If no operation bean is available, nothing is shown and no counters change.
        BCommonService.get()?.operationBean?.let { operationBean ->

            // 处理跨天后的初始数据
            if (DateUtil.getCurrentDate() != BaseKv.lastGuideLoginDate) {
                // 刷新了一天
                BaseKv.guideLoginTimes = 0
                BaseKv.lastGuideLoginDate = DateUtil.getCurrentDate()
                Logger2.log("loginGuide", "跨天次数清零")
            }

            // 当前累积显示的次数
            val times = BaseKv.guideLoginTimes
            Logger2.log(
                "loginGuide",
                "显示次数：${times}  配置每日展示最大次数：${operationBean.dayShowTimes}"
            )
            // A null dayShowTimes counts as 0, so the guide never shows. For example, with
            // dayShowTimes 3 and times 3 it returns here.
            if (times >= (operationBean.dayShowTimes ?: 0)) {
                //超过了次数的限制
                Logger2.log("loginGuide", "次数已超过限制，不显示引导登录")
                return
            }
            // 上次显示的时间
            val lastTime = BaseKv.lastGuideLoginTime
            // Minutes converted to milliseconds: an intervalMinute of 5 gives 300000. A null value
            // gives 0, which turns the gap check off.
            val space = (operationBean.intervalMinute ?: 0) * 60 * 1000
            // A lastTime of 0 means the guide has never been shown, so the gap is not checked.
            if (lastTime > 0 && (System.currentTimeMillis() - lastTime) < space) {
                //没有间隔时间
                Logger2.log("loginGuide", "间隔时间为超出，不显示引导登录")
                return
            }
            // 可以显示了
            BaseKv.guideLoginTimes = times + 1
            BaseKv.lastGuideLoginTime = System.currentTimeMillis()

            // An actionPos of 1 opens the login page directly. Any other value, including null,
            // shows the dialog instead.
            if (operationBean.actionPos == 1) {
                // 跳转到登录
                PersonalMR.get().login().apply {
                    isGuide = true
                }.start()
                // 曝光上报
                ReportService.get().report(operationBean.id, operationBean.activityId, 1)
                // 运营位埋点
                trackOperation(operationBean)
            } else {
                // 显示弹窗
                if (baseUi.dialogRoot.visibility != View.VISIBLE) {
                    baseUi.dialogRoot.visibility = View.VISIBLE
                    MarketingDialogManager.showMarketingDialog(
                        activity,
                        operationBean,
                        layout = baseUi.dialogRoot,
                        integer = 1
                    ) {
                        baseUi.dialogRoot.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends an exposure event (action 1) for the operation position, carrying the bean's ids,
     * title, tactic info and action.
     */
    private fun trackOperation(bean: BaseOperationBean) {
        DzTrackEvents.instance.positionActionEvent()
            .action(1)//曝光
            .activityId(bean.activityId)
            .contentId(bean.id)
            .title(bean.title)
            .tacticInfo(bean.userTacticInfo)
            .handleScheme(bean.action)
            .track()
    }

    private fun trackPersonalPageView() {
        DzTrackEvents.instance.hivePvEvent()
            .withPageType("personal")
            .track()
    }

    /**
     * Called only through the lazy baseUi, so it runs at most once per fragment instance.
     */
    abstract fun createBaseUi(): PersonalPageViews
}
