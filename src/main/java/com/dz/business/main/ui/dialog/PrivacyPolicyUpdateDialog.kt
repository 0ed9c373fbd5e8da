/*
 * Shows a privacy policy update prompt that outside taps cannot close, and passes the user's
 * choice to route intent callbacks. initView styles the agree button and fills the content with
 * text built by the view model. Both buttons dismiss first and then call onAgree or onRefused.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBinding
import com.dz.business.main.vm.PrivacyPolicyUpdateDialogVM

/**
 * @Description: 隐私政策更新弹窗
 */
class PrivacyPolicyUpdateDialog(context: Context) :
    BaseDialogComp<MainDialogPrivacyPolicyUpdateBinding, PrivacyPolicyUpdateDialogVM>(
        context
    ) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            // The dialog closes even when there is no route intent to notify.
            dismiss()
            mViewModel?.getRouteIntent()?.onAgree()
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel?.getRouteIntent()?.onRefused()
        }
    }

    override fun initView() {
        dialogSetting.cancelOnTouchOutside = false
        // 同意按钮
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let { drawable ->
            mViewBinding?.btnAgree?.background = drawable
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let { textColor ->
            mViewBinding?.btnAgree?.setTextColor(textColor)
        }

        // Without a view model the text is set to null.
        val fullText = mViewModel?.buildPolicyText(context)
        mViewBinding?.tvContent2?.text = fullText

        // 设置点击监听并移除高亮背景
        mViewBinding?.tvContent2?.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding?.tvContent2?.highlightColor = Color.TRANSPARENT
    }

}
