/*
 * Shows a simple tip dialog with a title, a description and a single confirm button that only
 * closes it. The whole content comes from the view model's route intent in initView. Theme colours
 * and drawables are applied only when the theme provider supplies them. The recycler and exposure
 * overrides forward to RecyclerExposeHelper with this dialog.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBinding
import com.dz.business.personal.vm.CommonTipsDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

class CommonTipsDialog(context: Context) :
    BaseDialogComp<PersonalCommonTipsDialogBinding, CommonTipsDialogVM>(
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
        // The confirm button only dismisses the dialog and reports nothing back.
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initView() {
        // The theme drawable and text colour replace the layout's styling only when they are
        // non-null; otherwise the XML styling stays.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }

        // If the route intent is null, no text is set and the layout defaults remain. A null
        // contentIsSelectable is treated as false.
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvDec.setTextIsSelectable(it.contentIsSelectable ?: false)
            mViewBinding.tvDec.text = it.content
            // All four paddings, desTextSize and gravity use !!, so the intent must carry non-null
            // values for them or initView throws a NullPointerException.
            mViewBinding.tvDec.setPadding(
                it.desPaddingLeft!!,
                it.desPaddingTop!!,
                it.desPaddingRight!!,
                it.desPaddingBottom!!
            )
            // A size of 0f keeps the layout's text size. Any other value is applied as raw pixels,
            // so 42f gives 42 px whatever the user's font scale is.
            if (it.desTextSize!! != 0f) {
                mViewBinding.tvDec.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.desTextSize!!)
            }
            mViewBinding.tvDec.gravity = it.gravity!!
            mViewBinding.tvDetermine.text = it.sureText
        }
    }
}
