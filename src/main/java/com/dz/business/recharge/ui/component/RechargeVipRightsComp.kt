/*
 * Shows a titled row of VIP rights and hides the whole component when there are no entries.
 * bindData clears the recycler and builds one RecyclerCell per non-null Equity, each using
 * RechargeVipRightsItemComp as its view. For three or fewer entries it installs a horizontal
 * layout manager that refuses horizontal scrolling, which pairs with the fixed widths the item
 * component picks for those counts. With more entries, the existing layout manager is kept.
 * Exposure and recycler calls go through RecyclerExposeHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.recharge.databinding.RechargeVipRightsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description VIP权益
 */
class RechargeVipRightsComp : UIConstraintComponent<RechargeVipRightsCompBinding, EquityInfoBean> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun bindData(data: EquityInfoBean?) {
        super.bindData(data)
        // Hidden when data is null, when equitys is null, or when equitys is empty. A list holding
        // only null entries still passes this check and shows the title over an empty row.
        if (data?.equitys.isNullOrEmpty()) {
            isVisible = false
        } else {
            isVisible = true
            data?.let { vipRightsInfo ->
                mViewBinding.tvVipRightsTitle.text = vipRightsInfo.title
                // For example, 3 entries get the non-scrolling horizontal manager. With 4 or more,
                // rv keeps whatever layout manager it already has, including one installed by an
                // earlier bind with fewer entries.
                if ((vipRightsInfo.equitys?.size ?: 0) <= 3) {
                    mViewBinding.rv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                }
                // Old cells are cleared first, so rebinding replaces the list instead of appending
                // to it.
                mViewBinding.rv.removeAllCells()
                val cells: MutableList<Equity> = mutableListOf()
                // Null entries are dropped here, so the number of cells can be lower than
                // equitys.size, which is the count used by the check above.
                vipRightsInfo.equitys?.let { cells.addAll(it.filterNotNull()) }
                val cellDatas: MutableList<RecyclerCell<Equity>> = mutableListOf()
                cells.forEach {
                    val cellData: RecyclerCell<Equity> = RecyclerCell()
                    // Every cell uses RechargeVipRightsItemComp as its view, with one Equity as
                    // its data.
                    cellData.viewClass = RechargeVipRightsItemComp::class.java
                    cellData.viewData = it
                    cellDatas.add(cellData)
                }
                // All cells are added in one batch after the list is built.
                mViewBinding.rv.addCells(cellDatas)
            }
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun nestExpose(dzRv: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, dzRv)

    override fun onExpose(expose: Boolean) = RecyclerExposeHelper.onExpose(this, expose)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getNestRecyclerView(nestViewHost: View) = RecyclerExposeHelper.getNestRecyclerView(this, nestViewHost)

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, itemHost: View) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, dzRecyclerView, itemHost)
}
