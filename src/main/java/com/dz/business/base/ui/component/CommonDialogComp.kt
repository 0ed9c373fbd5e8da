package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ShapeDrawableUtil
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.base.vm.CommonAlertDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView

/**
 * Description: 通用提示弹窗，显示标题及取消/确定按钮
 */
class CommonDialogComp : BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM>,
    DzRecyclerView.Holder {

    constructor(context: Context) : super(context)

    override fun initView() {
        mViewBinding.apply {
            // Theme drawables are applied only when the provider yields one; otherwise the layout
            // background stays.
            val posBtnDrawable = ShapeDrawableUtil.commonPositiveBtnDrawableWithDefaults(ThemeResourceProvider)
            if (posBtnDrawable != null) {
                btnSure.background = posBtnDrawable
            }
            // The stored colour is converted with toInt, so an ARGB value above the Int range
            // wraps to the negative colour int Android expects.
            ThemeResourceProvider.positiveTextColor?.let { btnSure.setTextColor(it.toInt()) }
            val negBtnDrawable = ShapeDrawableUtil.commonNegativeBtnDrawableWithDefaults(ThemeResourceProvider)
            if (negBtnDrawable != null) {
                btnCancel.background = negBtnDrawable
            }
            ThemeResourceProvider.negativeTextColor?.let { btnCancel.setTextColor(it.toInt()) }
        }

        mViewModel.intent?.let {
            // Set in initView, not initData, because it depends on the intent.
            dialogSetting.setCancelable(it.cancelable)
            // The title is assigned even when empty, unlike the button texts.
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
        dialogSetting.setBackgroundColor(getColor(R.color.common_75_000000_60_000000))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            // Cancel only dismisses; no callback is sent to the intent.
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            handleSure()
        }
    }

    fun handleSure() {
        dismiss()
        mViewModel.intent?.doSureBack(this)
    }

}
