/*
 * Hosts the search home list and keeps its history section in step with a view model. The view
 * model is fetched in initAttrs and serves two paths. bindSearchHome asks it to build every row,
 * and subscribeObserver watches its history data. Each history update goes only into cells whose
 * view class is SearchHomeHistoryComp, so the other rows are not rebuilt. Scrolling hides the
 * keyboard, and scrollToTop resets the position.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.databinding.SearchHomeCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper
import viewmodel.binding.getOrCreateViewModel

class SearchHomeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeCompBinding, String>(context, attrs, defStyleAttr) {

    /**
     * Nullable, so every use goes through ?.. While it is null, no rows are built and history is
     * not observed.
     */
    var mViewModel: SearchHomeVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = getOrCreateViewModel(SearchHomeVM::class.java)
    }

    override fun initView() {
        mViewBinding.rvSearchHome.run {
            itemAnimator = null
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.rvSearchHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchHomeComp))
                }
            }
        })
    }

    fun bindSearchHome(data: SearchHomeBean) {
        mViewBinding.run {
            rvSearchHome.removeAllCells()
            // Rows come entirely from the view model. The old cells are removed first, so a rebind
            // never doubles any section.
            val cells = mViewModel?.buildItems(data)
            rvSearchHome.addCells(cells)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel?.getHistoryLiveData()?.observe(lifecycleOwner) { list ->
            mViewBinding.rvSearchHome.getAllCells()?.run {
                // Before the list has been bound there are no cells, so an early history update is
                // not applied to any cell.
                if (isNotEmpty()) {
                    forEach {
                        if (it.viewClass == SearchHomeHistoryComp::class.java) {
                            mViewBinding.rvSearchHome.updateCell(it, list)
                        }
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        mViewBinding.rvSearchHome.scrollToPosition(0)
    }
}
