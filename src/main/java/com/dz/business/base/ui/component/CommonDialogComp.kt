/*
 * Shows a title-only prompt dialog themed through ThemeResourceProvider. Each positive or negative
 * drawable and text color is applied only when the provider returns a non-null value; otherwise
 * the layout styling stays. Title, cancelability and button labels come from the view model's
 * route intent. The cancel button only dismisses, while the sure button dismisses and then calls
 * doSureBack.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.base.vm.CommonAlertDialogVM

/**
 * Description: 通用提示弹窗，显示标题及取消/确定按钮
 */
class CommonDialogComp : BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM> {

    constructor(context: Context) : super(context)

    override fun initView() {
        mViewBinding.apply {
            val posBtnDrawable = ThemeResourceProvider.commonPositiveBtnDrawable()
            if (posBtnDrawable != null) {
                btnSure.background = posBtnDrawable
            }
            ThemeResourceProvider.commonPositiveBtnTextColor()?.let { btnSure.setTextColor(it) }
            val negBtnDrawable = ThemeResourceProvider.commonNegativeBtnDrawable()
            if (negBtnDrawable != null) {
                btnCancel.background = negBtnDrawable
            }
            ThemeResourceProvider.commonNegativeBtnTextColor()?.let { btnCancel.setTextColor(it) }
        }

        mViewModel.getRouteIntent()?.let {
            // Cancelability comes from the intent rather than being fixed in initData, so with no
            // route intent the base setting stays.
            dialogSetting.setCancelable(it.cancelable)
            // The title is assigned even when empty, unlike the button labels below, which keep
            // the layout text when empty.
            mViewBinding.tvTitle.text = it.title
            if (!TextUtils.isEmpty(it.cancelText)) {
                mViewBinding.btnCancel.text = it.cancelText
            }
            if (!TextUtils.isEmpty(it.sureText)) {
                mViewBinding.btnSure.text = it.sureText
            }
        }
    }

    override fun initData() {
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            handleSure()
        }
    }

    /**
     * Same dismiss-then-callback order as AlertDialogComp.handleSure.
     */
    fun handleSure() {
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }

}
