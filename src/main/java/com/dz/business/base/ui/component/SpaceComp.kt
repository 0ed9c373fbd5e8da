/*
 * Supplies blank spacer rows for recycler lists. createCell builds a RecyclerCell that names
 * SpaceComp as its view class and carries a SpaceSize, and bindData copies that size onto the
 * view's layout params. The exposure-related overrides all forward to RecyclerExposeHelper with
 * this component, and the init hooks do nothing.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseCompSpaceBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SpaceComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) :
    UIConstraintComponent<BbaseCompSpaceBinding, SpaceComp.SpaceSize>(context, attrs, defStyleAttr!!) {

    /**
     * Width is fixed at construction while height stays mutable; createCell always passes
     * ViewGroup.LayoutParams.MATCH_PARENT as the width.
     */
    class SpaceSize(val width: Int, var height: Int)

    companion object {
        /**
         * For example, createCell(24) yields a cell whose data is SpaceSize(MATCH_PARENT, 24), so
         * once bound the spacer spans its parent and is 24 pixels tall.
         */
        fun createCell(height: Int): RecyclerCell<SpaceSize> {
            return RecyclerCell<SpaceSize>().apply {
                viewClass = SpaceComp::class.java
                viewData = SpaceSize(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun bindData(data: SpaceSize?) {
        super.bindData(data)
        // A null data leaves the current layout params untouched.
        data?.let {
            // Assigning the params back through the layoutParams setter, not only mutating them,
            // makes the view request a new layout with the new size; this expects layoutParams to
            // be non-null when bindData runs.
            layoutParams = layoutParams.apply {
                width = it.width
                height = it.height
            }
        }
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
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

    override fun nestExpose(parentRecyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, parentRecyclerView)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parentRecyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parentRecyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }
}
