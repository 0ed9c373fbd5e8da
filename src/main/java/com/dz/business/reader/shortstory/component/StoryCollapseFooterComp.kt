/*
 * Footer row of the short-story catalog list. It is bound to a String, and its height comes from
 * the enclosing RecyclerView rather than from its content. Its init hooks are empty. Its exposure
 * overrides hand this view to RecyclerExposeHelper, except onExpose, which keeps the base
 * behavior.
 */
package com.dz.business.reader.shortstory.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderStoryCollapseFooterBinding
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短篇目录折叠页的脚布局
 */
class StoryCollapseFooterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStoryCollapseFooterBinding, String>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun onExpose(inExposeArea: Boolean) {
        super.onExpose(inExposeArea)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, recyclerView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        // The footer is 32% of the list's current height, truncated to an Int: a 1000 px list
        // gives 320 px, and a 1234 px list gives 394 px.
        val height = recyclerView?.height ?: 0
        val itemHeight = (height * 0.32f).toInt()
        Logger2.log(getUiTag(),"onCreateRecyclerViewItem recyclerView height=${recyclerView?.height} itemHeight=$itemHeight itemViewHeight=${itemView?.height}")
        // Before the list is measured its height is 0, which yields a zero-height footer; in that
        // case requestLayout asks for another layout pass.
        if (itemHeight<=0){
            requestLayout()
        }
        Logger2.log(getUiTag(),"onCreateRecyclerViewItem recyclerView height result=$itemHeight")
        // The width matches the parent, and the height is the computed value, even when that value
        // is 0.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, itemHeight)
    }
}
