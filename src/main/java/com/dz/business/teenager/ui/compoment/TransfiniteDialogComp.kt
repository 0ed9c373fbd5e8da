/*
 * A dialog that cannot be cancelled and offers two ways out. Cancel exits the whole app through
 * AppManager.exitApp() and then dismisses. Confirm opens the teenager password page with the
 * turn-off-teen-mode type and leaves the dialog showing. The dialog then closes itself once the
 * hidden state from BottomBarService changes to false, so it may stay up until that state changes.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.bottombar.BottomBarService
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBinding
import com.dz.business.teenager.vm.TransfiniteDialogCompVM

class TransfiniteDialogComp @JvmOverloads constructor(
    context: Context,

 ): BaseDialogComp<TeenagerTransfiniteDialogCompBinding, TransfiniteDialogCompVM>(
    context
) {

    /**
     * Unlike TeenagerModeDialogComp, no animation resource id is returned here.
     */
    override fun getEnterAnim(): Int = -1
    override fun getExitAnim(): Int = -1

    override fun initData() {

    }

    override fun initListener() {
        //取消
        registerClickAction(mViewBinding.tvCancel){
            AppManager.exitApp()
            dismiss()
        }
        //确认
        registerClickAction(mViewBinding.tvSure){
            // The type is set on the intent before start() so that the password page opens for
            // turning teen mode off. There is no dismiss() here, because closing is left to the
            // observer in subscribeEvent.
            TeenagerMR.get().teenagerSetPassword().apply {
                type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            }.start()
        }
    }

    override fun initView() {
        // Because the dialog is set not cancelable, it closes only through the cancel button or
        // the hidden-state observer.
        dialogSetting.setCancelable(false)
        //确认
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvSure.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvSure.setTextColor(it)
        }
        //取消
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.tvCancel.background = it
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The base subscriptions are kept, and this observer is added on top of them.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        //状态变为false时关闭弹窗
        BottomBarService.getService().observeHidden().observe(lifecycleOwner) {
            // A value of true is ignored, so only a change to false closes the dialog.
            if (!it) {
                dismiss()
            }
        }
    }

}
