package com.dz.business.personal.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableUtils.Companion.commonPositiveBtnDrawableWithDefaults
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBinding
import com.dz.business.personal.vm.TelephoneNumDialogCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

/**
 * A tips dialog showing a title, content and one button that only closes it.
 */
class TelephoneNumDialogComp(context: Context) :
    BaseDialogComp<PersonalTelephoneNumDialogCompBinding, TelephoneNumDialogCompVM>(
        context
    ) {
    /**
     * All recycler and expose hooks are passed on to RecyclerExposeHelper unchanged.
     */
    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)
    }

    override fun onExpose(real: Boolean) {
        RecyclerExposeHelper.onExpose(this, real)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initView() {
        // Theme background and text colour are applied only when the provider returns non-null
        // values.
        ThemeResourceProvider.commonPositiveBtnDrawableWithDefaults()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.primaryTextColor?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }

        // A missing intent leaves the layout's default texts in place; null contentIsSelectable
        // means the content cannot be selected.
        mViewModel.intent?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvDec.setTextIsSelectable(it.contentIsSelectable ?: false)
            mViewBinding.tvDec.text = it.content
            mViewBinding.tvDetermine.text = it.sureText
        }
    }
}
