/*
 * The screen for turning teenager mode on. It sets the title and binds TeenagerModeComp with the
 * enter-mode text. Confirm starts the teenager password page with no type set, and back finishes
 * the activity. The system bars are white, and their icons are dark only when the device is not in
 * dark mode. The activity also finishes itself when BottomBarService reports a new tab.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import app.bottombar.BottomBarService
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.EnterTeenActivityVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.R as BasePlatformR
import com.gyf.immersionbar.BarHide
import app.teenager3.TeenagerModeCompData

class EnterTeenModeActivity : BaseActivity<TeenagerEnterTeenagerModeActivityBinding, EnterTeenActivityVM>() {

    override fun initData() {
        setPageTitle("进入青少年模式")
    }

    override fun initView() {
        mViewBinding.teenagerMode.bindData(TeenagerModeCompData(resources.getString(R.string.teenager_enter_teenager_mode)))
    }

    override fun initListener() {
        mViewBinding.teenagerMode.mActionListener = object : TeenagerModeComp.ActionListener2{
            override fun onConfirm() {
                // Unlike TransfiniteDialogComp, no type is assigned here, so the intent keeps
                // whatever type it carries by default.
                TeenagerMR.get().teenagerSetPassword().start()
            }

            override fun onBack() {
                finish()
            }

        }
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .statusBarColor(BasePlatformR.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is registered as observeForeverNamed under uiId rather than bound to
        // lifecycleOwner, so it is keyed to this page's id. Only a value of true finishes the
        // activity.
        BottomBarService.getService().observeNewTab().observeForeverNamed(uiId) {
            if (it) {
                finish()
            }
        }
    }

}
