/*
 * Shows a batch-order panel: a list of price gears in rvMoney and a payment-way component, both
 * filled from a BatchOrderBean when bindData runs. When the gear cells are built, the first gear
 * with valid == 1 starts selected. Tapping a valid gear clears the selection on every other cell.
 * Each new selection goes through notifyGearSelected, which reports it to mActionListener and
 * shows the payment-way component only when the bean forces a gear and that gear is not marked
 * enough. Payment-way changes go to the same listener, and the exposure and recycler-position
 * overrides all delegate to RecyclerExposeHelper.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchOrderRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderBatchOrderRechargeCompBinding, BatchOrderBean>(
    context, attrs, defStyle
), ActionListenerOwner<BatchPayCallback> {
    /**
     * Read by notifyGearSelected and onPayWaySelected; while it is null, gear and payment-way
     * choices are not reported to anyone.
     */
    override var mActionListener: BatchPayCallback? = null

    /**
     * 档位选择回调
     */
    private val gearSelectListener = object : BatchOrderCallback {
        override fun onBatchGearSelected(gear: BatchOrderGear) {
            // Cells already in the right state are not updated. notifyGearSelected fires only when
            // the tapped gear was not already selected, so tapping the selected gear again changes
            // nothing.
            mViewBinding.rvMoney.getAllCells().forEach { cell ->
                (cell.getViewData() as BatchOrderGear).run {
                    if (this == gear) {
                        if (!isSelected) {
                            isSelected = true
                            mViewBinding.rvMoney.updateCell(cell, this)
                            notifyGearSelected(this)
                        }
                    } else {
                        if (isSelected) {
                            isSelected = false
                            mViewBinding.rvMoney.updateCell(cell, this)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun initView() {

    }

    /**
     * 设置布局中数据
     */
    private fun setViewData(bean: BatchOrderBean) {
        // Gear cells are replaced on each bind, so binding twice leaves a single set of cells.
        bean.batchOrderGearInfo?.let {
            setGearInfo(it)
        }
        // The payment-way component is bound only when allZcList is non-null; without it, the
        // component keeps whatever data it had before.
        bean.allZcList?.let {
            // 构建支付方式布局中所需要数据
            val payWayBean = PayWayBean().apply {
                title = bean.title2
                // Whether the payment-way component counts as valid comes from the bean as a
                // whole, not from the gear that is currently selected.
                isValid = bean.isValidBatchOrderGear()
                payWayItemList = it
            }
            // Changes from the child component go through onPayWaySelected and then on to
            // mActionListener.
            mViewBinding.compPayWay.setActionListener(object : PayWayCallback {
                override fun onPayWayChanged(payWay: RechargePayWayBean) {
                    onPayWaySelected(payWay)
                }
            })
            mViewBinding.compPayWay.bindData(payWayBean)
        }
    }

    /**
     * 设置档位数据
     */
    private fun setGearInfo(list: List<BatchOrderGear>) {
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(createGearCells(list))
    }

    /**
     * Example: for [null, gear(valid 0), gear(valid 1), gear(valid 1)], the null is skipped, index
     * becomes 2, the third gear is selected and notified, and three cells are returned. If no gear
     * has valid == 1, nothing is selected and no notification is sent.
     */
    fun createGearCells(list: List<BatchOrderGear?>): MutableList<RecyclerCell<BatchOrderGear>> {
        var index = -1
        val cells = mutableListOf<RecyclerCell<BatchOrderGear>>()
        for ((i, gear) in list.withIndex()) {
            if (gear == null) {
                continue
            }
            if (gear.valid == 1 && index == -1) {
                index = i
                gear.isSelected = true
                notifyGearSelected(gear)
            }
            val cell = createGearCell(gear)
            if (cell != null) {
                cells.add(cell)
            }
        }
        return cells
    }

    fun createGearCell(gear: BatchOrderGear): RecyclerCell<BatchOrderGear> {

        return RecyclerCell<BatchOrderGear>().run {
            // Any valid value other than 1 gets the invalid-gear view and no listener, so those
            // cells never reach gearSelectListener.
            setViewClass(when (gear.valid) {
                1 -> BatchOrderGearItemComp::class.java
                else -> BatchOrderInvalidGearItemComp::class.java
            })
            setViewData(gear)
            if (gear.valid == 1) {
                setActionListener(gearSelectListener)
            }
            this
        }
    }

    override fun setActionListener(callback: BatchPayCallback?) {
        ActionListenerOwner.ActionListenerHelper.setActionListener(this, callback)
    }

    override fun getActionListener(): BatchPayCallback? =
        ActionListenerOwner.ActionListenerHelper.getActionListener(this)

    override fun bindData(t: BatchOrderBean?) {
        // The parent bind runs first. A null bean then leaves the gear list and the payment-way
        // component as they were.
        super.bindData(t)
        t?.let {
            setViewData(t)
        }
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(div: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, div)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    /**
     * 支付方式选择回调
     */
    fun onPayWaySelected(payWay: RechargePayWayBean) {
        mActionListener?.onPayWaySelected(payWay)
    }

    override fun getRecyclerCell(): RecyclerCell<BatchOrderBean>? {
        return RecyclerExposeHelper.getRecyclerCell(this) as RecyclerCell<BatchOrderBean>?
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, child)
    }

    override fun nestExpose(div: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, div)
    }

    /**
     * The listener is told first, and the payment-way visibility is updated after it.
     */
    fun notifyGearSelected(gear: BatchOrderGear) {
        mActionListener?.onBatchGearSelected(gear)

        // A null mData counts as not forced. Example: forcGear 1 with isEnough 0 makes compPayWay
        // VISIBLE. forcGear 1 with isEnough 1, or any forcGear other than 1, makes it GONE.
        val forcGear = mData?.forcGear == 1
        val isEnough = gear.isEnough == 1

        if (forcGear && !isEnough) {
            mViewBinding.compPayWay.setVisibility(View.VISIBLE)
        } else {
            mViewBinding.compPayWay.setVisibility(View.GONE)
        }
    }
}
