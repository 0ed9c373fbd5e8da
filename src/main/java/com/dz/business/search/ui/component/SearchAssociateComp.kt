/*
 * Shows the suggestion list for the text being typed in search, and hides the soft keyboard once
 * the user scrolls it. bindAssociateData replaces the whole list on every call. It clears the
 * rows, jumps back to the top, and builds one SearchAssociateBookComp per suggestion. It copies
 * the response's keyWord onto each suggestion so the row can highlight it.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.createComponentItems
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.databinding.SearchAssociateCompBinding
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper

class SearchAssociateComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAssociateCompBinding, String>(context, attrs, defStyleAttr) {
    override fun initView() {
        mViewBinding.rv.run {
            itemAnimator = null
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, that is dragging or settling, hides the keyboard, so
                // it closes as soon as a drag or fling starts.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchAssociateComp))
                }
            }
        })
    }

    fun bindAssociateData(data: SearchAssociateBean) {
        mViewBinding.run {
            rv.removeAllCells()
            rv.scrollToPosition(0)
            // A null suggestion list leaves the list empty after the clear above, rather than
            // keeping the old rows.
            data.suggestWordList?.let {
                rv.addCells(createComponentItems(SearchAssociateBookComp::class.java, it) { _, suggestWord ->
                    suggestWord.keyWord = data.keyWord
                })
            }
        }
    }

    fun removeAllCells() {
        mViewBinding.rv.removeAllCells()
    }
}
