/*
 * Shows one payment method row in a list and reports taps on it. bindData sets the title, selected
 * tag and icon from a RechargePayWayBean and, depending on isSupportSelectedMoney, either shows
 * the row fully opaque with an optional stuck note or dims it. A tap passes the item position and
 * bound bean to the PayWayBlockListener in mActionListener; nothing is sent before data is bound
 * or while no listener is set.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBinding
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner

/**
 * 支付方式Block
 */
class RechargePayWayBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockCompBinding, RechargePayWayBean>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<RechargePayWayBlockComp.PayWayBlockListener> {

    override var mActionListener: PayWayBlockListener? = null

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

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
            mViewBinding.imgIcon.loadImageWithListener(data.icon)
            // When the method cannot be used with the chosen amount the row is drawn at 0.3 alpha
            // and the stuck note is hidden, but the click handler does not check this, so taps are
            // still reported.
            if (data.isSupportSelectedMoney) {
                mViewBinding.rlRoot.alpha = 1f
                val stuckText = data.stuckData?.stuckText
                // The note appears only for non-empty stuckText; a null stuckData or empty text
                // hides it, resetting any reused view.
                if (stuckText?.isNotEmpty() == true) {
                    mViewBinding.tvStuckInfo.text = stuckText
                    mViewBinding.tvStuckInfo.visibility = VISIBLE
                } else {
                    mViewBinding.tvStuckInfo.visibility = GONE
                }
            } else {
                mViewBinding.rlRoot.alpha = 0.3f
                mViewBinding.tvStuckInfo.visibility = GONE
            }
        }
    }


    /**
     * Receives the list position and bean of the tapped payment row.
     */
    interface PayWayBlockListener : ActionListener2 {
        fun onPayWayClick(position: Int, data: RechargePayWayBean)
    }
}
