/*
 * Renders one recharge price tier as a card in a horizontal list and reports taps on it. bindData
 * copies the tier's texts into the binding and hides optional labels that have no text. It then
 * calls setViewColor, which styles the card from the bean's isSelected flag. A tap is tagged for
 * tracking and passed to mActionListener with the card's list position and the bound bean, so
 * selection changes only show once the tier is bound again. onCreateRecyclerViewItem sizes each
 * card from the list's total item count.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.utils.RoundRectOutlineProvider
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.foundation.base.utils.StringUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpInt
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.RechargeCallback
import app.track.applyTrackProperties

class RechargeMainVipMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(context, attrs, defStyleAttr), ActionListenerOwner<RechargeCallback> {

    /**
     * Receives tier taps; while it is null a tap is still tagged for tracking but goes nowhere
     * else.
     */
    override var mActionListener: RechargeCallback? = null

    override fun initListener() {
        // The element id joins topDesc and id with an underscore, e.g. topDesc "Month" and id 7
        // give "Month_7"; tagging runs before the null check, so with no data bound the id becomes
        // "null_null".
        registerClickAction(this) { view ->
            view.applyTrackProperties(elementId = "${mData?.topDesc}_${mData?.id}", elementContent = "切换档位")
            mData?.let {
                // Only runs when a bean is bound, so the listener always receives a non-null tier
                // together with this card's position.
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), it)
            }
        }
    }

    override fun initView() {
        // The outline provider is built from 8dp and 0.3f; together with the elevation set below,
        // the view's outline shapes the shadow drawn around the card.
        outlineProvider = RoundRectOutlineProvider(
            8f.dp,
            0.3f
        )
        elevation = 3f.dp
    }

    override fun initData() {

    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // Null data updates nothing, so a recycled card keeps the previous tier's texts and style.
        data?.let {
            mViewBinding.tvTitle.text = it.topDesc
            mViewBinding.tvMoney.text = it.monText
            mViewBinding.tvOriginalMoney.text = it.underLine.orEmpty()
            // Assigning flags replaces every paint flag with these two, so the original price is
            // drawn struck through and antialiased.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mViewBinding.tvMoneyUnit.text = "¥"
            mViewBinding.tvMoneyDes.text = it.middleDesc.orEmpty()

            // Corner badge and bottom description are set to GONE rather than left blank, so they
            // take no space when the bean has no text for them.
            if (StringUtils.isEmpty(it.cornerMark)) {
                mViewBinding.tvCorner.visibility = View.GONE
            } else {
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = it.cornerMark
            }
            if (StringUtils.isEmpty(it.bottomDesc)) {
                mViewBinding.tvBottomDesc.visibility = View.GONE
            } else {
                mViewBinding.tvBottomDesc.visibility = View.VISIBLE
                mViewBinding.tvBottomDesc.text = it.bottomDesc
            }
            // Both views take the bean's selection state before setViewColor restyles the texts
            // for that same state.
            mViewBinding.tvBottomDesc.isSelected = it.isSelected
            mViewBinding.clRoot.isSelected = it.isSelected
            setViewColor(it.isSelected)
        }
    }

    /**
     * Background, price and description colors and the tip background are set the same way in both
     * states; only the title color and weight and the tip margins follow select. Margins are 1dp
     * when selected and 0.5dp otherwise, rounded to the nearest pixel by adding 0.5 before
     * truncating, e.g. 2.75px becomes 3.
     */
    private fun setViewColor(select: Boolean) {
        mViewBinding.clRoot.setBackgroundResource(R.drawable.recharge_main_vip_block_item_select_bg)
        mViewBinding.tvMoneyUnit.setTextColor(getColor(R.color.common_FFE1AC2A))
        mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FFE1AC2A))
        mViewBinding.tvOriginalMoney.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
        mViewBinding.tvMoneyDes.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
        if (select) {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF222222_FF222222))
            mViewBinding.tvTitle.setTypeface(null, Typeface.BOLD)
            mViewBinding.tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (1f.dp + 0.5).toInt(),
                (1f.dp + 0.5).toInt(),
                (1f.dp + 0.5).toInt(),
                (1f.dp + 0.5).toInt()
            )
        } else {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
            mViewBinding.tvTitle.setTypeface(null, Typeface.NORMAL)
            mViewBinding.tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (0.5f.dp + 0.5).toInt(),
                (0.5f.dp + 0.5).toInt(),
                (0.5f.dp + 0.5).toInt(),
                (0.5f.dp + 0.5).toInt()
            )
        }
        mViewBinding.tvBottomDesc.setBackgroundResource(R.drawable.recharge_main_vip_block_item_tip_select)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        // Item width depends on how many tiers the list shows
        val itemCount = recyclerView!!.adapter!!.itemCount
        if (itemCount == 3) {
            return RecyclerView.LayoutParams(
                109.dpInt(), 142.dpInt()
            )
        } else if (itemCount == 2) {
            return RecyclerView.LayoutParams(
                167.dpInt(), 142.dpInt()
            )
        } else {
            return RecyclerView.LayoutParams(
                105.dpInt(), 142.dpInt()
            )
        }
    }
}
