/*
 * Renders one recharge amount option as a list item and reports taps on it. bindData copies a
 * RechargeMoneyBean into the amount, gift, bottom description and corner badge views, restores the
 * root's selected state, then calls setViewColor to apply the background and colours. A click
 * forwards the item's list position and the bound bean to the RechargeCallback in mActionListener,
 * so it only reaches the listener after bindData has run with non-null data.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.recharge.RechargeCallback

class RechargeOutsideMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeOutsideMoneyBlockCompBinding, RechargeMoneyBean>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<RechargeCallback> {
    
    /**
     * Set by whoever owns the list; while it is null, taps are silently ignored.
     */
    override var mActionListener: RechargeCallback? = null

    override fun initData() {
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        data?.let {
            // Amount and unit are joined with no separator, e.g. monText "30" and monUnit "元" give
            // "30元".
            mViewBinding.tvMoney.text =
                data.monText + data.monUnit
            // desc is shown when gearLx is 1 or middleDesc is empty; otherwise middleDesc wins,
            // e.g. gearLx 2 with middleDesc "x" shows "x".
            if ((data.gearLx != null && data.gearLx == 1) || TextUtils.isEmpty(data.middleDesc)) {
                mViewBinding.tvMoneyGift.text = data.desc
            } else {
                mViewBinding.tvMoneyGift.text = data.middleDesc
            }

            // Both branches set visibility, so a reused view never keeps the previous item's
            // description; it appears only for gearStyle 1 with a non-empty bottomDesc.
            if (data.gearStyle != null && data.gearStyle == 1 && !TextUtils.isEmpty(data.bottomDesc)) {
                mViewBinding.tvDesc.visibility = VISIBLE
                mViewBinding.tvDesc.text = data.bottomDesc
            } else {
                mViewBinding.tvDesc.visibility = GONE
            }

            // The badge follows the same rule: shown with cornerMark text when non-empty,
            // otherwise hidden.
            if (!TextUtils.isEmpty(data.cornerMark)) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = data.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }

            mViewBinding.clRoot.isSelected = data.isSelected
            setViewColor(data.isSupportSelectedPay)
        }
    }

    /**
     * Sets the root background, a gradient badge with 8dp rounded top corners, and the badge,
     * amount and gift text colours.
     */
    private fun setViewColor(isOnClick: Boolean) {

        mViewBinding.clRoot.setBackgroundResource(R.drawable.recharge_money_item_select_bg)
        mViewBinding.tvCorner.setShapeBackground(
            gradientStartColor = getColor(R.color.common_FFFF6600),
            gradientEndColor = getColor(R.color.common_FFFA3123),
            topLeftRadius = DimensionUtils.dipToPx(8F).toFloat(),
            topRightRadius = DimensionUtils.dipToPx(8F).toFloat()
        )
        mViewBinding.tvCorner.setTextColor(getColor(R.color.common_FFFFFF_FFFFFF))
        mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FF222222))
        mViewBinding.tvMoneyGift.setTextColor(getColor(R.color.common_FF7A7B7F))
    }

    override fun initListener() {
        registerClickAction(this) {
            // With no bound bean the tap is dropped.
            mData?.let {
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), it)
            }
        }
    }

    override fun initView() {
    }

}
