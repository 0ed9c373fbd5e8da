/*
 * Fills one recharge amount tier's views from a RechargeMoneyBean and then restyles them.
 * Implementers supply the views through getMoneyBlockViewBinding, and bindViewData passes them to
 * MoneyItemBinder.bind. bind first sets the texts, badge and bottom line visibility and the
 * selected state, then calls applyStyle for the background, badge shape and text colours. The
 * binder keeps no state, so each call works only from the bean and the holder it is given.
 */
package com.dz.business.recharge.ui.component

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.foundation.base.utils.StringUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.DzTextView

interface RechargeMoneyItemUi {
    /** 档位的各个 View */
    fun getMoneyBlockViewBinding(): MoneyItemViewHolder

    /** 把档位数据绑定到 View 上 */
    fun bindViewData(viewHolder: MoneyItemViewHolder, bean: RechargeMoneyBean?) = MoneyItemBinder.bind(this, viewHolder, bean)

    /**
     * Groups the root layout and the four text views that one tier binds into.
     */
    class MoneyItemViewHolder(
        val rootLayout: ViewGroup,
        val moneyText: DzTextView,
        val moneyDescText: DzTextView,
        val cornerText: DzTextView,
        val bottomDescText: DzTextView
    )

    object MoneyItemBinder {

        fun bind(
            ui: RechargeMoneyItemUi,
            // ViewBinding
            mViewBinding: MoneyItemViewHolder,
            // 数据
            bean: RechargeMoneyBean?
        ) {
            // A null bean returns before anything is touched, so the views keep whatever they
            // showed before.
            if (bean == null) return
            // Amount and unit are joined with no separator; for example, monText "6" and monUnit
            // "元" display "6元".
            mViewBinding.moneyText.text = "${bean.monText}${bean.monUnit}"
            // gearLx 1 always shows desc; any other tier shows middleDesc unless it is empty, in
            // which case desc is used. For example, gearLx 2 with an empty middleDesc falls back
            // to desc.
            val desc = if (bean.gearLx == 1 || TextUtils.isEmpty(bean.middleDesc)) bean.desc else bean.middleDesc
            mViewBinding.moneyDescText.text = desc

            if (!StringUtils.isEmpty(bean.cornerMark)) {
                mViewBinding.cornerText.visibility = View.VISIBLE
                mViewBinding.cornerText.text = bean.cornerMark
            } else {
                mViewBinding.cornerText.visibility = View.GONE
            }

            // The bottom line shows only when it has text and the tier is not gearLx 1; otherwise
            // it is hidden.
            if (!StringUtils.isEmpty(bean.bottomDesc) && bean.gearLx != 1) {
                mViewBinding.bottomDescText.visibility = View.VISIBLE
                mViewBinding.bottomDescText.text = bean.bottomDesc
                // With gearStyle 1 the margins are left as the layout set them.
                if (bean.gearStyle != 1) {
                    (mViewBinding.bottomDescText.layoutParams as ConstraintLayout.LayoutParams).let {
                        // A selected tier gets 1.5dp on the left, right and bottom, and an
                        // unselected one gets 0.5dp. The top margin is always 0.
                        val margin = if (bean.isSelected) 1.5f else 0.5f
                        margin.dp.toInt().let { m -> it.setMargins(m, 0, m, m) }
                    }
                }
            } else {
                mViewBinding.bottomDescText.visibility = View.GONE
            }

            // Selection is set even when the bottom line is hidden, so its state stays in step
            // with the root's.
            mViewBinding.bottomDescText.setSelected(bean.isSelected)
            mViewBinding.rootLayout.setSelected(bean.isSelected)
            // Styling runs on every bind, so colours and backgrounds are reset each time.
            applyStyle(ui, mViewBinding, bean.isSupportSelectedPay, bean)
        }

        private fun applyStyle(
            ui: RechargeMoneyItemUi,
            viewHolder: MoneyItemViewHolder,
            isSupportSelectedPay: Boolean,
            bean: RechargeMoneyBean,
        ) {
            viewHolder.rootLayout.setBackgroundResource(R.drawable.recharge_money_item_select_bg)

            // Gradient corner badge rounded on the top-right and bottom-left corners
            viewHolder.cornerText.setShapeBackground(
                topLeftRadius = 0f,
                topRightRadius = 8f.dp,
                bottomLeftRadius = 8f.dp,
                bottomRightRadius = 0f,
                gradientOrientation = 0,
                gradientStartColor = ContextCompat.getColor(viewHolder.cornerText.context, R.color.common_FFFF6600),
                gradientEndColor = ContextCompat.getColor(viewHolder.cornerText.context, R.color.common_FFFA3123)
            )
            viewHolder.cornerText.setTextColor(
                ContextCompat.getColor(viewHolder.cornerText.context, R.color.common_FFFFFF_FFFFFF)
            )

            viewHolder.moneyText.setTextColor(
                ContextCompat.getColor(viewHolder.moneyText.context, R.color.common_FF222222)
            )
            viewHolder.moneyDescText.setTextColor(
                ContextCompat.getColor(viewHolder.moneyDescText.context, R.color.common_FF7A7B7F)
            )
            // gearStyle 1 uses the same grey as the description text; any other style uses the
            // alternate colour.
            viewHolder.bottomDescText.setTextColor(
                ContextCompat.getColor(
                    viewHolder.bottomDescText.context,
                    if (bean.gearStyle == 1) {
                        R.color.common_FF7A7B7F
                    } else {
                        R.color.common_E55749_B45244
                    }
                )
            )
        }
    }
}
