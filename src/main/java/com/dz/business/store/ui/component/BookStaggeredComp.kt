/*
 * Renders one book from a ColumnItem as a card in a staggered list, with cover, title, description
 * and an optional score, and reports clicks and exposures through ColumnClickReporter. bindData
 * fills the views, the click action reads the current mData at tap time, and onExpose reports on a
 * true exposure callback. It matches BookCollectionComp except that no read count is shown. The
 * recycler hooks hand this view to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnClickReporter
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStaggeredCompBinding
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStaggeredComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStaggeredCompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initListener() {
        // mData is read at tap time, so the report uses the last bound item.
        registerClickAction(this) {
            ColumnClickReporter.reportClick(mData, this)
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        // A null item leaves the views as they were.
        item?.let {
            mViewBinding.ivBookCover.bindData(
                CoverData(
                    item.img, ImageRule.Alternate, item.bookCoverTag
                )
            )
            mViewBinding.tvBookName.text = item.title
            mViewBinding.tvBookDesc.text = item.desc
            // The score and the cover's bottom strip share one visibility: null or "" hides both,
            // while "8.5" shows both and sets that text.
            if (item.commentScore.isNullOrEmpty()) {
                mViewBinding.tvScore.visibility = GONE
                mViewBinding.vCoverBottom.visibility = GONE
            } else {
                mViewBinding.tvScore.visibility = VISIBLE
                mViewBinding.vCoverBottom.visibility = VISIBLE
                mViewBinding.tvScore.text = item.commentScore
            }
        }
    }

    /**
     * This and the hooks below only forward this view to RecyclerExposeHelper.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onExpose(exposure: Boolean) {
        // Only a true exposure logs and reports; the log line shows the item's sourceNode content
        // name.
        if (exposure) {
            Logger2.log("recyclerView曝光(上报)", "瀑布流：${mData?.sourceNode?.contentName}")
            ColumnClickReporter.reportExposure(mData)
        }
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, view)
    }

    override fun getNestRecyclerView(nestItemView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, nestItemView)
    }
}
