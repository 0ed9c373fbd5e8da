package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.BtnDrawableHelper
import com.dz.business.base.utils.CommonBtnStyle
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBinding
import com.dz.business.bcommon.vm.PolicyTipsVM
import com.dz.business.track.events.DzTrackEvents
import track.trackView

/**
 * 协议勾选弹窗（登录协议/充值协议）
 */
class PolicyTipsDialogComp(context: Context) :
    BaseDialogComp<BcommonPolicyTipsCompBinding, PolicyTipsVM>(context) {

    /**
     * Plays the base enter animation only when the route intent asks for it; a missing intent or
     * needAnimation false returns -1.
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

    /**
     * Always true, so this dialog is shown even where the base class would otherwise hold it back.
     */
    override fun isForceShow(): Boolean {
        return true
    }

    override fun initData() {
        // Touching outside never closes the dialog, but the back key still does.
        dialogSetting.setCancelable(false)
        dialogSetting.setCancelOnBack(true)
        mViewModel.refreshTexts()
    }

    override fun initListener() {
        mViewBinding.btnCancel.registerClickAction {
            dismiss()
            it.trackView(
                viewClickName = mViewBinding.btnCancel.text.toString(),
                pType = mViewModel.getRouteIntent()?.pType
            )
        }
        mViewBinding.btnOk.registerClickAction {
            // Dismiss runs before sureListener, so the listener acts after the dialog has begun to
            // close.
            dismiss()
            mViewModel.getRouteIntent()?.sureListener?.invoke()
            it.trackView(
                viewClickName = mViewBinding.btnOk.text.toString(),
                pType = mViewModel.getRouteIntent()?.pType
            )
        }
    }

    override fun initView() {
        val btnStyle = CommonBtnStyle
        BtnDrawableHelper.commonPositiveBtnDrawableWithDefaults(btnStyle)?.let {
            mViewBinding.btnOk.background = it
        }
        btnStyle.btnSelectColor?.let {
            mViewBinding.btnOk.setTextColor(it.toInt())
        }
        BtnDrawableHelper.commonNegativeBtnDrawableWithDefaults(btnStyle)?.let {
            mViewBinding.btnCancel.background = it
        }
        btnStyle.btnUnSelectColor?.let {
            mViewBinding.btnCancel.setTextColor(it.toInt())
        }
        // Without a route intent the texts from the layout stay as they are.
        if (mViewModel.getRouteIntent() != null) {
            mViewBinding.tvContent.apply {
                text = mViewModel.buildAgreementText(context)
                // LinkMovementMethod makes the clickable spans in the agreement text respond; a
                // transparent highlight hides the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            mViewBinding.tvTitle.text = mViewModel.getAgreementTitle()
            mViewBinding.btnCancel.text = mViewModel.getCancelText()
            mViewBinding.btnOk.text = mViewModel.getConfirmText()
        }

        // 曝光
        trackPolicyTipsExpose()
    }

    fun trackPolicyTipsExpose() {
        // A policyType of 3 or more is titled as the recharge popup; a null intent counts as 0,
        // the login popup.
        DzTrackEvents.instance.popupShowEvent().title(
            if ((mViewModel.getRouteIntent()?.policyType ?: 0) >= 3) {
                "充值协议勾选弹窗"
            } else {
                "登录协议勾选弹窗"
            }
        ).track()
        super.onAttachedToWindow()
    }
}
