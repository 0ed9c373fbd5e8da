/*
 * Shows a follow-up confirmation dialog that cannot be cancelled, with confirm and cancel buttons
 * styled from the theme whenever the provider returns values. Confirm sets
 * SplashKV.agreePrivacyPolicy to true and calls onAgree. Cancel sets it to false and calls
 * onRefused. Each does this after dismissing, and only when PrivacyPolicyDialogVM returns a route
 * intent. Unlike the other two privacy dialogs, this one sets no text from code.
 */
package com.dz.business.splash.ui

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.startup.SplashKV

class PrivacyPolicyHoldDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyHoldBinding, PrivacyPolicyDialogVM>(
        context
    ) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
            // A null route intent skips both the flag write and the callback.
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initView() {
        dialogSetting.setCancelable(false)

        ThemeResourceProvider.commonPositiveBtnDrawable()
            ?.let { mViewBinding.tvDetermine.setBackground(it) }

        val textColors = ThemeResourceProvider
            .commonPositiveBtnTextColor()
        // Null leaves the layout's default color in place.
        if (textColors != null) {
            mViewBinding.tvDetermine.setTextColor(textColors.toInt())
        }

        // 取消警告按钮
        ThemeResourceProvider.commonNegativeBtnDrawable()
            ?.let { mViewBinding.tvCancel.setBackground(it) }

        // 设置文字颜色
        val textColorCancelAlert = ThemeResourceProvider
            .commonNegativeBtnTextColor()
        if (textColorCancelAlert != null) {
            mViewBinding.tvCancel.setTextColor(textColorCancelAlert.toInt())
        }
    }

}
