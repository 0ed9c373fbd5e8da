/*
 * Shows one recharge price tier as a full-width row that is always drawn in the selected style.
 * bindData fills the tier's texts, hides optional labels that are empty, then calls
 * applySelectedStyle. That method ignores the bean's isSelected flag and marks the row selected.
 * No click action is registered here, so mActionListener is held but never called by this class.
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
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBinding
import com.dz.foundation.base.utils.StringUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpInt
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.RechargeCallback

class RechargeMainVipMoneyBlockLongComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockLongCompBinding, RechargeMoneyBean>(context, attrs, defStyleAttr), ActionListenerOwner<RechargeCallback> {

    override var mActionListener: RechargeCallback? = null

    /**
     * 初始化控件
     */
    override fun initView() {

    }

    /**
     * 初始化控件监听
     */
    override fun initListener() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // With null data nothing is updated, so a reused row keeps its earlier texts and style.
        data?.let {
            mViewBinding.tvTitle.text = it.topDesc
            mViewBinding.tvMoney.text = it.monText
            mViewBinding.tvMoneyUnit.text = "¥"
            mViewBinding.tvOriginalMoney.text = it.underLine.orEmpty()
            // Assigning replaces all paint flags, leaving only strike-through and antialiasing for
            // the original price.
            mViewBinding.tvOriginalMoney.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // Unlike the tier card, the middle description is hidden when empty, so an empty value
            // takes no room in the row.
            if (!StringUtils.isEmpty(it.middleDesc)) {
                mViewBinding.tvMoneyDes.visibility = View.VISIBLE
                mViewBinding.tvMoneyDes.text = it.middleDesc
            } else {
                mViewBinding.tvMoneyDes.visibility = View.GONE
            }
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
            // Styling runs after the texts, so every bind ends in the selected look whatever
            // it.isSelected holds.
            applySelectedStyle()
        }
    }

    /**
     * Public, so a caller can restyle a row without rebinding. It applies the same colors, bold
     * title and 1dp tip margins as the card's selected branch and sets isSelected true on the root
     * and the tip. The margin is rounded to whole pixels by adding 0.5 before truncating.
     */
    fun applySelectedStyle() {
        val binding = mViewBinding
        binding.clRoot.setBackgroundResource(R.drawable.recharge_main_vip_block_item_select_bg)
        binding.clRoot.isSelected = true
        binding.tvMoneyUnit.setTextColor(getColor(R.color.common_FFE1AC2A))
        binding.tvMoney.setTextColor(getColor(R.color.common_FFE1AC2A))
        binding.tvOriginalMoney.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
        binding.tvMoneyDes.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
        binding.tvTitle.setTextColor(getColor(R.color.common_FF222222_FF222222))
        binding.tvTitle.setTypeface(null, Typeface.BOLD)
        (binding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            (1f.dp + 0.5).toInt(),
            (1f.dp + 0.5).toInt(),
            (1f.dp + 0.5).toInt(),
            (1f.dp + 0.5).toInt()
        )
        binding.tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
        binding.tvBottomDesc.setBackgroundResource(R.drawable.recharge_main_vip_block_item_tip_select)
        binding.tvBottomDesc.isSelected = true
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        // The row fills the list's width at a fixed 110dp height, whatever the item count.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 110.dpInt()
        )
    }
}
