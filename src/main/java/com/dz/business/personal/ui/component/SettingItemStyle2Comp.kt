/*
 * Renders a settings row from a SettingItemStyle2Bean with a title, a divider, a right arrow and a
 * details text. Depending on the arrow flag, the details go into one of two text views. A tap
 * passes the bean held in mData at that moment to the ClickListener in mActionListener, and does
 * nothing while no listener is set. Background corners follow the row's place in its group, using
 * the same numbers as SettingItemStyle1Comp.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle2Bean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle2CompBinding, SettingItemStyle2Bean>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle2Comp.ClickListener> {
    interface ClickListener : ActionListener {
        fun onItemClick(data: SettingItemStyle2Bean?)
    }

    /**
     * Null until assigned, and a tap while it is null reaches no one.
     */
    override var mActionListener: ClickListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {
    }

    override fun bindData(data: SettingItemStyle2Bean?) {
        super.bindData(data)
        // A null bean skips all view updates, so the row keeps whatever it showed before.
        data?.run {
            mViewBinding.run {
                tvTitle.text = title
                // showLine is a non-null Boolean here, so the divider shows exactly when it is
                // true.
                viewLine.visibility = if (showLine) VISIBLE else GONE

                // tvDetails1 is used only when there is no arrow and details are shown. For
                // example, showArrow=false with showDetails=true hides ivRight and tvDetails and
                // puts the details in tvDetails1. With showArrow=true and showDetails=true, the
                // arrow shows beside tvDetails.
                if (!showArrow && showDetails) {
                    ivRight.visibility = View.GONE
                    tvDetails.visibility = View.GONE
                    tvDetails1.visibility = View.VISIBLE
                    tvDetails1.text = details
                } else {
                    ivRight.visibility = View.VISIBLE
                    // tvDetails1 is hidden here, since its text is not set in this
                    // branch.
                    tvDetails1.visibility = View.GONE
                    tvDetails.text = details
                    // In this branch the arrow is always visible, and showDetails alone decides
                    // whether tvDetails is shown.
                    tvDetails.visibility = if (showDetails) View.VISIBLE else View.GONE
                }

                // 0 rounds the top corners by 9dp, 2 rounds the bottom corners, and every other
                // value gives a plain white rectangle.
                when (itemInGroupType) {
                    0 -> {
                        val bgColor = getColor(R.color.common_FFFFFFFF)
                        setShapeBackground(
                            topLeftRadius = DimensionUtils.dipToPx(9F),
                            topRightRadius = DimensionUtils.dipToPx(9F),
                            solidColor = bgColor
                        )
                    }
                    2 -> {
                        val bgColor = getColor(R.color.common_FFFFFFFF)
                        setShapeBackground(
                            bottomLeftRadius = DimensionUtils.dipToPx(9F),
                            bottomRightRadius = DimensionUtils.dipToPx(9F),
                            solidColor = bgColor
                        )
                    }
                    else -> {
                        val bgColor = getColor(R.color.common_FFFFFFFF)
                        setShapeBackground(
                            solidColor = bgColor
                        )
                    }
                }
            }
        }
    }
}
