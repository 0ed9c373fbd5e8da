/*
 * RechargePayWayComp lists pay ways in rvPayWay, keeps one of them selected and reports each new
 * choice to PayWayCallback. On bind it builds one cell per non-null item, gives each item the
 * bound bean's isValid, and preselects the item whose descId matches the saved RechargeService
 * payChannel, or index 0. Row clicks come back from RechargePayWayItemComp through the shared
 * click listener to selectPayWay. selectPayWay marks only the clicked cell, refreshes the list and
 * notifies the listener. An item that is already selected triggers no notification.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListenerOwner
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderPayWayCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.facade.RechargeService

/**
 * @Description: 支付方式
 */

class RechargePayWayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderPayWayCompBinding, PayWayBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<PayWayCallback> {

    /**
     * A single listener instance is given to every cell.
     */
    private val payWayClickListener = object : RechargePayWayItemComp.PayWayItemActionListener {
        override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
            selectPayWay(position, bean)
        }
    }

    override var mActionListener: PayWayCallback? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    private fun setViewData(payWayData: PayWayBean) {
        payWayData.payWayItemList?.let {
            setPayWayList(it)
        }
    }

    /**
     * selectPosition indexes the raw list, nulls included, and getOrNull reads that same list.
     * Example: with [A "x", null, B "y"] and payChannel "y", selectPosition is 2, B is
     * preselected, and only cells for A and B are built. If several items match, the last one
     * wins; if none matches and index 0 is null, nothing is preselected.
     */
    private fun setPayWayList(payWayItemList: List<RechargePayWayBean?>) {
        val payWayCellList = ArrayList<RecyclerCell<RechargePayWayBean>>()
        // 首次显示支付方式互斥
        //获取之前保存的支付渠道
        var payChannel = RechargeService.service.payChannel
        // 获取选中的支付渠道
        var selectPosition = 0
        for ((index, item) in payWayItemList.withIndex()) {
            item ?: continue
            if (TextUtils.equals(payChannel, item.descId)) {
                selectPosition = index
            }
            // mData is already set, because bindData calls super before this runs.
            item.isValid = mData?.isValid ?: false
            payWayCellList.add(createPayWayCell(item))
        }
        payWayItemList.getOrNull(selectPosition)?.let {
            // Skipping items that are already selected keeps a rebind of the same beans from
            // notifying again.
            if (!it.isSelected) {
                it.isSelected = true
                notifyPayWaySelected(it)
            }
        }
        // Existing cells are cleared first, so binding again replaces the rows.
        mViewBinding.rvPayWay.removeAllCells()
        mViewBinding.rvPayWay.addCells(payWayCellList)
    }

    /**
     * Every cell renders as a RechargePayWayItemComp and reports clicks to payWayClickListener.
     */
    fun createPayWayCell(item: RechargePayWayBean): RecyclerCell<RechargePayWayBean> {
        val cell = RecyclerCell<RechargePayWayBean>()
        cell.viewClass = RechargePayWayItemComp::class.java
        cell.viewData = item
        cell.actionListener = payWayClickListener
        return cell
    }

    /**
     * position is a cell index, not a raw-list index, because null items get no cell. Example:
     * clicking cell 1 sets cell 0 false and cell 1 true.
     */
    fun selectPayWay(position: Int, itemData: RechargePayWayBean) {
        // Returning early avoids a list refresh and a duplicate notification.
        if (itemData.isSelected) {
            return
        }
        val rvPayWay = mViewBinding.rvPayWay
        for (index in rvPayWay.allCells.indices) {
            val cell = rvPayWay.getCell(index)
            (cell.viewData as RechargePayWayBean).isSelected = index == position
        }
        // A full refresh makes every row redraw its selection tag.
        rvPayWay.notifyDataSetChanged()
        notifyPayWaySelected(itemData)
    }

    // 通知选中了某个支付方式
    fun notifyPayWaySelected(itemData: RechargePayWayBean) {
        // Dropped when no listener is set.
        mActionListener?.onPayWayChanged(itemData)
    }

    /**
     * super runs first so mData is available for the isValid copy in setPayWayList.
     */
    override fun bindData(data: PayWayBean?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition() =
        RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, layout: View,
    ) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, layout)

    override fun getNestRecyclerView(visibleView: View) =
        RecyclerExposeHelper.getNestRecyclerView(this, visibleView)

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun onExpose(isExposing: Boolean) = RecyclerExposeHelper.onExpose(this, isExposing)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) =
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)
}
