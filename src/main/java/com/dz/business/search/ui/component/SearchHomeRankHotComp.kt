/*
 * Shows a titled rank list holding one SearchHomeRankHotBookComp cell per book. bindData hides the
 * whole component when the data or its bookList is null. Otherwise it clears the recycler and
 * refills it, setting each book's recommendType to 1 so that its row builds rank-channel tracking
 * values.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.createComponentItem
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.databinding.SearchCompSearchHomeRankHotBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchHomeRankHotComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchCompSearchHomeRankHotBinding, RecommendBookVo>(
    context,
    attrs,
    defStyleAttr
) {


    override fun bindData(data: RecommendBookVo?) {
        super.bindData(data)
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mViewBinding.tvTitle.text = nullToEmpty(data.title)
        // Clearing first keeps a rebind from appending rows to the old ones.
        mViewBinding.rv.removeAllCells()
        data.bookList?.forEach { item ->
            item.recommendType = 1
            mViewBinding.rv.addCell(
                createComponentItem(SearchHomeRankHotBookComp::class.java, item)
            )
        } ?: kotlin.run {
            visibility = GONE
        }
    }

    override fun initView() {
        // Removing the item animator turns off the RecyclerView's add, remove and change
        // animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
