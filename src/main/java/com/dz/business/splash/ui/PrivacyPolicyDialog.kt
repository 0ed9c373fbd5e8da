/*
 * Shows a privacy consent dialog that cannot be cancelled, whose linked description comes from
 * PrivacyPolicyDialogVM. Agree and refuse both dismiss. Then, when a route intent exists, they set
 * SplashKV.agreePrivacyPolicy to true or false and call onAgree or onRefused.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.startup.SplashKV

class PrivacyPolicyDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBinding, PrivacyPolicyDialogVM>(
        context
    ) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initView() {
        // Back presses and outside taps cannot close it, so the user must choose a button.
        dialogSetting.setCancelable(false)

        ThemeResourceProvider.commonPositiveBtnDrawable()
            ?.let { mViewBinding.btnAgree.setBackground(it) }

        val textColors = ThemeResourceProvider
            .commonPositiveBtnTextColor()
        // The theme color is optional, and when it is null the layout's own text color stays.
        if (textColors != null) {
            mViewBinding.btnAgree.setTextColor(textColors.toInt())
        }

        mViewBinding.tvContent.setText(mViewModel.buildDescription(context))
        // Needed so the link spans from buildDescription respond to taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

}
