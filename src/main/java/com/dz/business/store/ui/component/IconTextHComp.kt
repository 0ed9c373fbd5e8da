/*
 * Shows a single icon-and-title cell for a ColumnItem inside a DzRecyclerView-based list. Every
 * recycler and exposure hook the base component asks for is forwarded to RecyclerExposeHelper with
 * this view passed in, so the cell keeps no exposure state of its own. Content changes only
 * through bindData. The init hooks are left empty, so no click handling is set up here.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBinding
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class IconTextHComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreIconTextHorizontalCompBinding, ColumnItem>(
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

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    /**
     * The base is called before the null check, so it receives every item. A null item then
     * returns early and leaves the icon and title as they were, which on a reused view means the
     * previous row's content stays.
     */
    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        if (item == null) {
            return
        }
        mViewBinding.ivIcon.loadImageFromObject(
            item.img, R.drawable.store_transform_default
        )
        mViewBinding.tvTitle.text = item.title
    }
}
