/*
 * Renders one book row of a book-list detail from a StoreBookListDetailItem: cover, name,
 * introduction and a label strip. Tapping anywhere on the root opens the book through
 * BookItemUtil. Each exposure event with exposed true is reported through BookItemUtil.trackClick,
 * and both paths use the bound item's bookId, shortTag and sourceNode. Recycler hooks delegate to
 * RecyclerExposeHelper, but onExpose goes to the base instead.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.databinding.StoreCompShortBookListDetailBinding
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShortBookListDetailComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompShortBookListDetailBinding, StoreBookListDetailItem>(
    context, attrs, defStyleAttr
) {

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            // Reads the item bound most recently; before any item is bound, the tap is ignored.
            mData?.apply {
                BookItemUtil.onBookItemClick(bookId = bookId, shortTag = shortTag, trackUtils = sourceNode)
            }
        }
    }

    override fun initView() {
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        super.onExpose(exposed)
        mData?.let {
            // Runs on every call with exposed true, so repeated true calls each report again; a
            // call with exposed false reports nothing.
            if (exposed) {
                BookItemUtil.trackClick(bookId = it.bookId, shortTag = it.shortTag, trackUtils = it.sourceNode)
            }
        }
    }

    override fun bindData(item: StoreBookListDetailItem?) {
        super.bindData(item)
        item?.let {
            mViewBinding.compCover.bindData(CoverData(coverUrl = it.coverWap, imgRule = ImageRule.Alternate))
            mViewBinding.tvTitle.text = nullToEmpty(it.bookName)
            mViewBinding.tvDesc.text = nullToEmpty(it.introduction)
            // Uses the item's tags when present. If tags is null or empty, two labels are built
            // instead, totalWordSize then readUv, each passed through nullToEmpty. For example,
            // tags = [] with totalWordSize "120k" and readUv "3k" gives ["120k", "3k"], while tags
            // = ["a", "b"] gives a copied list ["a", "b"].
            mViewBinding.tvLabel.bindData(if (it.tags.isNullOrEmpty()) {
                listOf(nullToEmpty(it.totalWordSize), nullToEmpty(it.readUv))
            } else it.tags?.toList())
        }
    }
}
