/*
 * Renders one row of a settings list from a SettingItemStyle1Bean. The row has a title, an
 * optional divider, an optional right-side image and a white background whose rounded corners
 * depend on where the row sits in its group. A tap anywhere on the row passes the bean held in
 * mData to the ClickListener set in mActionListener. The row shows content only after bindData
 * runs, and a null bean only reaches the superclass, leaving every view as it was.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle1Bean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle1CompBinding, SettingItemStyle1Bean>(
    context,
    attrs,
    defStyleAttr
),ActionListenerOwner<SettingItemStyle1Comp.ClickListener> {

    interface ClickListener : ActionListener {
        fun onItemClick(data: SettingItemStyle1Bean?)
    }

    /**
     * Stays null until a caller assigns it, and while it is null a tap on the row is dropped
     * without effect.
     */
    override var mActionListener: ClickListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // mData is read when the tap happens, not when the handler is registered, so the
            // listener gets whatever bean the row holds at that moment.
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {
    }

    override fun bindData(data: SettingItemStyle1Bean?) {
        super.bindData(data)
        data?.run {
            mViewBinding.run {
                tvTitle.text = title
                // showLine and showImg are compared with true, so a null flag hides its view just
                // as false does.
                viewLine.visibility = if (showLine == true) VISIBLE else GONE
                ivRight.visibility = if (showImg == true) VISIBLE else GONE
                // Corners follow the group position: 0 rounds the two top corners by 9dp, 2 rounds
                // the two bottom corners, and any other value, such as 1 or null, gives a square
                // white background.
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
