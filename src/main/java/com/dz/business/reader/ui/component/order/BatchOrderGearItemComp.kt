/*
 * Renders one batch-purchase option and reports taps on it. bindData fills the chapter count,
 * amount text, selected state and an optional corner label from a BatchOrderGear. A click anywhere
 * on the view passes mData to mActionListener.onBatchGearSelected, and the click does nothing
 * while mData or the listener is null.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 批量购买Gear Item组件
 * */
class BatchOrderGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr,
), ActionListenerOwner<BatchOrderCallback> {

    override var mActionListener: BatchOrderCallback? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            mData?.apply {
                mActionListener?.onBatchGearSelected(this)
            }
        }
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
        // A null or empty cornerMark hides the corner label rather than showing blank text.
        if (gear.cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = gear.cornerMark
        }
    }
}
