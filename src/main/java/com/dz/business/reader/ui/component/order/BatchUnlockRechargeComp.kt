/*
 * Renders a batch-unlock offer as a recycler of price gears plus a pay-way picker, and reports the
 * user's gear and pay-way choices to the owner's BatchUnlockRechargeListener. bindData hands the
 * bean to setViewData, which rebuilds the gear cells and, when a pay-way list is present, binds
 * the pay-way component. Gear selection lives on the gear objects' isSelected flags. Every gear
 * cell shares one click listener that moves the flag and refreshes only the cells whose flag
 * changed. The listener must be set before bindData to hear the default gear choice, which is made
 * while the cells are built.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchUnlockRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockRechargeCompBinding, BatchUnlockAct>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<BatchUnlockRechargeComp.BatchUnlockRechargeListener> {

    private var actionListener: BatchUnlockRechargeListener? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    private fun setGearInfo(gearList: List<BatchUnlockGear>) {
        // Existing cells are cleared first, so binding again replaces the gears and their default
        // selection.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(buildGearCells(gearList))
    }

    /**
     * Only the gear at index 0 is forced to selected and announced; other gears keep whatever
     * isSelected they already carry. A null entry is skipped without shifting indices, so a null
     * first entry leaves no default: for [A, null, B] the cells are A (selected and reported) and
     * B.
     */
    private fun buildGearCells(gearList: List<BatchUnlockGear?>): MutableList<RecyclerCell<BatchUnlockGear>> {
        val list = mutableListOf<RecyclerCell<BatchUnlockGear>>()
        gearList.forEachIndexed { index, gear ->
            gear?.let {
                // 默认选中第一个档位
                if (index == 0) {
                    gear.isSelected = true
                    notifyGearSelected(gear)
                }
                createGearCell(gear)?.let { list.add(it) }
            }
        }
        return list
    }

    private fun createGearCell(gear: BatchUnlockGear): RecyclerCell<BatchUnlockGear>? {
        return RecyclerCell<BatchUnlockGear>().apply {
            viewClass = BatchUnlockGearItemComp::class.java
            viewData = gear
            // All gear cells share gearSelectListener, so a click in any of them runs the
            // selection walk below.
            actionListener = gearSelectListener
        }
    }

    /**
     * Walks every cell, marks the clicked gear and clears any other selected gear, calling
     * updateCell only where a flag flips. With gears A, B, C, A selected and C clicked, A is
     * cleared and redrawn, C is set, redrawn and reported, and B is untouched. Clicking the
     * already selected gear changes nothing and sends no notice.
     */
    private val gearSelectListener: BatchUnlockGearItemComp.GearSelectListener =
        object : BatchUnlockGearItemComp.GearSelectListener {
            override fun onGearClick(gear: BatchUnlockGear) {
                mViewBinding.rvMoney.getAllCells().forEach {
                    // The cast holds because every cell in this list is built by createGearCell
                    // with a gear as its data.
                    val data = it.viewData as BatchUnlockGear
                    if (data == gear) {
                        if (!data.isSelected) {
                            data.isSelected = true
                            mViewBinding.rvMoney.updateCell(it, data)
                            notifyGearSelected(data)
                        }
                    } else if (data.isSelected) {
                        data.isSelected = false
                        mViewBinding.rvMoney.updateCell(it, data)
                    }
                }
            }
        }

    private fun notifyGearSelected(gear: BatchUnlockGear) {
        mActionListener?.onGearSelected(gear)
    }

    /**
     * A null gear list or a null pay-way list leaves that part showing what it was last bound
     * with. The pay-way bean takes its title from title2 and is always marked valid.
     */
    private fun setViewData(data: BatchUnlockAct) {
        data.batchUnlockGear?.let { setGearInfo(it) }
        data.allZcList?.let {
            val bean = PayWayBean().apply {
                title = data.title2
                isValid = true
                payWayItemList = it
            }
            // The callback is attached before bindData and forwards each pay-way change straight
            // to the owner listener.
            mViewBinding.compPayWay.setActionListener(object : PayWayCallback {
                override fun onPayWayChanged(data: RechargePayWayBean) {
                    notifyPayWaySelected(data)
                }
            })
            mViewBinding.compPayWay.bindData(bean)
        }
    }

    private fun notifyPayWaySelected(data: RechargePayWayBean) {
        mActionListener?.onPayWaySelected(data)
    }


    override fun bindData(data: BatchUnlockAct?) {
        super.bindData(data)
        // A null bean still goes to super but leaves the gears and pay ways as they were.
        data?.let { setViewData(it) }
    }

    override var mActionListener: BatchUnlockRechargeListener?
        get() = actionListener
        set(listener) {
            this.actionListener = listener
        }

    //--------------------以下代码用于处理列表嵌套曝光-------------------------------------------------------
    override fun getRecyclerView(): DzRecyclerView? {
        // Every exposure hook below forwards to RecyclerExposeHelper with this component, so
        // exposure tracking works when the component sits inside another list's cell.
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun onExpose(isViewExpose: Boolean) {
        return RecyclerExposeHelper.onExpose(this, isViewExpose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }
    //--------------------以上代码用于处理列表嵌套曝光-------------------------------------------------------


    interface BatchUnlockRechargeListener : ActionListener2 {
        /**
         * Called for the default first gear while the cells are built, and for every click that
         * changes the selection.
         */
        fun onGearSelected(data: BatchUnlockGear)

        fun onPayWaySelected(data: RechargePayWayBean)
    }
}
