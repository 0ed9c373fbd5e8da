/*
 * Shows a list of strings as tag views inside the flowLayout of its binding. bindData rebuilds the
 * children, inflating one view per string, and the two color setters restyle whatever children
 * exist when they are called. Because the setters only touch existing children, they take effect
 * only after bindData, and a later bindData replaces the children with freshly inflated views that
 * no longer carry those colors. Exposure overrides forward to RecyclerExposeHelper.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class TagFlowLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>>(
    context, attrs
) {

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // Null or empty data only hides the layout and leaves the old children in place; they are
        // removed on the next non-empty bind.
        if (data.isNullOrEmpty()) {
            mViewBinding.flowLayout.visibility = View.GONE
        } else {
            // Clearing first keeps a rebind from appending to the previous tags; for data ["A",
            // "B"] the layout ends with exactly two views.
            mViewBinding.flowLayout.removeAllViews()
            data.forEach { text ->
                val itemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.bbase_tag_flow_layout_textview, null)
                (itemView as TextView).apply {
                    this.text = text
                }
                mViewBinding.flowLayout.addView(itemView)
            }
            // Visibility is restored here because an earlier empty bind may have set it to GONE.
            mViewBinding.flowLayout.visibility = View.VISIBLE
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

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parentRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parentRecyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }


    /**
     * 设置item背景色
     */
    fun setItemBackgroundColor(color: Int = Color.TRANSPARENT) {
        // Only children that are DzTextView are restyled; the safe cast skips any other view.
        // Corners use a 2 dp radius converted to pixels.
        mViewBinding.flowLayout.children.forEach {
            (it as? DzTextView)?.setShapeBackground(
                solidColor = color, cornerRadius = DimensionUtils.dipToPx(2f)
            )
        }
    }

    /**
     * 设置item文字颜色
     */
    fun setItemTextColor(color: Int = Color.TRANSPARENT) {
        // Uses the same child filter as setItemBackgroundColor; with the default argument the text
        // becomes fully transparent.
        mViewBinding.flowLayout.children.forEach {
            (it as? DzTextView)?.setTextColor(color)
        }
    }

}
