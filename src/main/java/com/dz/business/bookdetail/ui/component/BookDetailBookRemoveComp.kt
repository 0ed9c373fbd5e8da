/*
 * Renders a plain card whose only visible setup is a light gray background applied in initData;
 * initView and initListener do nothing. Every recycler and exposure hook is forwarded unchanged to
 * RecyclerExposeHelper with this view as the receiver. The helper therefore decides how the card
 * is found inside its DzRecyclerView, where it sits in the list and when it counts as exposed.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 详情页图书下架样式
 */
class BookDetailBookRemoveComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBookRemoveBinding, Any>(
    context, attrs, defStyleAttr
) {

    /**
     * Exposure decisions, nested-list lookup and item layout params all come from
     * RecyclerExposeHelper, and this class adds no state of its own to them.
     */
    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
        // The color is set in code, so once initData runs it replaces whatever background the
        // layout gave this view.
        setBackgroundColor(getColor(R.color.common_FFF8F8F8))
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun nestExpose(exposableView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, exposableView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }


}
