/*
 * Renders the catalogue header of a collection: an optional tag, update description, chapter
 * count, update time and a sort toggle. Callers fill it through setData rather than bindData, and
 * register a SortChangeListener through setActionListener to learn the new order. Each tap on the
 * sort control flips the local ascending flag, then updates the label and icon to match and
 * notifies the listener, so the order shown and the order reported move together.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.style.DefaultReaderStyle

class CollectionCatalogueComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionCatalogueBinding, Any>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<CollectionCatalogueComp.SortChangeListener> {
    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override var mActionListener: SortChangeListener? = null ///以实现 排序 回调
    /**
     * Starts true; the listener is told only after a tap, so the first callback reports false.
     */
    private var ascending = true // 正序/倒序状态

    interface SortChangeListener : ActionListener2 {
        fun onSortChanged(ascending: Boolean)
    }

    /**
     * Derived from ascending on each read, so the icon cannot fall out of step after a flip.
     */
    private val sortIcon: Int
        get() = if (ascending) R.drawable.bookdetail_ic_sort else R.drawable.bookdetail_ic_sort2

    override fun initListener() {
        registerClickAction(mViewBinding.tvSort) {
            ascending = !ascending
            // The label names the order a tap would switch to: while ascending it offers the
            // reverse order.
            mViewBinding.tvSort.text = if (ascending) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(getDrawable(sortIcon), null, null, null)
            mActionListener?.onSortChanged(ascending)
        }
    }


    override fun initView() {
        // 初始化样式
        val defaultTheme = DefaultReaderStyle.DEFAULT
        // Each style value is applied only when non-null; otherwise the view keeps what the layout
        // set.
        val shapeBackground = defaultTheme.backgroundDrawable
        if (shapeBackground != null) {
            mViewBinding.tvTag.background = shapeBackground
        }

        val textColor = defaultTheme.padding
        if (textColor != null) {
            mViewBinding.tvTag.setTextColor(textColor)
        }

        val summaryTextColor = defaultTheme.alpha
        if (summaryTextColor != null) {
            mViewBinding.tvUpdateTime.setTextColor(summaryTextColor)
        }
    }

    override fun initData() {
    }

    override fun setActionListener(listener: SortChangeListener?) {
        super.setActionListener(listener)
    }

    fun setData(tag: String?, updateDesc: String?, chapterNumber: String?, updateTime: String?) {
        // The chapter number's left margin is 4dp beside a visible tag and 12dp when the tag is
        // gone, so it moves left into the tag's place.
        val layoutParams = mViewBinding.tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
        if (!TextUtils.isEmpty(tag)) {
            mViewBinding.apply {
                tvTag.text = tag.toString()
                tvTag.visibility = View.VISIBLE
                layoutParams.leftMargin = DimensionUtils.dipToPxInt(4)
            }
        } else {
            mViewBinding.apply {
                tvTag.visibility = View.GONE
                layoutParams.leftMargin = DimensionUtils.dipToPxInt(12)
            }
        }
        mViewBinding.apply {
            tvUpdateDesc.text = updateDesc
            // The params are assigned back so the margin change made above takes effect.
            tvChapterNumber.layoutParams = layoutParams
            tvChapterNumber.text = chapterNumber.toString()
            tvUpdateTime.text = updateTime.toString()
        }
        }

}
