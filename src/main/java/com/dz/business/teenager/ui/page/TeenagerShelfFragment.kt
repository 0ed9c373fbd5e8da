/*
 * Shows the teen mode bookshelf as a three-column grid. Each emission of the view model's
 * shelfData goes to renderShelf, which replaces all cells with one ShelfItemComp cell per book.
 * initData loads with the refresh flag false, and pull-to-refresh loads with it true. Every
 * emission, null included, ends the refresh animation.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.data.ShelfBean
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBinding
import com.dz.business.teenager.ui.compoment.ShelfItemComp
import com.dz.business.teenager.vm.TeenagerShelfFragmentVM
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.RecyclerCell
import decoration.GridItemDecoration

/**
 * 青少模式-书架列表
 */
class TeenagerShelfFragment : BaseFragment<TeenagerShelfFragmentBinding, TeenagerShelfFragmentVM>
    () {

    /**
     * Removes all cells before adding the new list, so an empty bookList leaves the grid empty
     * rather than showing old books.
     */
    private fun renderShelf(bean: ShelfBean) {
        val bookCompList = ArrayList<RecyclerCell<*>>()
        mViewBinding.drvBooks.removeAllCells()
        bean.bookList.forEach {
            bookCompList.add(generateBookComp(it))
        }
        mViewBinding.drvBooks.addCells(bookCompList)
    }


    private fun generateBookComp(it: Book): RecyclerCell<*> {
        return RecyclerCell<Book>().apply {
            viewClass = ShelfItemComp::class.java
            viewData = it
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // Places the loading and empty status view below the title instead of over it.
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun initData() {
        mViewModel.refreshShelfData(false)
    }

    override fun initListener() {
    }

    override fun initView() {
        mViewBinding.drvBooks.itemAnimator = null//禁用动画
        // Top padding equal to the status bar height keeps the content below the system bar.
        mViewBinding.clRoot.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.refreshShelfData(true)
        }

        mViewBinding.drvBooks.setGridLayoutManager(3)

        // Leftover width after three 110dp columns and 24dp padding; half of it goes between two
        // columns. On a 360dp screen: 360 - 330 - 24 = 6dp, giving 3dp.
        val ItemWidth = 110.dp
        val padding = 24.dp
        // The result is in pixels because the dp values and widthPixels are all pixel amounts.
        val ScreenWidth = resources.displayMetrics.widthPixels - ItemWidth * 3 - padding
        val decoration = GridItemDecoration.builder()
            .setHorizontalSpacing(ScreenWidth / 2)
            .setVerticalSpacing(31.dp)
            .setReverseLayout(false)
            .build()
        mViewBinding.drvBooks.addItemDecoration(decoration)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // A null value leaves the current cells in place.
        mViewModel.shelfData.observe(lifecycleOwner) {
            it?.run {
                renderShelf(this)
            }
            // Called for every emission, so a refresh started by pull-to-refresh always stops,
            // even when no data arrives.
            mViewBinding.refreshLayout.finishDzRefresh()
        }
    }
}
