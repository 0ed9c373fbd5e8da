/*
 * Shows a consent dialog that cannot be cancelled, whose title and linked description come from
 * PrivacyPolicyBasicDialogVM and whose agree button takes theme styling when available. Each
 * button dismisses first. Then, only if the view model returns a route intent, it records a flag
 * and calls onAgree or onRefused.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBinding
import com.dz.business.splash.vm.PrivacyPolicyBasicDialogVM
import kv.BaseKv
import app.startup.SplashKV

class PrivacyPolicyBasicDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBasicBinding, PrivacyPolicyBasicDialogVM>(
        context
    ) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            dismiss()
            // If getRouteIntent returns null, nothing is stored and no callback runs, so the
            // dialog just closes.
            mViewModel.getRouteIntent()?.let {
                BaseKv.agreeBasicPrivacy = true
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                // Refusing writes SplashKV.agreePrivacyPolicy, a different store from the BaseKv
                // flag set on agree.
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initView() {
        dialogSetting.setCancelable(false)

        ThemeResourceProvider.commonPositiveBtnDrawable()
            ?.let { mViewBinding.btnAgree.setBackground(it) }

        val textColors = ThemeResourceProvider
            .commonPositiveBtnTextColor()
        if (textColors != null) {
            mViewBinding.btnAgree.setTextColor(textColors.toInt())
        }


        mViewBinding.tvTitle.setText(mViewModel.formatTitle(context))
        mViewBinding.tvContent.setText(mViewModel.buildDescription(context))
        // Without LinkMovementMethod, clickable spans in the description would not react to taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight, so a tapped link shows no colored background.
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

}
