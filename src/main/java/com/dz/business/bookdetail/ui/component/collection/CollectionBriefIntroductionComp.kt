/*
 * Shows a collection's introduction text, folded to three lines with an expand control when it
 * runs longer. bindData first lays the text out with no line limit, then posts a check that runs
 * after layout and, only when the text needs more than three lines, folds it and shows the arrows
 * and expand label. Taps on the text or the right arrow call toggleExpand, which tests maxLines to
 * switch between three lines and no limit.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionBriefIntroductionComp  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionBriefIntroductionBinding, String>(
    context,
    attrs,
    defStyleAttr
) {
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

    override fun initListener() {
        mViewBinding.apply {
            registerClickAction(tvBriefIntroduction) {
                toggleExpand()
            }
            // 点击展开或收起
            registerClickAction(vArrowBgRight) {
                toggleExpand()
            }
        }
    }

    override fun initView() {
        // 12dp padding on every side, then the card color with 8dp rounded corners.
        setPadding(
            DimensionUtils.dipToPxInt(12),
            DimensionUtils.dipToPxInt(12),
            DimensionUtils.dipToPxInt(12),
            DimensionUtils.dipToPxInt(12)
        )
        val bgColor = getColor(R.color.common_card_FFFFFFFF)
        setShapeBackground(solidColor = bgColor, cornerRadius = DimensionUtils.dipToPxInt(8).toFloat())
    }

    override fun initData() {
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // Null or empty text hides the whole card rather than showing an empty box.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mViewBinding.apply {
            // maxLines is reset before the text is set so that lineCount in the posted check
            // counts the full text, not a fold left from an earlier bind.
            tvBriefIntroduction.maxLines = Int.MAX_VALUE
            tvBriefIntroduction.text = data
            // 排版完成后判断是否超过三行，超过则折叠并显示展开按钮
            tvBriefIntroduction.post {
                // E.g. five lines folds to three and shows the controls; exactly three lines keeps
                // them gone.
                val visibility = if (tvBriefIntroduction.lineCount > 3) {
                    tvBriefIntroduction.maxLines = 3
                    View.VISIBLE
                } else {
                    View.GONE
                }
                vArrowBgLeft.visibility = visibility
                vArrowBgRight.visibility = visibility
                tvBriefIntroductionExpand.visibility = visibility
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun toggleExpand() {
        mViewBinding.apply {
            // maxLines of 3 means folded, so this tap unfolds; any other value folds the text
            // back.
            if (tvBriefIntroduction.maxLines == 3) {
                tvBriefIntroduction.maxLines = Int.MAX_VALUE
                tvBriefIntroductionExpand.text = "收起"
            } else {
                tvBriefIntroduction.maxLines = 3
                tvBriefIntroductionExpand.text = "展开"
            }
        }
        // Reassigns the stored text after the maxLines change.
        mViewBinding.tvBriefIntroduction.text = mData
    }

}
