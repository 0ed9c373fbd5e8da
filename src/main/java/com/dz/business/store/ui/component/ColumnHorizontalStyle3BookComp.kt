/*
 * Shows one book cell of a horizontal store column. bindData fills the cover, title and read-count
 * text from a ColumnItem. A click anywhere on the view passes the bound item to
 * ColumnClickReporter, and so does each exposure into view. The recycler exposure hooks are handed
 * to RecyclerExposeHelper. ColumnHorizontalStyle3Comp creates one cell per column item, so mData
 * is the item bound last.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnClickReporter
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle3BookBinding
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ColumnHorizontalStyle3BookComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreCompColumnHorizontalStyle3BookBinding, ColumnItem>(context, attrs, defStyleAttr) {
    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // mData is read when the click happens, not when the listener is registered, so a
            // recycled cell reports the item it currently shows.
            ColumnClickReporter.reportClick(mData, this@ColumnHorizontalStyle3BookComp)
        }
    }

    override fun initView() {

    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null data skips every view update, so the cover and texts keep whatever the previous
        // item set.
        data?.run {
            mViewBinding.compCover.bindData(
                CoverData(
                    this.img,
                    ImageRule.Alternate, bookCoverTag
                )
            )
            mViewBinding.tvBookName.text = nullToEmpty(this.title)
            mViewBinding.tvReadUv.text = nullToEmpty(this.readUv)
        }
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the change into view is reported; leaving view reports nothing.
        if (isExpose){
            ColumnClickReporter.reportExposure(mData)
        }
    }

    override fun decideExposeView() =RecyclerExposeHelper.decideExposeView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun nestExpose(recyclerView: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, recyclerView)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    /**
     * Unlike the other hooks, this one is not delegated. The cell gets WRAP_CONTENT in both
     * directions, so its size in the horizontal list comes from its own content.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ) = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getNestRecyclerView(recyclerView: View) = RecyclerExposeHelper.getNestRecyclerView(this, recyclerView)

}
