/*
 * Shows a text-only book row from a ColumnItem: title, chapter content and one combined info line.
 * The info line is built from the first tag, the score and the read count. Clicks and exposures go
 * to ColumnClickReporter with mData, and the other recycler hooks forward this component to
 * RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnClickReporter
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreColumnBookStyle0CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 栏目单本书籍，展示书名、章节内容和标签阅读信息
 */
class ColumnBookStyle0Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreColumnBookStyle0CompBinding, ColumnItem>(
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
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvBookDesc.text = it.chapterContent
            // The info line starts from the read count and gets each later part added in front, so
            // the order on screen is the reverse of the code order.
            var desc = it.readUv ?: ""
            if (!it.commentScore.isNullOrEmpty()) {
                desc = "${it.commentScore} · $desc"
            }
            // Only the first mark is used. For example, marks ["Romance", "Urban"], score "9.1"
            // and read count "20k reads" give "Romance · 9.1 · 20k reads".
            if (!it.bookMark.isNullOrEmpty()) {
                desc = "${it.bookMark[0]} · $desc"
            }
            mViewBinding.tvReadUv.text = desc

        }
    }

    override fun initListener() {
        registerClickAction(this) {
            ColumnClickReporter.reportClick(mData, this@ColumnBookStyle0Comp)
        }
    }

    override fun onExpose(isViewExpose: Boolean) {
        // Exposure is reported for the bound item only when the row becomes exposed, and no log
        // line is written.
        if (isViewExpose) {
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
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, cellView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }
}
