/*
 * Shows a tip dialog with a title, a description and one confirm button that only closes it. All
 * texts come from the view model's route intent, and theme styling is applied only when the theme
 * provider returns values. The recycler and exposure overrides forward to RecyclerExposeHelper
 * with this dialog.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBinding
import com.dz.business.personal.vm.TelephoneNumDialogCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

class TelephoneNumDialogComp(context: Context) :
    BaseDialogComp<PersonalTelephoneNumDialogCompBinding, TelephoneNumDialogCompVM>(
        context
    ) {
    /**
     * Each override in this block delegates to RecyclerExposeHelper, passing this dialog.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onExpose(real: Boolean) {
        RecyclerExposeHelper.onExpose(this, real)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Confirming only dismisses the dialog. No result is passed back.
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initView() {
        // The theme drawable and text colour are applied only when non-null, so otherwise the
        // button keeps its layout styling.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }

        // If the route intent is null, the title, description and button keep their layout texts.
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvTitle.text = it.title
            // A null contentIsSelectable is treated as false, so the description cannot be
            // selected unless the intent asks for it. Unlike the other tip dialog, padding, text
            // size and gravity come from the layout.
            mViewBinding.tvDec.setTextIsSelectable(it.contentIsSelectable ?: false)
            mViewBinding.tvDec.text = it.content
            mViewBinding.tvDetermine.text = it.sureText
        }
    }
}
