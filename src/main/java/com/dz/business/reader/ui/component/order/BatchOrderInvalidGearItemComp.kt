/*
 * Renders a batch-purchase option the same way as the selectable gear item: it shows the chapter
 * count, amount text, selected state and an optional corner label. It registers no click handling
 * and has no action listener, so taps on it report nothing.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 批量购买Gear Item组件
 * */
class BatchOrderInvalidGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderInvalidGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr,
) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: BatchOrderGear?) {
        super.bindData(data)
        data?.apply {
            setViewData(this)
        }
    }

    private fun setViewData(gear: BatchOrderGear) {
        mViewBinding.tvChapterNum.text = gear.batchNum.toString()
        mViewBinding.tvAmount.text = gear.amountText
        mViewBinding.clRoot.isSelected = gear.isSelected
        // A null or empty cornerMark hides the corner label, and any other value is shown as
        // given.
        if (gear.cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = gear.cornerMark
        }
    }
}
