/*
 * Shows a dialog that reports a failed order query and sends the user's choice back through the
 * route intent's callback. initData copies the texts from the intent into fields, and initView
 * writes them into the views, so initData must run first. Tapping sure calls onRetryQuery. Tapping
 * close or cancel calls the callback's dismiss. Each tap then closes the dialog itself.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBinding
import com.dz.business.recharge.vm.OrderQueryFailedVM

class OrderQueryFailedDialog(context: Context) :
    BaseDialogComp<RechargeOrderQueryFailedDialogBinding, OrderQueryFailedVM>(context) {

    /**
     * The texts start empty, so the views stay blank when there is no route intent.
     */
    private var content: String = ""

    private var sureText: String = ""

    private var cancelText: String = ""

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = false
        mViewModel.getRouteIntent()?.let {
            content = it.content
            // The intent's left button text labels the sure button, and its right button text
            // labels the cancel button.
            sureText = it.leftBtnText
            cancelText = it.rightBtnText
        }
    }

    override fun initView() {
        mViewBinding.tvContent.text = content
        mViewBinding.btnSure.text = sureText
        mViewBinding.btnCancel.text = cancelText
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgClose) {
            // The close icon does the same as the cancel button.
            mViewModel.getRouteIntent()?.getCallback()?.dismiss()
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            // The callback runs before the dialog closes. If the intent or its callback is null,
            // only the dialog closes.
            mViewModel.getRouteIntent()?.getCallback()?.onRetryQuery()
            dismiss()
        }
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.getCallback()?.dismiss()
            dismiss()
        }
    }

    // Consumes the back press so the dialog cannot be dismissed with it
    override fun onBackPress(): Boolean {
        return true
    }
}
