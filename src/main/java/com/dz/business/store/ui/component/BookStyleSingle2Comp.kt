/*
 * Shows one book cell inside the four-column grid, with a cover, a title and an optional
 * read-count line, all bound from a ColumnItem. Each cell reports its own clicks and exposures
 * through ColumnClickReporter using mData. Unlike the other components here, it creates its own
 * recycler layout params instead of asking RecyclerExposeHelper for them.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnClickReporter
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBinding
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 1x4样式中的单本书籍
 */
class BookStyleSingle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreBookStyleSingle2CompBinding, ColumnItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        item?.let {
            // The cover gets its image, image rule and cover tag through one CoverData, the same
            // way as in the single-row style.
            mViewBinding.ivBookCover.bindData(
                CoverData(
                    it.img,
                    ImageRule.Alternate,
                    it.bookCoverTag
                )
            )

            mViewBinding.tvBookName.text = item.title

            // When the read count is null or empty its line is hidden and its old text is not
            // replaced, so only the cover and title take up space.
            if (TextUtils.isEmpty(item.readUv)) {
                mViewBinding.tvReadUv.visibility = GONE
            } else {
                mViewBinding.tvReadUv.visibility = VISIBLE
                mViewBinding.tvReadUv.text = item.readUv
            }
        }


    }

    override fun initListener() {
        // Tapping anywhere on the cell reports the bound item together with this view.
        registerClickAction(this) {
            ColumnClickReporter.reportClick(mData, this@BookStyleSingle2Comp)
        }
    }

    override fun onExpose(isViewExpose: Boolean) {
        // A report is sent only when the cell becomes exposed. Becoming hidden sends nothing.
        if (isViewExpose) {
            Logger2.d("recyclerView曝光(上报)", "1x4样式  ${mData?.sourceNode?.contentName}")
            ColumnClickReporter.reportExposure(mData)

        }
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)

    }

    override fun getNestRecyclerView(cellView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, cellView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        cellView: View
    ): RecyclerView.LayoutParams? {
        // The layout params wrap their content in both directions, so each grid cell takes the
        // size of its own layout.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }
}
