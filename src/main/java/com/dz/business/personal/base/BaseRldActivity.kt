/*
 * Base Activity for paged lists. The subclass hands in its RecyclerView and refresh layout, and
 * initView wires pull-to-refresh and load-more to the view model. An observer on loadMoreState
 * then rebuilds or appends cells from currentList and finishes the refresh or load-more with
 * hasMore. Page-state changes are passed to onPageChanged.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

abstract class BaseRldActivity<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    BaseActivity<VB, VM>() {
    /**
     * 列表RecyclerView
     */
    private var recyclerView: DzRecyclerView? = null

    /**
     * 下拉刷新布局
     */
    private var refreshLayout: DzSmartRefreshLayout? = null


    /**
     * Call both setters before initView runs, because the listeners are attached only if the
     * refresh layout is already set at that point.
     */
    fun setRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    fun setRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    fun getRecyclerView(): DzRecyclerView? {
        return recyclerView
    }

    fun getRefreshLayout(): DzSmartRefreshLayout? {
        return refreshLayout
    }


    override fun initData() {

    }

    override fun initView() {
        refreshLayout?.let {
            it.setDzRefreshListener {
                mViewModel.refresh()
            }

            it.setDzLoadMoreListener {
                mViewModel.loadMore()
            }
        }

        recyclerView?.itemAnimator = null
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.loadMoreState.observe(owner) { isRefresh ->
            if (refreshLayout == null || recyclerView == null) {
                return@observe
            }
            // A value of 0 means a refresh: all cells are cleared and rebuilt from currentList.
            // Any other value appends currentList's cells after the existing ones.
            if (isRefresh == 0) {
                recyclerView!!.removeAllCells()
                mViewModel.currentList?.let {
                    recyclerView!!.addCells(buildCells(it))
                    refreshLayout!!.finishDzRefresh(
                        mViewModel.hasMore,
                    )
                }
            } else {
                mViewModel.currentList?.let {
                    recyclerView!!.addCells(buildCells(it))
                }
                refreshLayout!!.finishDzLoadMoreSuccess(
                    mViewModel.hasMore,
                )
            }
        }
        mViewModel.loadingState.observe(owner) {
            onPageChanged(it)
        }
    }

    /**
     * Maps the view model's items, which may be null, to cells.
     */
    abstract fun buildCells(data: List<CB?>?): MutableList<RecyclerCell<*>>

    abstract fun onPageChanged(pageState: Int)

}
