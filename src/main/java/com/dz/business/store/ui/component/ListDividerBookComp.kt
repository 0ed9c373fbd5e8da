/*
 * A divider cell that displays no data: its look comes entirely from the
 * StoreDividerBookCompBinding layout, nothing is set in initView, and no listeners are registered.
 * All recycler and exposure hooks delegate to RecyclerExposeHelper with this view, the same
 * pattern the other store cells in this package follow.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.databinding.StoreDividerBookCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ListDividerBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreDividerBookCompBinding, Any>(
    context, attrs, defStyleAttr
) {

    /**
     * Accepts any object, including null, and only hands it to the base; no view in the layout is
     * updated from it.
     */
    override fun bindData(data: Any?) {
        super.bindData(data)
    }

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

    /**
     * Declared with a nullable LayoutParams result, so whatever the helper returns, null included,
     * is passed straight back to the caller.
     */
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }
}
