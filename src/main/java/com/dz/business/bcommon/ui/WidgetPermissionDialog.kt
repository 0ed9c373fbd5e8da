/*
 * Dialog that sends the user to the app's system settings. Confirm first posts the callback block
 * carried by the route intent, then opens settings from the top activity, then closes. The close
 * button only dismisses.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.DismissBlockRouter
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBinding
import com.dz.business.bcommon.vm.WidgetPermissionVM
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.PermissionHelper

class WidgetPermissionDialog(context: Context) :
    BaseDialogComp<BcommonWidgetPermissonBinding, WidgetPermissionVM>(context) {



    override fun initView() {

    }

    override fun initData() {

    }
    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.btnOk) {
            // Posted before settings open, so the caller is notified whatever the user does there;
            // with no route intent, null is posted.
            DismissBlockRouter.router.dismissBlock.post(mViewModel.getRouteIntent()?.callbackBlock)
            // With no top activity, settings are skipped but the dialog still dismisses; the
            // settings result is ignored.
            LocalActivityManager.getTopActivity()?.let {
                PermissionHelper.openAppSettings(it, object : PermissionHelper.SettingsCallback {
                    override fun onResult(success: Boolean) {}
                })
            }
            dismiss()
        }

    }

}
