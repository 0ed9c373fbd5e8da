/*
 * Hosts the teenager-mode screen. It shows the view model's tab fragments in a ViewPager2 that
 * cannot be swiped, and a bottom bar that switches pages through its onItemRemoved callback. The
 * current page index is kept in currentPosition and survives state restore. Service observers
 * registered under uiId either stop the mode and finish, or show a dialog with SettingsState
 * enabled until it is dismissed. A back press must be repeated within one second to exit the app.
 */
package com.dz.business.teenager.ui.page

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.bottombar.BottomBarService
import listener.StateListener
import app.settings.SettingsState
import app.teenager2.TeenagerModeManager
import app.ui.pager.FragmentListAdapter
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeActivityBinding
import com.dz.business.teenager.vm.TeenagerModeActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.router.withDismissCallback
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide

class TeenagerModeActivity :
    BaseActivity<TeenagerModeActivityBinding, TeenagerModeActivityVM>() {
    /**
     * Index last passed to setCurrentPage2, saved under "position" in onSaveInstanceState and
     * reapplied to the bar in onRestoreInstanceState.
     */
    private var currentPosition = 0
    /**
     * Time of the back press that last showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private var lastBackPressTime = 0L
    /**
     * Assigned only on the confirming back press and cancelled from inside its own delayed task.
     */
    private lateinit var timeOutTask: TaskHandle
    private val pageChangeCallback = PageChangeListener()


    override fun initView() {
        // The pager and its adapter are set up before the bar receives its initial setSelect.
        setupViewPager()
        setupBottomBar(mViewModel.findSelectedTabIndex())
    }

    override fun initData() {
        setPageTitle("青少年模式")
        TeenagerModeManager.enforceLimit()
        ShortcutHelper.removeAllShortcuts(this)
    }

    override fun initListener() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(mViewModel.findSelectedTabIndex())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPosition = savedInstanceState.getInt("position")
        selectTab(currentPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", currentPosition)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            initImmersionBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    /**
     * 监听底部tab选中事件
     */
    private fun setupBottomBar(selectedPosition: Int) {
        // Only onItemRemoved acts: it receives a tab position, moves the pager there and posts
        // that tab's bean.
        mViewBinding.bottomBar.addOnTabSelectedListener(object : StateListener {
            override fun onItemRemoved(position: Int) {
                setCurrentPage2(position)
                // buildTabBeans is rebuilt here, so position must be within its current size.
                BottomBarService.getService().observeTabItems()
                    .post(mViewModel.buildTabBeans()[position])
            }

            override fun onItemMoved(position: Int) {
            }

            override fun onItemInserted(position: Int) {
            }

            override fun onPositionChanged(position: Int) {
            }
        })
        mViewBinding.bottomBar.addTabItems(mViewModel.buildTabBeans())
        mViewBinding.bottomBar.setSelect(selectedPosition)
    }

    private fun setupViewPager() {
        // 禁止ViewPager2滑动切换
        mViewBinding.viewPager.setUserInputEnabled(false)
        // Keeps every other tab alive offscreen, e.g. 4 tabs give a limit of 3.
        mViewBinding.viewPager.offscreenPageLimit = mViewModel.buildTabBeans().size - 1
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mViewBinding.viewPager.adapter = FragmentListAdapter(this, mViewModel.collectTabFragments())
    }

    //注册 Service 事件
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        // Named forever-observers keyed by uiId; a true value triggers each action, false is
        // ignored.
        BottomBarService.getService().observeRedDot().observeForeverNamed(uiId) {
            if (it) {
                // Stops the mode with reset and removal, then closes this screen.
                TeenagerModeManager.stopAndSave(isReset = true, isRemove = true)
                finish()
            }
        }
        BottomBarService.getService().observeVisible().observeForeverNamed(uiId) {
            if (it) {
                // The dialog starts first, and SettingsState is then set to enabled; only the
                // dismiss callback sets it back to false, so it stays enabled while the dialog is
                // shown.
                TeenagerMR.get().overtimeDialog().withDismissCallback {
                    SettingsState.setEnabled(false)
                }.start()
                SettingsState.setEnabled(true)
            }
        }
        BottomBarService.getService().observeHidden().observeForeverNamed(uiId) {
            if (it) {
                TeenagerMR.get().transfiniteDialog().withDismissCallback {
                    SettingsState.setEnabled(false)
                }.start()
                SettingsState.setEnabled(true)
            }
        }
    }


    /**
     * Changes only the bottom bar's selection; the pager and currentPosition are not touched here.
     */
    fun selectTab(index: Int) {
        mViewBinding.bottomBar.setSelect(index)
    }


    // 1秒内再次按返回键才退出应用
    override fun handleBackPressedSuper() {
        // Example: with the last press at 0, a press at 5000 shows the toast and records 5000; a
        // press at 5600 differs by 600, which is not over 1000, so it exits. A gap of exactly 1000
        // also exits.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 1000) {
            ToastUtil.show("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // State is stopped and saved first; the app exits about 100 ms later.
            TeenagerModeManager.stopAndSave(isRemove = true)
            timeOutTask = TaskManager.delayTask(100) {
                timeOutTask.cancel()
                AppManager.exitApp()
            }
        }
    }

    //设置页面切换动画
    override fun overrideExitAnimation() {
        overridePendingTransition(
            R.anim.common_ac_out_keep,
            R.anim.common_ac_out_keep
        )
    }

    //切换页面
    fun setCurrentPage2(position: Int) {
        // Recorded so the page can be saved and restored with the instance state.
        currentPosition = position
        // 使用无过渡效果的切换页面
        mViewBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Registered on the pager in setupViewPager; page selection currently triggers nothing.
     */
    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }


}
