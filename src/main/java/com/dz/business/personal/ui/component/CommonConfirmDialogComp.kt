/*
 * Shows a confirm dialog whose text, outside-touch behaviour and button actions come from the
 * route intent held by CommonConfirmVM. initView applies theme overrides and then the intent's
 * text, while initListener and onBackPress pass each user action to the intent's callbacks and
 * decide from their results whether to dismiss. When getRouteIntent() returns null, the layout
 * defaults stay and every button simply closes the dialog.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ButtonStyleProvider
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBinding
import com.dz.business.personal.vm.CommonConfirmVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

class CommonConfirmDialogComp(context: Context) : BaseDialogComp<PersonalCommonConfirmDialogCompBinding, CommonConfirmVM>(context) {

    override fun initView() {

        // 自定义图片的ok按钮
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnOk.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }

        // All text and the outside-cancel flag come from one intent, so without an intent none of
        // them is changed.
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvContent.text = it.content
            mViewBinding.btnCancel.text = it.negativeText
            mViewBinding.btnOk.text = it.positiveText
            dialogSetting.cancelOnTouchOutside = it.outsideCancelable
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            // onCancel returning true means the callback handled it and the dialog stays open;
            // false or a missing intent closes it.
            val consume = mViewModel.getRouteIntent()?.onCancel() ?: false
            if (!consume){
                dismiss()
            }
        }

        registerClickAction(mViewBinding.btnOk) {
            // The OK callback's result is not checked, so the dialog always closes after it runs.
            mViewModel.getRouteIntent()?.onOk()
            dismiss()
        }
    }

    override fun initData() {
    }

    /**
     * The recycler and exposure hooks below add no logic and pass the dialog to
     * RecyclerExposeHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return  RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, isExpose)
    }

    override fun onBackPress(): Boolean {
        // true dismisses, null falls back to the base back handling, and false does nothing,
        // leaving the dialog open.
        when (mViewModel.getRouteIntent()?.onBackPress()) {
            true -> {
                dismiss()
            }

            // 不消费
            null -> {
                super.onBackPress()
            }

            else -> {}
        }
        // The back press is always reported as handled, whichever branch ran.
        return true
    }
}
