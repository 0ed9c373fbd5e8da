/*
 * Shows a dialog asking the user to grant a permission through the system app settings. The title
 * and content come from the view model's route intent, and two phrases from string resources are
 * bolded inside the content. Cancel closes the dialog. Confirm opens the settings, and the dialog
 * closes only when the callback reports that the permission was granted.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBinding
import com.dz.business.personal.vm.PermissionGuideDialogCompVM
import com.dz.foundation.base.utils.PermissionHelper

class PermissionGuideDialogComp(context: Context) :
    BaseDialogComp<PersonalPermissionGuideDialogCompBinding, PermissionGuideDialogCompVM>(context) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }

        // A denied result leaves the dialog open, so the user can retry or cancel.
        registerClickAction(mViewBinding.tvSure) {
            PermissionHelper.openAppSettings(context, object : PermissionHelper.SettingsCallback{
                override fun onResult(isGranted: Boolean) {
                    if(isGranted){
                        dismiss()
                    }
                }

            })
        }
    }

    override fun initView() {
        // Themed drawables and colours replace the layout defaults only when the provider returns
        // a value.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvSure.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvSure.setTextColor(it)
        }

        // With no route intent the title is set to null and the content becomes empty, so neither
        // phrase is found.
        mViewBinding.tvTitle.text = mViewModel.getRouteIntent()?.title
        val spannableString = SpannableString(mViewModel.getRouteIntent()?.content ?: "")
        val targetStr1 = context.getString(R.string.personal_bold_to_open)
        val targetStr2 = context.getString(R.string.personal_bold_authority)
        // indexOf returns -1 when the phrase is absent from the content, and setSpan then throws
        // for a negative start, so a span is set only for a phrase that is found.
        val index1 = spannableString.indexOf(targetStr1)
        // indexOf finds only the first occurrence, so a phrase that appears twice is bolded once.
        val index2 = spannableString.indexOf(targetStr2)
        if (index1 >= 0) spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            index1,
            index1 + targetStr1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (index2 >= 0) spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            index2,
            index2 + targetStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvDes.text = spannableString
    }
}
