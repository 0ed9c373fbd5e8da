/*
 * Binds one VIP price option to a tile inside a horizontal list and reports taps to a
 * RechargeCallback. bindData fills title, price, struck-through original price and optional corner
 * and bottom labels, then sets the selection look through setViewColor. initListener reports the
 * tapped tile's list position and bean, together with tracking properties.
 * onCreateRecyclerViewItem sizes each tile from the adapter's item count, so the tile width
 * depends on how many options the list holds.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.StringUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.recharge.RechargeCallback
import app.track.applyTrackProperties

class RechargeVipMoneyBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeCallback> {

    /**
     * Set by the owning list or page. While it is null, taps are tracked but not forwarded.
     */
    override var mActionListener: RechargeCallback? = null


    /**
     * Selected tiles use bold title and bottom text with 1.5 dp margins around the bottom label;
     * unselected tiles use normal weight with 1 dp. Adding 0.5 before toInt rounds to the nearest
     * pixel, e.g. 4.5 px becomes 5. The same background drawable is set in both states.
     */
    private fun setViewColor(selected: Boolean) {
        if (selected) {
            mViewBinding.tvTitle.setTypeface(null, Typeface.BOLD)
            mViewBinding.tvBottomDesc.setTypeface(null, Typeface.BOLD)
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (0.5 + DimensionUtils.dipToPx(1.5f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1.5f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1.5f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1.5f)).toInt()
            )
        } else {
            mViewBinding.tvTitle.setTypeface(null, Typeface.NORMAL)
            mViewBinding.tvBottomDesc.setTypeface(null, Typeface.NORMAL)
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (0.5 + DimensionUtils.dipToPx(1f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1f)).toInt(),
                (0.5 + DimensionUtils.dipToPx(1f)).toInt()
            )
        }
        mViewBinding.tvBottomDesc.setBackgroundResource(R.drawable.recharge_vip_block_item_tip_select)
    }

    override fun initData() {

    }

    override fun initListener() {
        // The whole component is the click target. Both the tracking and the callback read mData
        // at click time, so they reflect the most recent bind.
        registerClickAction(this) {
            // elementId joins topDesc and id with "_", e.g. "Monthly_3". Fields that are null
            // appear as "null".
            it.applyTrackProperties(
                elementId = "${mData?.topDesc}_${mData?.id}",
                elementContent = "切换档位",
            )
            // Passes recyclerViewItemPosition so the callback can tell which tile in the list was
            // chosen.
            mData?.let { bean ->
                mActionListener?.onMoneyClick(recyclerViewItemPosition, bean)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvTitle.text = it.topDesc
            mViewBinding.tvMoney.text = it.monText
            mViewBinding.tvOriginalMoney.text = it.underLine ?: ""
            // Assigns the flags rather than adding to them, so any other paint flags on this view
            // are cleared.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or
                    Paint.ANTI_ALIAS_FLAG
            mViewBinding.tvMoneyUnit.text = "¥"
            // A null middleDesc shows as empty text but the view stays visible.
            mViewBinding.tvMoneyDes.text = it.middleDesc ?: ""
            // The corner badge and the bottom label are hidden whenever their text is empty by
            // StringUtils.isEmpty.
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

            // Selected state is set on the views before setViewColor so that the margins and
            // typeface always match the bean's selection.
            mViewBinding.tvBottomDesc.isSelected = it.isSelected
            mViewBinding.clRoot.isSelected = it.isSelected
            setViewColor(it.isSelected)
        }
    }

    /**
     * Every tile is 142 dp tall. Two options get 167 dp wide tiles, three get 109 dp, and any
     * other count, including 1 or 4, gets 105 dp.
     */
    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        // Throws if the list has no adapter when the item is created.
        val itemCout = recyclerView!!.adapter!!.itemCount
        return when (itemCout) {
            2 -> RecyclerView.LayoutParams(
                DimensionUtils.dipToPxInt(167),
                DimensionUtils.dipToPxInt(142)
            )
            3 -> RecyclerView.LayoutParams(
                DimensionUtils.dipToPxInt(109),
                DimensionUtils.dipToPxInt(142)
            )
            else -> RecyclerView.LayoutParams(
                DimensionUtils.dipToPxInt(105),
                DimensionUtils.dipToPxInt(142)
            )
        }
    }
}
