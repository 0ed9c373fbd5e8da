/*
 * Backs the main screen by loading home dialog data, handing it to HomeDialogManager and building
 * the bottom tab list. fetchHomeDialogInfo publishes the response through homeDialogInfo.
 * handleHomeDialogInfo queues the dialogs and records force-update and pendant data.
 * queueHomeDialogs starts showing the dialogs once HomeDialogManager allows it and
 * dialogSuppressed is false. buildTabItems fills tabItems once, and later calls reuse it, so
 * getTabFragments, findTabIndex and getInitialTabIndex all see the same order.
 */
package com.dz.business.main.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import api.PersonalModuleApi
import app.event2.FragmentHost
import app.fragment.FragmentProvider
import app.landing.StyleProviderDelegate
import app.ui.BottomTabs
import category.CategoryContract
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.vm.PageVM
import com.dz.business.main.R
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.util.HomeDialogManager
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.foundation.ui.view.navigation.BottomBarLayout.TabItemBean
import com.google.gson.reflect.TypeToken
import home.request.HomeApi
import kv.BaseKv
import livedata.CommonLiveData
import session.AppSession
import shelf.ShelfContract

class MainActVM : PageVM<MainIntent>() {
    /** 首页弹窗实体信息 */
    val homeDialogInfo = CommonLiveData<HomeDialogInfoBean?>()
    /**
     * Filled by buildTabItems; it stays empty if no fragment could be created, in which case the
     * next call builds again.
     */
    val tabItems = ArrayList<TabItemBean>()
    var tabSelectionFlag = false
    var dialogSuppressed = false
    /**
     * Set only by handleHomeDialogInfo, and only when a version update is present; a response
     * without one leaves the previous value.
     */
    var forceUpdateRequired = false
        private set
    /**
     * Set to true by queueHomeDialogs when it starts showing dialogs; nothing in this class resets
     * it.
     */
    var dialogQueued = false
    /**
     * Read once by getInitialTabIndex and then cleared.
     */
    var landingConfig: LandingConfig? = null

    fun getTabFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        buildTabItems().forEach {
            // The cast holds because buildTabItems only creates entries for non-null fragments.
            fragments.add(it.tab_fragment as Fragment)
        }
        return fragments
    }

    /**
     * 加载首页弹窗实体信息
     */
    fun fetchHomeDialogInfo() {
        HomeApi.getApi()
            .homeDialog().withPushParams().setTag(getUiTag())
            .setOnSuccess {
                // Only successful responses are published. A successful response with null data
                // still sets the LiveData to null but skips the session timeout update.
                if (it.isSuccess()) {
                    homeDialogInfo.value = it.data
                    it.data?.let {
                        applyHotStartInterval(it)
                    }
                }
            }
            .execute()
    }

    fun handleHomeDialogInfo(homeDialogInfo: HomeDialogInfoBean?) {
        if (homeDialogInfo != null) {
            HomeDialogManager.cacheHomeDialogs(homeDialogInfo)
            homeDialogInfo.versionUpdateVo?.let {
                // An isForceUpdate of 1 means forced; any other value sets the flag to false.
                forceUpdateRequired = it.isForceUpdate == 1
            }
            homeDialogInfo.pendantActivity?.let {
                // A pendant activity is posted to the bottom tabs' operation channel.
                BottomTabs.instance().operation.post(it)
            }
        }
    }

    fun buildTabItems(): ArrayList<TabItemBean> {
        // Built once: a non-empty cache is returned as is, so later changes to styles or saved
        // order do not apply to this instance.
        if (tabItems.size > 0) {
            return tabItems
        }
        val tabItemMap = LinkedHashMap<String, TabItemBean>()
        val tabNames = arrayOf("书架", "书城", "我的")
        // Parallel by index to tabNames and the icon arrays, so any icon array supplied by the
        // style provider must hold at least three entries.
        val tabKeys = arrayOf("shelf", "store", "personal")

        // Tab 图标、颜色：优先使用样式配置，没有则用默认资源
        val styles = StyleProviderDelegate
        // Selected icons come from getTabPadding and normal icons from getIconSizes; the default
        // drawables are used only when these return null.
        val selectedIcons = styles.getTabPadding()
            ?: intArrayOf(R.drawable.main_ic_bookshelf_selected, R.drawable.main_ic_bookstore_selected, R.drawable.main_ic_personal_selected)
        val normalIcons = styles.getIconSizes()
            ?: intArrayOf(R.drawable.main_ic_bookshelf_normal, R.drawable.main_ic_bookstore_normal, R.drawable.main_ic_personal_normal)
        val selectedColor = styles.getBadgeTextColorRes() ?: R.color.common_FF121212
        val normalColor = styles.getNormalTextColorRes() ?: R.color.common_FF999999
        val vipBadgeColor = styles.getSelectedTextColorRes() ?: R.color.common_FFD38204

        tabKeys.forEachIndexed { index, tabKey ->
            var tabFragment: Fragment? = createTabFragment(tabKey)
            // Keys whose fragment is null get no entry, so they are dropped from any order list
            // later.
            if (tabFragment != null) {
                tabItemMap[tabKey] = TabItemBean().apply {
                    this.tabText = tabNames[index]
                    this.tabName = tabKey
                    this.tab_fragment = tabFragment
                    // 选中态图标/颜色：VIP 使用 VIP 专用颜色
                    this.text_color_selected = if (tabKey == "vip") vipBadgeColor else selectedColor
                    this.text_color_unselected = normalColor
                    this.icon_res_selected = selectedIcons[index]
                    this.icon_res_unselected = normalIcons[index]
                }
            }
        }

        // Tab 排序：优先使用保存的顺序，为空或解析失败用默认顺序
        var tabNameList: MutableList<String> = mutableListOf()
        try {
            val tabListText = BaseKv.mainTabList
            if (!tabListText.isNullOrEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                val tabKeyList = JsonUtil.parseJson<List<String>?>(BaseKv.mainTabList, type)
                // Saved keys without an entry in tabItemMap are skipped, and tabs missing from the
                // saved list are not shown. For example, saved ["personal","store","x"] gives
                // personal, store.
                if (!tabKeyList.isNullOrEmpty()) {
                    for (tabKey in tabKeyList) {
                        if (tabItemMap.containsKey(tabKey)) {
                            tabNameList.add(tabKey)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // 排序解析失败时走默认顺序
        }
        if (tabNameList.isEmpty()) {
            // Keys with no built item are skipped below, so with all three fragments available
            // this yields store, shelf, personal.
            tabNameList= mutableListOf("store", "shelf", "vip", "category", "personal")
        }

        // 按顺序加入 tabItems
        tabNameList.forEach { tabName ->
            tabItemMap[tabName]?.let { tabItems.add(it) }
        }
        return tabItems
    }

    private fun applyHotStartInterval(homeDialogInfo: HomeDialogInfoBean) {
        homeDialogInfo.hotStartInterval?.let {
            // The interval is converted with toInt() and set as the session timeout; a null
            // interval leaves the timeout unchanged.
            AppSession.updateSessionTimeout(it.toInt())
        }
    }

    /**
     * 查找tab索引
     * @param currentSelectedTab 当前选中的tab
     */
    fun findTabIndex(currentSelectedTab: String): Int {
        // Falls back to 0 when no tab matches. For example, with order store, shelf, personal,
        // "personal" gives 2 and "vip" gives 0.
        var currentSelectedTabIndex = 0
        val tabItems = buildTabItems()
        for (index in tabItems.indices) {
            if (TextUtils.equals(tabItems[index].tabName, currentSelectedTab)) {
                currentSelectedTabIndex = index
                break
            }
        }
        return currentSelectedTabIndex
    }

    fun queueHomeDialogs() {
        // dialogQueued is set only when showing actually starts, which requires both MainActivity
        // on top with no dialog showing and dialogs not suppressed.
        if (HomeDialogManager.canShowDialog() && !dialogSuppressed) {
            dialogQueued = true
            HomeDialogManager.showFirstPendingDialog()
        }
    }

    fun createTabFragment(key: String?): Fragment? {
        // "category" can yield null through getInstance()?, and any unknown or null key yields
        // null.
        return when (key) {
            "shelf" -> ShelfContract.get().getShelfFragment()
            "store" -> FragmentHost.host.getFragment()
            "vip" -> FragmentProvider.provider.getFragment()
            "category" -> CategoryContract.getInstance()?.getFragment()
            "personal" -> PersonalModuleApi.instance.getPersonalFragment()
            else -> null
        }
    }

    fun getInitialTabIndex(): Int {
        var selectedTab: Int = 0
        // Without a route intent, the first tab (index 0) is chosen.
        val intent = getRouteIntent()
        if (intent != null) {
            var currentSelectedTab = intent.selectedTab
            // 有落地页配置时切换到其指定的 tab，配置只使用一次
            landingConfig?.let { landingConfig ->
                currentSelectedTab = landingConfig.getSelectMainTab()
                // Cleared after use, so a later call falls back to intent.selectedTab.
                this.landingConfig = null
            }
            selectedTab = findTabIndex(currentSelectedTab)
        }
        return selectedTab
    }
}
