/*
 * Binds one VIP price option to a full-width row. The row shows title, price, struck-through
 * original price and optional middle, corner and bottom labels. Its layout and size are fixed,
 * independent of the list's item count.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.StringUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.recharge.RechargeCallback

class RechargeVipMoneyBlockLongComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockLongCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeCallback> {

    /**
     * Required by ActionListenerOwner and held for the owning list to set.
     */
    override var mActionListener: RechargeCallback? = null

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
    }

    override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvTitle.text = it.topDesc
            mViewBinding.tvMoney.text = it.monText
            mViewBinding.tvMoneyUnit.text = "¥"
            // A null underLine shows as an empty struck-through field.
            mViewBinding.tvOriginalMoney.text = it.underLine ?: ""
            // Assigns the flags outright, so other paint flags on this view are cleared.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or
                    Paint.ANTI_ALIAS_FLAG

            // Unlike the block tile, the middle description is hidden entirely when empty instead
            // of shown blank.
            if (!StringUtils.instance.isEmpty(it.middleDesc)) {
                mViewBinding.tvMoneyDes.visibility = VISIBLE
                mViewBinding.tvMoneyDes.text = it.middleDesc
            } else {
                mViewBinding.tvMoneyDes.visibility = GONE
            }
            if (!StringUtils.instance.isEmpty(it.cornerMark)) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = it.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }

            if (!StringUtils.instance.isEmpty(it.bottomDesc)) {
                mViewBinding.tvBottomDesc.visibility = VISIBLE
                mViewBinding.tvBottomDesc.text = it.bottomDesc
            } else {
                mViewBinding.tvBottomDesc.visibility = GONE
            }
        }
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        // -1 is MATCH_PARENT, so every row spans the list's width at a fixed 110 dp height.
        return RecyclerView.LayoutParams(-1, DimensionUtils.dipToPxInt(110))
    }
}
