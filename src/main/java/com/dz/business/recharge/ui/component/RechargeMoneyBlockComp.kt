/*
 * Shows one recharge amount tile from a RechargeMoneyBean and reports taps on it. bindData stores
 * the bean through the base component, then passes a new holder of the tile's views to
 * bindViewData. A tap anywhere on the tile sends the list position and the bound bean to
 * mActionListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import ui.DensityUtils
import com.dz.business.recharge.ui.component.RechargeMoneyItemUi.MoneyItemViewHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.recharge.RechargeCallback

/**
 * 普通充值
 */
class RechargeMoneyBlockComp @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<RechargeCallback>, RechargeMoneyItemUi {
    /**
     * Builds a new holder on each call from the root, amount, amount description, corner and
     * bottom description views; nothing caches it.
     */
    override fun getMoneyBlockViewBinding(): MoneyItemViewHolder {
        return MoneyItemViewHolder(mViewBinding.clRoot, mViewBinding.tvMoney, mViewBinding.tvMoneyDesc, mViewBinding.tvCorner, mViewBinding.tvBottomDesc)
    }

    override var mActionListener: RechargeCallback? = null
    override fun initView() {


    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // A tap is dropped if no data has been bound yet or no listener is set.
            mData?.let {
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), it)
            }
        }
    }


    override fun onExpose(globalVisible: Boolean) {
        super.onExpose(globalVisible)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This spec is passed as the height argument, so the height is forced to exactly dp2px of
        // 75, while the parent's width spec passes through unchanged.
        val width = MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(context, 75), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, width)
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        bindViewData(getMoneyBlockViewBinding(), data)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }


}
