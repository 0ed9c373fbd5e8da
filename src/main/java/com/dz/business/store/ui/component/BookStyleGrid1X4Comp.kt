/*
 * Shows up to a row-based, four-column grid of books from a BookListBean, with one
 * BookStyleSingle2Comp cell per book. initView sets up the grid once, then each bindData call
 * either refills the existing cells in place or replaces them all. The exposure and
 * recycler-position hooks only forward this component to RecyclerExposeHelper, so exposure
 * reporting for the individual books happens in the BookStyleSingle2Comp cells.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bean.BookListBean
import banner.GridSpaceItemDecoration
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 四列单本
 */
class BookStyleGrid1X4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreBookStyleGrid1x4CompBinding, BookListBean>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initView() {
        // The grid always has four columns, so for example six books are laid out as one full row
        // of four and a second row of two.
        mViewBinding.rv.setGridLayoutManager(4)
        // Both spacing values are given in dp and converted to pixels here, so the gaps scale with
        // screen density.
        mViewBinding.rv.addItemDecoration(
            GridSpaceItemDecoration(
                DimensionUtils.dipToPxInt(
                    73
                ), DimensionUtils.dipToPxInt(10)
            )
        );
        // Turning off nested scrolling lets the list that holds this grid take the scroll
        // gestures.
        mViewBinding.rv.setNestedScrollingEnabled(false);
    }

    override fun initData() {
        // 书籍背景
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))

    }

    override fun bindData(data: BookListBean?) {
        super.bindData(data)
        data?.let { item ->
            // 设置数据
            if(item.books.isNullOrEmpty()){
                // A null or empty book list returns before any cell is touched, so the cells from
                // the previous bind stay on screen.
                return
            }

            // Cells are reused only when their count equals the new book count; for example, four
            // cells and four books are refilled in place, while four cells and five books go
            // through the rebuild branch.
            val list = mViewBinding.rv.getAllCells()

            // 数量一致时复用已有的 cell，只更新数据
            if (!list.isNullOrEmpty() && list.size == item.books.size) {
                list.forEachIndexed { index, recyclerCell ->
                    if (index < item.books.size) {
                        recyclerCell.setViewData(item.books[index])
                    }
                }
                // The cell data is replaced directly, so the adapter must be told to redraw the
                // rows.
                mViewBinding.rv.notifyDataSetChanged()
            } else {
                // Old cells are removed first so the new cells replace them instead of being added
                // after them.
                mViewBinding.rv.removeAllCells()
                val recyclerCellList: MutableList<RecyclerCell<*>> = ArrayList()
                for (bookItem in item.books) {
                    val cell = RecyclerCell<Any>()
                    // Each cell is drawn by BookStyleSingle2Comp, which reads its bound book as a
                    // ColumnItem.
                    cell.setViewClass(BookStyleSingle2Comp::class.java)
                    cell.setViewData(bookItem)
                    recyclerCellList.add(cell)
                }
                mViewBinding.rv.addCells(recyclerCellList)
            }


        }
    }

    override fun initListener() {

    }

    override fun onExpose(isViewExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, isViewExpose)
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
