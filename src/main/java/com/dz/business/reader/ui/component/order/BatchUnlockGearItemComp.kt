/*
 * Displays one batch-unlock gear row. bindData fills the price, the struck-through original price,
 * the chapter count and the selected state from a BatchUnlockGear. A click anywhere on the item
 * passes the bound gear to the GearSelectListener in mActionListener. The item keeps no selection
 * of its own; it mirrors data.isSelected, so a highlight change needs the gear updated and
 * rebound. Exposure hooks forward to RecyclerExposeHelper.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

// 批量解锁档位 item
class BatchUnlockGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockGearItemCompBinding, BatchUnlockGear>(
    context, attrs, defStyleAttr
), ActionListenerOwner<BatchUnlockGearItemComp.GearSelectListener> {

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * super.bindData runs first. A null gear then returns early, which leaves the views with the
     * values they held before.
     */
    override fun bindData(data: BatchUnlockGear?) {
        super.bindData(data)
        data ?: return
        setViewData(data)
    }

    private fun setViewData(data: BatchUnlockGear) {
        mViewBinding.tvMoney.text = data.priceText
        mViewBinding.tvOriginPriceValue.text = data.srcPriceText
        // OR-ing in the flag adds the strike-through and keeps the existing paint flags; rebinding
        // sets the same bit again.
        mViewBinding.tvOriginPriceValue.paintFlags =
            mViewBinding.tvOriginPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The highlight comes only from the gear's isSelected, so the owner must change the data
        // and rebind.
        mViewBinding.clRoot.isSelected = data.isSelected
        mViewBinding.tvChapterNum.text = data.unlockNum.toString()
    }

    override fun initListener() {
        // Does nothing when no gear is bound or no listener is set.
        registerClickAction(this) {
            mData?.let { data ->
                mActionListener?.onGearClick(data)
            }
        }
    }

    interface GearSelectListener : ActionListener2 {
        fun onGearClick(data: BatchUnlockGear)
    }

    /**
     * Assigned by the owning component; while it is null, clicks are ignored.
     */
    override var mActionListener: GearSelectListener? = null

    /* 默认模板代码 */

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams? {
        // Every hook from here on forwards to RecyclerExposeHelper, with this item passed as the
        // target.
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, item)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }


    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)
    }

    override fun getNestRecyclerView(nestView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, nestView)
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun onExpose(isInit: Boolean) = RecyclerExposeHelper.onExpose(this, isInit)
}
