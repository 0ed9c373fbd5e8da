/*
 * Shows a confirm dialog whose title, content and button labels come from the route intent that
 * the view model returns. An empty title or content hides that view, and an empty button text
 * keeps the layout's label. The cancel button calls the intent's doCancel and then dismisses. The
 * sure button dismisses first and then calls doSureBack.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.AlertDialogVM

/**
 * Description: 通用消息提示弹窗，显示标题、内容及取消/确定按钮
 */
class AlertDialogComp : BaseDialogComp<BbaseDialogAlertBinding, AlertDialogVM> {

    constructor(context: Context) : super(context) {}

    override fun initView() {
        mViewBinding.tvTitle.paint.isFakeBoldText = true
        // With no route intent, every view keeps its layout defaults.
        mViewModel.getRouteIntent()?.let {
            if (!TextUtils.isEmpty(it.title)) {
                mViewBinding.tvTitle.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = it.title
            } else {
                mViewBinding.tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(it.content)) {
                mViewBinding.tvContent.visibility = View.VISIBLE;
                it.content?.let {
                    mViewBinding.tvContent.text = it
                }
            } else {
                mViewBinding.tvContent.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(it.cancelText)) {
                mViewBinding.btnCancel.text = it.cancelText
            }
            if (!TextUtils.isEmpty(it.sureText)) {
                mViewBinding.btnSure.text = it.sureText
            }
        }
    }

    override fun initData() {
        // Fixed as non-cancelable here, unlike CommonDialogComp, which takes the flag from the
        // route intent.
        dialogSetting.setCancelable(false)
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.doCancel(this)
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            handleSure()
        }
    }

    /**
     * Public, so the sure path can also be run outside the click handler; it dismisses before the
     * doSureBack callback.
     */
    fun handleSure() {
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }

}
