/*
 * Shows a confirmation dialog for deleting shelf books. Cancel only closes it, while confirm
 * closes it and then reports back through the view model's route intent with doSureBack(false).
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBinding
import com.dz.business.shelf.vm.ShelfDeleteVM

class ShelfDeleteDialogComp(
    context: Context
) : BaseDialogComp<ShelfDeleteDialogCompBinding, ShelfDeleteVM>(context) {


    override fun initData() {
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            confirmDelete()
        }
    }

    override fun initView() {
        ThemeResourceProvider.run {
            // Each themed resource replaces the layout default only when the provider returns one;
            // a null keeps the default.
            commonPositiveBtnDrawable()?.let { mViewBinding.btnSure.background = it }
            commonPositiveBtnTextColor()?.let { mViewBinding.btnSure.setTextColor(it) }
            commonNegativeBtnDrawable()?.let { mViewBinding.btnCancel.background = it }
            commonNegativeBtnTextColor()?.let { mViewBinding.btnCancel.setTextColor(it) }
        }
    }

    /**
     * 确定删除图书
     */
    fun confirmDelete() {
        dismiss()
        // If the route intent is absent, confirming only dismisses the dialog and nothing is
        // reported.
        mViewModel.getRouteIntent()?.doSureBack(false)
    }

}
