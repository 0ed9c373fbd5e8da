/*
 * Shows a dialog that the user cannot cancel, with two themed buttons: the positive button exits
 * the whole app and then dismisses the dialog, and the other opens the password page in verify
 * mode. Button backgrounds and text colors come from the theme provider, and the layout's own
 * styling stays wherever a lookup returns null. While the dialog is subscribed, it also closes
 * itself whenever the bottom bar service reports that the bar is hidden.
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
import com.dz.business.teenager.databinding.TeenagerContinueReadDialogCompBinding
import com.dz.business.teenager.vm.OvertimeDialogCompVM

/**
 * @description: 超时弹窗
 */
class OvertimeDialogComp(context: Context) : BaseDialogComp<TeenagerContinueReadDialogCompBinding, OvertimeDialogCompVM>(context) {
    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            AppManager.exitApp()
            dismiss()
        }

        // This handler only starts the verify page and does not dismiss the dialog, so the dialog
        // stays until something else closes it.
        registerClickAction(mViewBinding.tvContinueRead) {
            //打开密码验证页面
            val intent = TeenagerMR.get().teenagerSetPassword()
            intent.type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_VERIFY_PASSWORD
            intent.start()
        }
    }

    override fun initView() {
        // With cancel turned off, the ways out that this class provides are the two buttons and
        // the bottom-bar observer below.
        dialogSetting.setCancelable(false)
        // Each theme lookup may return null, and in that case the assignment is skipped so the
        // layout's default remains.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.tvContinueRead.background = it
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let {
            mViewBinding.tvContinueRead.setTextColor(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The base subscriptions are registered first, and this observer is added on top, bound to
        // the same lifecycle owner.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        BottomBarService.getService().observeVisible().observe(lifecycleOwner) {
            // Only a false value acts, so repeated true emissions leave the dialog open.
            if (!it) {
                dismiss()
            }
        }
    }
}
