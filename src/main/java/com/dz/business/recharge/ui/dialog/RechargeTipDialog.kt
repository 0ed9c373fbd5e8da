/*
 * Shows a recharge tip dialog whose message and button label come from the view model's route
 * intent. initData copies those values into fields, and initView then writes them to the views.
 * Both clickable views notify the intent's callback before closing.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeTipDialogBinding
import com.dz.business.recharge.vm.RechargeTipDialogVM
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

/**
 * 充值提示弹框
 */
class RechargeTipDialog(context: Context) : BaseDialogComp<RechargeTipDialogBinding,
        RechargeTipDialogVM>(context) {

    var content = ""
    var btnText = ""
    var defaultBtnText = "我知道了"

    override fun onBackPress(): Boolean {
        return true
    }

    override fun initData() {
        // Touches outside the dialog do not cancel it.
        dialogSetting.cancelOnTouchOutside = false

        val intent = mViewModel.getRouteIntent()
        // 初始化 UI 数据，比如：消息内容
        if (intent != null) {
            content = intent.content
            btnText = intent.btnText
        }
    }

    override fun initListener() {
        // The close icon calls the callback's dismiss and the main button calls onBtnClick. A null
        // intent or callback skips that call, but the dialog still closes.
        registerClickAction(mViewBinding.imgClose) {
            val intent = mViewModel.getRouteIntent()
            intent?.getCallback()?.dismiss()
            dismiss()
        }
        registerClickAction(mViewBinding.btnIKnow) {
            val intent = mViewModel.getRouteIntent()
            intent?.getCallback()?.onBtnClick()
            dismiss()
        }
    }

    override fun initView() {
        mViewBinding.tvContent.text = content
        // An empty btnText, as when no intent was present, falls back to defaultBtnText.
        mViewBinding.btnIKnow.setText(if (btnText.isNotEmpty()) btnText else defaultBtnText)
    }
}
