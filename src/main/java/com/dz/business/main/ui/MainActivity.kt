/*
 * Hosts the home screen: a ViewPager2 of tab fragments that only the bottom bar moves, plus
 * start-up work such as deep-link dispatch, shortcut setup, config refresh and home dialogs. Page
 * changes run from the bottom bar listener into setCurrentPage, because swiping is turned off. The
 * view model supplies tab items and fragments and holds dialog flags (dialogQueued,
 * dialogSuppressed). Lifecycle callbacks, saved state and event observers read and reset those
 * flags. OCPC results come through a callback set in initData and cleared in onDestroy, and each
 * one opens the reader or shows a dialog.
 */
package com.dz.business.main.ui

import app.login2.AccountRepository
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.facade.AppService
import app.bottombar.BottomBarService
import category.SexChangeProvider
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.enum_.OperationSceneEnum
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.vm.MainActVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.router.withDismissCallback
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.repository.dao.DaoProvider
import app.event2.EventHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kv.BaseKv
import app.landing.LandingRouter
import app.landing.StyleProviderDelegate
import app.landing.BottomTabController
import pager.TabFragmentAdapter
import reader.bridge.ReaderNavigator
import app.settings.SettingsState
import shelf.ShelfContract
import shelf.ShelfEditContract
import listener.StateListener
import app.ui.BottomTabs

/**
 * 业务组件：APP首页模块Activity  主Activity
 */
@NBSInstrumented
class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {
    /**
     * Page last set through setCurrentPage; it is saved under KEY_POSITION and used after restore
     * to select the bottom tab again.
     */
    private var currentPosition = 0
    /**
     * Set by onItemMoved and used up by the next onItemRemoved, so the tab item is posted once per
     * such selection.
     */
    private var isUserSelecting = false
    /**
     * Delayed queueing of home dialogs, scheduled when homeDialogInfo arrives and cancelled in
     * onPause.
     */
    private var pendingDialogTask: TaskHandle? = null
    private var isEditMode = false
    /**
     * Delayed dialog retry scheduled in onResume; onPause cancels it with pendingDialogTask.
     */
    private var homeDialogTask: TaskHandle? = null
    /**
     * Time of the previous back press in milliseconds; starting at 0 puts the first press outside
     * the exit window.
     */
    private var lastBackPressTime = 0L
    private val deepLinkRouter = LandingRouter()

    /**
     * Scene from the last edit-status event, sent back unchanged when back leaves edit mode.
     */
    private var editScene = EDIT_SCENE_SHORT

    /**
     * 底部栏VIP tab管理
     */
    private val bottomBarVipManager by lazy {
        // Created on first use, which is in requestConfigOperation; it gets null when no tab is
        // named vip.
        BottomTabController(findVipTabIndex(), mViewBinding)
    }

    /**
     * Empty callback; the current page is tracked in setCurrentPage instead.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * Turns the bar's selected position into a tab name, which relies on the bar holding the same
     * list from buildTabItems that setupBottomBar added.
     */
    fun getCurrentTabName(): String {
        val position = mViewBinding.bottomBar.currentTabPosition
        return mViewModel.buildTabItems()[position].tabName
    }

    /**
     * Gives null instead of -1 so callers can skip the vip work with ?.let.
     */
    private fun findVipTabIndex(): Int? {
        val bottomTabConfigInfoBeans = mViewModel.buildTabItems()
        val index = bottomTabConfigInfoBeans.indexOfFirst { TextUtils.equals(it.tabName, TAB_VIP) }
        return if (index != -1) index else null
    }

    /**
     * 处理深度链接或导流跳转
     */
    private fun handleDeepLinkIntent() {
        // The view model flag makes this dispatch run at most once while it stays set, even if
        // initData runs again.
        if (mViewModel.tabSelectionFlag) {
            return
        }
        mViewModel.tabSelectionFlag = true
        // Landing config is stored before dispatch; the forward deep link passed with it may be
        // null.
        mViewModel.landingConfig = InitBean.getLandingConfig()
        deepLinkRouter.dispatch(
            mViewModel.getRouteIntent()?.forwardDeepLink,
            mViewModel.landingConfig
        )
    }

    override fun overrideExitAnimation() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        setPageTitle("顶级-主tab")
        // Deep-link routing runs first, then shortcuts, config prefetch, the OCPC callback and the
        // INIT config request.
        handleDeepLinkIntent()
        launchShortcut()
        prefetchBusinessConfig()
        //注册ocpc接管的回调
        registerOcpcListener()
        //请求换量配置
        requestConfigOperation(OperationSceneEnum.INIT)
    }

    override fun initListener() {
    }

    override fun initView() {
        setupViewPager()
        setupBottomBar(selectedTab = mViewModel.getInitialTabIndex())

        val styleProvider = StyleProviderDelegate

        // Elevation is removed only when the style provider reports it disabled.
        if (styleProvider.isEnabled() == false) {
            ViewCompat.setElevation(mViewBinding.bottomBar, 0f)
        }
        // The bar background is replaced only when a drawable resource is returned.
        styleProvider.getBadgeColorRes()?.let {
            mViewBinding.bottomBar.background = ContextCompat.getDrawable(this, it)
        }
    }

    private fun setupViewPager() {
        // Swiping is off, so only bottom bar selection changes the page.
        mViewBinding.viewPager.isUserInputEnabled = false
        // Keeps every tab fragment alive, e.g. 4 tabs give a limit of 3; with one tab the limit
        // stays at its default, because ViewPager2 rejects 0.
        if (mViewModel.buildTabItems().size > 1) {
            mViewBinding.viewPager.offscreenPageLimit = mViewModel.buildTabItems().size - 1
        }
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        mViewBinding.viewPager.adapter =
            TabFragmentAdapter(
                this,
                mViewModel.getTabFragments()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     *  注册ocpc接管的回调
     */
    private fun registerOcpcListener() {
        // The lambda holds this activity; onDestroy sets the callback to null again.
        OCPCManager.setResultCallback { result ->
            handleOcpcResult(result)
        }
    }

    /**
     * 预加载业务配置
     */
    private fun prefetchBusinessConfig() {
        BCommonService.get()?.refreshConfig()
    }

    private fun ensureStartupDialog() {
        // The ready flag limits fetching to once until the user-info observer resets it.
        if (!SettingsState.isReady()) {
            mViewModel.fetchHomeDialogInfo()
            SettingsState.setReady(true)
        }
    }

    private fun launchShortcut() {
        // Shortcuts are always cleared, then rebuilt unless young mode equals 1; user changes call
        // this again.
        ShortcutHelper.removeAllShortcuts(this)
        if (BaseKv.isYoungMode != 1) {
            MainMR.get().getShortcutData().start()
        }
    }

    override fun onDestroy() {
        OCPCManager.setResultCallback(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Selects the tab the view model resolves as initial for the current route.
        val index = mViewModel.getInitialTabIndex()
        setBottomTab(index)
        // For a category route with a non-empty sex, finds the live fragment whose class name
        // matches that tab's fragment and passes it with the sex.
        if (mViewModel.getRouteIntent()?.selectedTab == TAB_CATEGORY && mViewModel.getRouteIntent()?.sex?.isNotEmpty() == true) {
            SexChangeProvider.get()?.changeSex(
                supportFragmentManager.fragments.find { it.javaClass.simpleName == mViewModel.getTabFragments()[index].javaClass.simpleName },
                mViewModel.getRouteIntent()?.sex!!
            )
        }

        // Any voice playback in the reader is stopped when a new intent arrives.
        ReaderNavigator.holder.navigator.stopVoice()
    }

    override fun onPause() {
        super.onPause()
        // Both delayed dialog tasks are cancelled so no dialog queues while paused; onResume may
        // schedule again.
        SettingsState.setVisible(false)
        //取消延时弹窗的任务
        pendingDialogTask?.cancel()
        homeDialogTask?.cancel()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        //重新获取配置操作
        requestConfigOperation(OperationSceneEnum.RESTART)
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * 重新获取换量配置
     */
    private fun requestConfigOperation(ose: OperationSceneEnum) {
        // INIT registers the VIP tab listener and asks for the read card and floating card (1 to
        // 1); RESTART sends 0 to 0.
        val pair: Pair<Int, Int> = when (ose) {
            OperationSceneEnum.INIT -> {
                bottomBarVipManager.addTabListener()
                1 to 1
            }

            else -> 0 to 0
        }
        val refreshUserReadCard = pair.first
        val showFloatingCard = pair.second

        // The last argument is 1 only for INIT.
        BCommonService.get()?.initConfigOperation(1, 1, refreshUserReadCard, showFloatingCard, if (ose == OperationSceneEnum.INIT) 1 else 0) {
            // The result refreshes the VIP tabs and the keep-reading component.
            bottomBarVipManager.updateTabs(it)
            mViewBinding.compKeepRead.bindData(it.userReadRecordVo)
        }
    }

    private fun setBottomTab(index: Int) {
        // Selects on the bar only; the pager moves in setCurrentPage, called from the bar's
        // listener.
        mViewBinding.bottomBar.setSelect(index)
    }

    private fun setCurrentPage(position: Int) {
        currentPosition = position
        // false switches pages without scroll animation.
        mViewBinding.viewPager.setCurrentItem(position, false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring dialogQueued stops a recreated activity from queueing home dialogs again.
        currentPosition = savedInstanceState.getInt(KEY_POSITION)
        setBottomTab(currentPosition)
        mViewModel.dialogQueued = savedInstanceState.getBoolean(KEY_HAD_SHOW_HOME_DIALOG)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        SettingsState.setVisible(true)
        // Retries after 1000 ms only when dialogs are pending and none is showing.
        if (HomeDialogManager.pendingDialogs.isNotEmpty() && !HomeDialogManager.isDialogShowing) {
            homeDialogTask = TaskManager.delayTask(1000L) {
                mViewModel.queueHomeDialogs()
            }
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * OCPC回传结果：直接打开书籍或展示对应弹窗
     */
    private fun handleOcpcResult(ocpcResult: OCPCManager.OcpcResult) {
        // bookDealType 1 opens the book; any other value shows the dialog.
        if (ocpcResult.bookDealType == BOOK_OCPC_DIRECT) {
            openOcpcBook(ocpcResult.bookInfo)
        } else {
            showOcpcDialog(ocpcResult.bookInfo)
        }
    }

    private fun showOcpcDialog(info: OcpcBookInfo) {
        // dialogSuppressed is set true after start() and cleared in the dismiss callback.
        MainMR.get().ocpcBookDialog().apply {
            activityPageId = this@MainActivity.activityPageId
            bookInfo = info
        }.withDismissCallback {
            mViewModel.dialogSuppressed = false
            // On dismiss, home dialogs still pending are queued unless one is already showing.
            if (HomeDialogManager.pendingDialogs.isNotEmpty() && !HomeDialogManager.isDialogShowing) {
                mViewModel.queueHomeDialogs()
            }
        }
            .start()

        // 记录弹窗已经显示
        mViewModel.dialogSuppressed = true
    }

    /**
     * 直接与ocpc交互，打开书籍
     */
    private fun openOcpcBook(info: OcpcBookInfo) {
        // Nothing happens when bookId is null.
        info.bookId?.let { bookId ->
            val firstCid = OCPCManager.getResult()?.chapterId ?: ""
            MainScope().launch {
                // The book row is read on the IO dispatcher; the reader is started back on the
                // main dispatcher.
                val bookEntity = withContext(Dispatchers.IO) {
                    DaoProvider.getBookDao().getBookById(bookId)
                }
                var cid = firstCid
                // A saved cur_cid in the local book wins, e.g. stored "c12" replaces OCPC "c1".
                if (!bookEntity?.cur_cid.isNullOrEmpty()) {
                    cid = bookEntity?.cur_cid.toString()
                }
                ReaderMR.get().reader().apply {
                    this.bookId = bookId
                    this.chapterId = cid
                    routeSource = info.source
                    ocpcDataId = OCPCManager.getResult()?.dataId
                    shortTag = info.shortTag.toString()
                }.start()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, currentPosition)
        // Stored so onRestoreInstanceState can keep home dialogs from repeating.
        outState.putBoolean(KEY_HAD_SHOW_HOME_DIALOG, mViewModel.dialogQueued)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The bar style is reapplied on focus gain except on the vip tab.
        if (hasFocus && getCurrentTabName() != TAB_VIP) {
            initImmersionBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun initImmersionBar() {
        // Dark icons and fonts are used only outside dark mode.
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        // 隐藏书城小红点
        EventHub.eventHub.hideRedDotEvent
            .observeNamedNewValues(lifecycleOwner, lifecycleTag) {
                if (it.isHide) {
                    // indexOfFirst gives -1 when no store tab exists.
                    val index = mViewModel.buildTabItems().indexOfFirst { item -> item.tabName == TAB_STORE }
                    mViewBinding.bottomBar.hideNewMessage(index)
                }
            }

        // 编辑状态
        ShelfEditContract.get().observeEditStatus().observeForeverNamed(lifecycleTag) {
            // Kept so back handling knows whether to leave edit mode and in which scene.
            isEditMode = it.isEditMode
            editScene = it.scene
        }
        // Keyed by uiId rather than lifecycleTag; a true value finishes this activity.
        BottomBarService.getService().observeNewTab().observeForeverNamed(uiId) {
            if (it) {
                finish()
            }
        }

        BottomTabs.instance().settings.observeNamedNewValues(lifecycleOwner, lifecycleTag) {
            // Each settings change may start the one-time home dialog fetch.
            ensureStartupDialog()
        }

        // 用户信息变化时刷新首页弹窗状态和快捷方式
        AccountRepository.getInstance().userInfoFlow.observeNamedNewValues(lifecycleOwner, lifecycleTag) {
            // A user change drops pending dialogs and resets the ready and queued flags, so
            // dialogs are fetched again and shortcuts rebuilt.
            HomeDialogManager.clearPendingDialogs()
            SettingsState.setReady(false)
            mViewModel.dialogQueued = false
            ensureStartupDialog()
            launchShortcut()
        }

        // 隐藏VIP tab气泡
        AppService.service.loginState.observeNamedNewValues(lifecycleOwner, lifecycleTag) {
            // The bubble is hidden only when a vip tab exists.
            val vipIndex = findVipTabIndex()
            vipIndex?.let {
                mViewBinding.bottomBar.hideBubble(it)
            }
        }

        //监听操作信息
        EventHub.eventHub.operationEvent.observeNamedNewValues(lifecycleOwner, lifecycleTag) {
            // Any operation event hides the keep-reading component.
            mViewBinding.compKeepRead.dismissComp()
        }

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Null values are ignored.
        mViewModel.homeDialogInfo.observe(lifecycleOwner) {
            it?.let {
                mViewModel.handleHomeDialogInfo(it)
                // Not yet queued: dialogs queue after 1500 ms; already queued: pending dialogs are
                // dropped and only a forced version update is cached.
                if (!mViewModel.dialogQueued) {
                    pendingDialogTask = TaskManager.delayTask(1500L) {
                        mViewModel.queueHomeDialogs()
                    }
                } else {
                    HomeDialogManager.clearPendingDialogs()
                    if (mViewModel.forceUpdateRequired) {
                        HomeDialogManager.cacheVersionUpdate(it)
                    }
                }
                // A value of 1 shows the new-message dot on the store tab.
                if (it.isBookCityRedHot == 1) {
                    val index = mViewModel.buildTabItems().indexOfFirst { it.tabName == TAB_STORE }
                    mViewBinding.bottomBar.showNewMessage(index)
                }
            }
        }
    }

    private fun setupBottomBar(selectedTab: Int) {
        mViewBinding.bottomBar.addOnTabSelectedListener(object : StateListener {
            override fun onPositionChanged(index: Int) {

            }

            override fun onItemInserted(index: Int) {
            }

            override fun onItemRemoved(index: Int) {
                // Tabs other than vip reset the status bar font before the page switch.
                if (mViewModel.buildTabItems()[index].tabName != TAB_VIP) {
                    getImmersionBar().statusBarDarkFont(!DeviceUtils.isDarkMode(this@MainActivity), 0f).init()
                }
                setCurrentPage(index)
                val bottomTabConfigInfoBean = mViewModel.buildTabItems()[index]
                // Leaving the shelf posts a short-scene exit from edit mode.
                if (!TextUtils.equals(bottomTabConfigInfoBean.tabName, TAB_SHELF)) {
                    ShelfEditContract.get().observeEditStatus().post(
                        EditStatus(EDIT_SCENE_SHORT, false)
                    )
                }
                // Posts the selected tab once when onItemMoved marked it as user-driven.
                if (isUserSelecting) {
                    isUserSelecting = false
                    BottomTabs.instance().tabItem.post(
                        bottomTabConfigInfoBean
                    )
                }
            }

            override fun onItemMoved(index: Int) {
                // Marks the next onItemRemoved as user-driven.
                isUserSelecting = true
            }
        })
        // The same list getCurrentTabName and the listener index into.
        val bottomTabConfigInfoBeans: ArrayList<BottomBarLayout.TabItemBean> = mViewModel.buildTabItems()

        mViewBinding.bottomBar.addTabItems(bottomTabConfigInfoBeans)
        setBottomTab(selectedTab)
        // Reported once per bar setup.
        reportTabs(bottomTabConfigInfoBeans)
    }

    //上报底部tab展示
    private fun reportTabs(bottomTabConfigInfoBeans: ArrayList<BottomBarLayout.TabItemBean>) {
        // Joins names with commas, e.g. store, shelf, vip gives "store,shelf,vip".
        var tabStr = ""
        for (bean in bottomTabConfigInfoBeans) {
            if (tabStr.isNotEmpty()) {
                tabStr += ","
            }
            tabStr += bean.tabName
        }

        DzTrackEvents.get().tabsShowEvent()
            .tabList(tabStr)
            .track()
    }

    private fun handleDoubleBackExit() {
        val currentTime = System.currentTimeMillis()
        // Two presses within 3000 ms exit, e.g. 10000 then 12500; 10000 then 14000 shows the toast
        // and records leave time and tab.
        if (currentTime - lastBackPressTime < DOUBLE_BACK_EXIT_INTERVAL) {
            exitApp()
        } else {
            with(BaseKv) {
                lastLeaveTime = TimeUtils.currentServerTimeMillis()
                lastLeavePage = getCurrentTabName()
            }
            ToastUtil.show("再按一次退出")
        }
        // Updated on every press, so each press is measured against the one before it.
        lastBackPressTime = currentTime
    }

    private fun exitApp() {
        AppManager.exitApp()

    }

    override fun handleBackPressedSuper() {
        // Back does nothing while the shelf reports editing.
        if (ShelfContract.get().isEditing()) {
            return
        }
        //如果处于编辑状态
        if (isEditMode) {
            // In edit mode back only posts an exit in the saved scene.
            ShelfEditContract.get().observeEditStatus().post(
                EditStatus(editScene, false)
            )
        } else {
            // Off the store tab, the same press selects store and also runs the double-press
            // check, so the toast shows too.
            if (!TextUtils.equals(getCurrentTabName(), TAB_STORE)) {
                //如果当前不在书城页则跳转书城
                setBottomTab(mViewModel.findTabIndex(TAB_STORE))
            }
            handleDoubleBackExit()
        }

    }

    companion object {
        /**
         * Keys for the saved position and dialog-queued flag.
         */
        private const val KEY_POSITION = "position"
        private const val KEY_HAD_SHOW_HOME_DIALOG = "hadShowHomeDialog"
        private const val DOUBLE_BACK_EXIT_INTERVAL = 3000L
        private const val BOOK_OCPC_DIRECT = 1 // 直接打开书籍
        private const val TAB_VIP = "vip"
        private const val TAB_STORE = "store"
        private const val TAB_SHELF = "shelf"
        private const val TAB_CATEGORY = "category"
        private const val EDIT_SCENE_SHORT = "short"
    }
}
