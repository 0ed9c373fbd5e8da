/*
 * Shows a refreshable list of coupons. A "type" argument from the fragment's arguments is stored
 * on the view model and decides when loading starts. Type 1 reloads each time the page is shown,
 * and every other type loads once in initData. Page status callbacks switch the view model's
 * status controller between content, empty and error views. Each non-null CouponVo becomes one
 * cell drawn by CouponItemComp.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.R
import com.dz.business.personal.base.BaseRldFragment
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponFragmentBinding
import com.dz.business.personal.ui.component.CouponItemComp
import com.dz.business.personal.vm.CouponFragmentVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

class CouponFragment :
    BaseRldFragment<PersonalCouponFragmentBinding, CouponFragmentVM, CouponBean, CouponVo>() {
    override fun initData() {
        setRecyclerView(mViewBinding.rvList)
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        mViewModel.run {
            // With no arguments, or no "type" key, type falls back to 0, so the page loads in
            // initData.
            type = arguments?.getInt("type") ?: 0
            // Type 1 skips this first load because onPageShown runs refreshWithLoading for it.
            if (type != 1) {
                refreshWithLoading()
            }
        }
    }

    override fun initListener() {
    }

    override fun onPageShown() {
        if (mViewModel.type == 1) {
            mViewModel.refreshWithLoading()
        }
    }

    override fun buildCells(data: List<CouponVo?>?): MutableList<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        // A null list gives no cells, and null entries are dropped, so createCouponItem always
        // gets a non-null item.
        data.orEmpty().filterNotNull().forEach {
            cells += createCouponItem(it)
        }
        return cells
    }

    override fun onPageChanged(pageStatus: Int) {
        when (pageStatus) {
            1 -> mViewModel.statusController.showContent().dispatch()
            3 -> {
                // Before the empty view is shown, the pull-to-refresh is ended with false.
                mViewBinding.dzRefreshLayout.finishDzRefresh(false)
                mViewModel.statusController.showEmpty()
                    .setImageOverride(
                        R.drawable.bbase_ic_empty_stand
                    )
                    .setOffset(118)
                    .setSubtitle(
                        when (mViewModel.type) {
                            // Type 1 gets its own empty subtitle, and all other types share the
                            // second text.
                            1 -> "暂无可用优惠券"
                            else -> "暂无相关优惠券"
                        }
                    )
                    .dispatch()
            }
            4 -> {
                // Status 4 shows an error view only when requestError is non-null; otherwise the
                // current view stays.
                mViewModel.requestError?.run {
                    mViewModel.statusController.showError(this).setOffset(118).dispatch()
                }
            }
        }
    }

    fun createCouponItem(
        item: CouponVo
    ): RecyclerCell<*> {
        return RecyclerCell<CouponVo>().apply {
            viewClass = CouponItemComp::class.java
            viewData = item
        }
    }
}
