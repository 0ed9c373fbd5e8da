/*
 * A dialog that shows a coupon rule. initView reads the title and rule text from the route intent
 * and puts them into the two text views, and the close icon dismisses the dialog. Every exposure
 * and recycler hook is handed to RecyclerExposeHelper, with this dialog passed as the first
 * argument.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBinding
import com.dz.business.personal.vm.CouponRoleVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

class CouponRoleDialog(context: Context) : BaseDialogComp<PersonalCouponRoleDialogBinding, CouponRoleVM>(context) {

    override fun initData() {
    }

    override fun initView() {
        // If the intent is missing, or its title or rule is null, the matching view keeps the text
        // from the layout.
        mViewModel.getRouteIntent()?.apply {
            this.title?.apply {
                mViewBinding.tvTitle.text = this
            }
            this.rule?.apply {
                mViewBinding.tvContent.text = this
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    /**
     * These overrides contain no logic of their own, so any change to exposure or recycler
     * behaviour has to be made in RecyclerExposeHelper.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onExpose(selfExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, selfExpose)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }
}
