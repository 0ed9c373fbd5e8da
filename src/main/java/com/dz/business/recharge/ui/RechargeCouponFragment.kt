/*
 * Shows a list of coupon cells and keeps at most one of them marked as selected. The cells are
 * built from mViewModel.coupons, with this fragment as the click listener for each item. A click
 * on an unselected cell clears the previous cell's flag, marks the new cell and writes it to
 * couponState. The couponState observer passes each non-null value to the
 * OnSelectCallBackListener, so a listener that is set after a selection does not get that
 * selection.
 */
package com.dz.business.recharge.ui

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseFragment
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBinding
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.vm.RechargeCouponFragmentVM

class RechargeCouponFragment :
    BaseFragment<RechargeCouponDialogFragmentBinding, RechargeCouponFragmentVM>(),
    RechargeCouponDialogItemComp.CouponItemActionListener {

    /**
     * Nullable and only set from outside, so a selection made with no listener set is silently
     * dropped.
     */
    private var selectCallBackListener: OnSelectCallBackListener? = null

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.couponState.observe(owner) {
            if (it != null) {
                selectCallBackListener?.onSelectCallBack(it)
            }
        }
    }

    fun getOnSelectCallBackListener(): OnSelectCallBackListener? = selectCallBackListener

    fun setOnSelectCallBackListener(listener: OnSelectCallBackListener) {
        selectCallBackListener = listener
    }

    override fun initView() {
        mViewBinding.rvCouponContent.removeAllCells()
        mViewBinding.rvCouponContent.addCells(
            mViewModel.buildCouponItems(mViewModel.coupons, this)
        )
    }

    override fun initListener() {

    }

    override fun initData() {
        // Arguments are read here, and initView builds its cells from mViewModel.coupons.
        mViewModel.readBundle(arguments)
    }

    override fun onCouponItemClick(position: Int, data: RechargeCouponItemBean) {
        // Clicking the cell that is already selected changes nothing, so couponState is not
        // written again and the listener is not called a second time.
        if (data.isSelected) return

        // 处理选择状态
        val lastSelected = mViewModel.couponState.value
        lastSelected?.let{
            // The old cell is located by selectedCouponIndex, so that index must stay in step with
            // couponState; the old bean is changed in place before its cell is redrawn.
            mViewBinding.rvCouponContent.updateCell(mViewModel.selectedCouponIndex,lastSelected .apply {  isSelected=false })
        }
        // For example, if cell 2 is selected and cell 4 is clicked, cell 2 is redrawn unselected,
        // cell 4 is redrawn selected and the index becomes 4.
        data.isSelected = true
        mViewBinding.rvCouponContent.updateCell(position, data)
        mViewModel.selectedCouponIndex=position
        // This is assigned last so that the observer fires only after both cells and the index
        // match the new choice.
        mViewModel.couponState.value = data
    }

    interface OnSelectCallBackListener {
        fun onSelectCallBack(data: RechargeCouponItemBean)
    }
}
