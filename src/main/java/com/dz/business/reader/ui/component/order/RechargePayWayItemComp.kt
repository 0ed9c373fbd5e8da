/*
 * RechargePayWayItemComp draws one pay-way row: the title, the icon and a selection tag taken from
 * its bean. It sends clicks anywhere on the row to PayWayItemActionListener along with the row's
 * recycler position. Invalid items are dimmed to 0.3 alpha, never show as selected and ignore
 * clicks.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderPayWayItemCompBinding
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description:支付方式列表项
 */

class RechargePayWayItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderPayWayItemCompBinding, RechargePayWayBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<RechargePayWayItemComp.PayWayItemActionListener> {

    override var mActionListener: PayWayItemActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // mData is read at click time, so the click uses the latest bind; with no data or an
        // invalid item the click does nothing.
        this.registerClickAction(this) {
            val item = mData ?: return@registerClickAction
            if (item.isValid) {
                // This position comes from RecyclerExposeHelper, and selectPayWay compares it
                // against cell indices.
                mActionListener?.onPayWayClick(recyclerViewItemPosition, item)
            }
        }
    }

    override fun initView() {
    }

    /**
     * A null bind keeps whatever the row last showed.
     */
    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        data ?: return
        mViewBinding.apply {
            tvPayWayName.text = data.title
            imgIcon.loadImageWithListener(data.icon)
            // isValid overrides isSelected for display, so an invalid item that is selected still
            // shows an unselected tag.
            if (data.isValid) {
                rlRoot.alpha = 1f
                imgPaySelectTag.isSelected = data.isSelected
            } else {
                rlRoot.alpha = 0.3f
                imgPaySelectTag.isSelected = false
            }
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

    /**
     * Receives the clicked row's position and bean; RechargePayWayComp uses it to change the
     * selection.
     */
    interface PayWayItemActionListener : ActionListener2 {
        fun onPayWayClick(position: Int, itemData: RechargePayWayBean)
    }
}
