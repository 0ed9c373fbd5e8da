/*
 * Shows one payment method as a list item sized to its content and reports taps on it. bindData
 * sets the title and icon, marks the root selected and shows the check tag only for the selected
 * method, and dims the item when isSupportSelectedMoney is false. Taps send the item position and
 * bound bean to the MainVipPayWayClickListener in mActionListener, and are dropped while no bean
 * is bound or no listener is set.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBinding
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner

/**
 * 支付方式Block
 */
class RechargePayWayMainVipBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayMainVipBlockCompBinding, RechargePayWayBean>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<RechargePayWayMainVipBlockComp.MainVipPayWayClickListener> {

    override var mActionListener: MainVipPayWayClickListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            mData?.let {
                mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), it)
            }
        }
    }

    override fun initView() {
    }

    // 列表项宽高均自适应内容
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.llRoot.isSelected = data.isSelected
            // Unselected items hide the tag entirely rather than showing an unselected state of
            // it.
            mViewBinding.imgPaySelectTag.visibility = if (data.isSelected) VISIBLE else GONE
            mViewBinding.imgIcon.loadImageWithListener(data.icon)
            // Usable methods are fully opaque and others drawn at 0.3 alpha; the click handler
            // does not check this, so dimmed items still report taps.
            if (data.isSupportSelectedMoney) {
                mViewBinding.llRoot.alpha = 1f
            } else {
                mViewBinding.llRoot.alpha = 0.3f
            }
        }
    }


    /**
     * Callback for taps on these items, given the adapter position and the bound bean.
     */
    interface MainVipPayWayClickListener : ActionListener2 {
        fun onPayWayClick(position: Int, data: RechargePayWayBean)
    }
}
