/*
 * A confirmation dialog for deleting reading records: Cancel closes it, and Confirm hands the
 * dialog to the route intent's doSureBack callback. The two buttons take their background and text
 * colour from the theme provider when it supplies them.
 */
package com.dz.business.shelf.ui.component

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.shelf.vm.ReadRecordDeleteDialogCompVM

class ReadRecordDeleteDialogComp(context: Context) : BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, ReadRecordDeleteDialogCompVM>(context) {
    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            // The dialog is not dismissed here, so closing it is up to doSureBack. If
            // getRouteIntent() returns null, tapping Confirm does nothing.
            mViewModel.getRouteIntent()?.doSureBack(this)
        }
    }

    override fun initView() {
        // Each theme value is applied only when it is non-null; otherwise the button keeps its
        // layout default.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvSure.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvSure.setTextColor(it)
        }
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.tvCancel.background = it
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }

    }
}
