package com.dz.business.shelf.ui.component

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.base.utils.commonNegativeBtnDrawableWithDefaults
import com.dz.business.base.utils.commonPositiveBtnDrawableWithDefaults
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.shelf.vm.ReadRecordDeleteDialogCompVM

/**
 * Confirmation dialog for deleting read records; the confirm action is delegated to the view
 * model's alertDialogIntent.
 */
class ReadRecordDeleteDialogComp(context: Context) : BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, ReadRecordDeleteDialogCompVM>(context) {
    override fun initData() {

    }

    override fun initListener() {
        // Cancel only dismisses; no callback is invoked.
        mViewBinding.tvCancel.registerClickAction {
            dismiss()
        }
        mViewBinding.tvSure.registerClickAction {
            // Passes this dialog to the callback and does not dismiss it here; nothing happens if
            // no intent is set.
            mViewModel.alertDialogIntent?.doSureBack(this)
        }
    }

    override fun initView() {
        // Each theme value is applied only when non-null, so the layout defaults stay otherwise.
        ThemeResourceProvider.commonPositiveBtnDrawableWithDefaults()?.let {
            mViewBinding.tvSure.background = it
        }
        ThemeResourceProvider.cornerRadius?.let {
            mViewBinding.tvSure.setTextColor(it)
        }
        ThemeResourceProvider.commonNegativeBtnDrawableWithDefaults()?.let {
            mViewBinding.tvCancel.background = it
        }
        ThemeResourceProvider.paddingTop?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }

    }
}
