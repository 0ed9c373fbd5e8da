/*
 * Shows an agreement confirmation dialog whose texts, flags and callbacks come from the view
 * model's route intent. initData stops the dialog from being cancelable except by back and asks
 * the view model to refresh its texts. initView themes both buttons and copies the agreement
 * title, body and button labels onto the views only when a route intent exists, then logs an
 * exposure event. Either button dismisses the dialog and tags the click for tracking; only confirm
 * runs the intent's sureListener.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBinding
import com.dz.business.bcommon.vm.PolicyTipsVM
import com.dz.business.track.events.DzTrackEvents
import app.track.applyTrackProperties

/**
 * 协议勾选弹窗（登录协议/充值协议）
 */
class PolicyTipsDialogComp(context: Context) :
    BaseDialogComp<BcommonPolicyTipsCompBinding, PolicyTipsVM>(context) {

    /**
     * Uses the base entry animation only when the route intent sets needAnimation; a missing
     * intent or false flag returns -1.
     */
    override fun getEnterAnim(): Int {
        val baseIntent = mViewModel.getRouteIntent()
        return if (baseIntent?.needAnimation == true) {
            super.getEnterAnim()
        } else {
            -1
        }
    }

    override fun getExitAnim(): Int {
        val baseIntent = mViewModel.getRouteIntent()
        return if (baseIntent?.needAnimation == true) {
            super.getExitAnim()
        } else {
            -1
        }
    }

    fun isForceShow(): Boolean {
        return true
    }

    override fun initData() {
        // Cancelable is switched off while cancelOnBack is set separately, so the back key setting
        // is kept apart from general cancelling.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnBack = true
        mViewModel.refreshTexts()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
            it.applyTrackProperties(
                elementContent = mViewBinding.btnCancel.text.toString(),
                pType = mViewModel.getRouteIntent()?.pType
            )
        }
        registerClickAction(mViewBinding.btnOk) {
            dismiss()
            // The listener runs after dismiss; with no intent or no listener, confirm only closes
            // the dialog.
            mViewModel.getRouteIntent()?.sureListener?.invoke()
            it.applyTrackProperties(
                elementContent = mViewBinding.btnOk.text.toString(),
                pType = mViewModel.getRouteIntent()?.pType
            )
        }
    }

    override fun initView() {
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnOk.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }
        // Without a route intent the layout's default texts stay and no link handling is set.
        if (mViewModel.getRouteIntent() != null) {
            mViewBinding.tvContent.apply {
                text = mViewModel.buildAgreementText(context)
                // LinkMovementMethod lets clickable spans in the built agreement text react to
                // taps, and a transparent highlight stops a coloured box appearing on the tapped
                // link.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            mViewBinding.tvTitle.text = mViewModel.agreementTitle
            mViewBinding.btnCancel.text = mViewModel.cancelText
            mViewBinding.btnOk.text = mViewModel.confirmText
        }

        // 曝光
        trackPolicyTipsExpose()
    }

    fun trackPolicyTipsExpose() {
        // A policyType of 3 or more picks the recharge title; null falls back to 0, so it and
        // values such as 2 pick the login title.
        DzTrackEvents.instance.popupShowEvent().title(
            if ((mViewModel.getRouteIntent()?.policyType ?: 0) >= 3) {
                "充值协议勾选弹窗"
            } else {
                "登录协议勾选弹窗"
            }
        ).track()
    }
}
