/*
 * Draws one background swatch and its selection state and passes taps to the parent's
 * ShortMenuBgItemListener. bindData fills the swatch with the bean's count, shows the icon for
 * index 5, attaches tracking properties, and then hands off to setCheckedStatus to draw the
 * selection outline. A tap on an unselected swatch first notifies the parent, which clears the old
 * selection. It then marks its own bean expanded and redraws itself. A tap on a swatch that is
 * already expanded does nothing.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.track.applyTrackProperties
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent

class ShortMenuBgItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderShortMenuBgItemCompBinding, ShortBgItemBean?>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShortMenuBgItemComp.ShortMenuBgItemListener> {

    /**
     * Implemented by ShortMenuBgComp, which sets one shared instance on every cell.
     */
    interface ShortMenuBgItemListener : ActionListener2 {
        fun onItemClick(data: ShortBgItemBean)
    }

    override var mActionListener: ShortMenuBgItemListener? = null

    override fun initData() {

    }

    override fun bindData(data: ShortBgItemBean?) {
        super.bindData(data)
        data?.let {
            // This fill has no stroke; setCheckedStatus below repaints it with the selection
            // stroke.
            mViewBinding.vBgColor.setShapeBackground(
                it.count,
                bottomLeftRadius = DimensionUtils.dipToPxFromInt(21),
            )

            if (data.index == 5) {
                // 如果是夜间模式，显示夜间模式图标
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
                // This icon choice is provisional: setCheckedStatus replaces it based on expanded,
                // not on night mode.
                if (ReaderConfigHelper.isShortNightMode()) {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode_night)
                } else {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode)
                }
                applyTrackProperties(
                    elementContent = "阅读背景:夜间",
                    positionName = "调整背景"
                )
            } else {
                // 其他颜色样式，隐藏图标
                mViewBinding.ivCheckMark.visibility = View.GONE

                // 设置埋点
                applyTrackProperties(
                    positionName = "调整背景",
                    elementContent = "阅读背景:#${ Integer.toHexString(it.count)}",
                )
            }

            // Runs last, so its icon and stroke override what was set above in bindData.
            setCheckedStatus(it)
        }
    }

    private fun setCheckedStatus(it: ShortBgItemBean) {
        // Selected: a 1dp stroke in reader_FFFF6200; index 5 switches to the night icon.
        if (it.expanded){
            if (it.index == 5) {
                // 如果是夜间模式，显示夜间模式图标
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode_night)
            } else {
                // 其他颜色样式，隐藏图标
                mViewBinding.ivCheckMark.visibility = View.GONE
            }
            mViewBinding.vBgColor.setShapeBackground(
                it.count,
                bottomLeftRadius = DimensionUtils.dipToPxFromInt(21),
                strokeWidth = DimensionUtils.dipToPx(1f),
                strokeColor =  if (ReaderConfigHelper.isShortNightMode())
                    getColor(R.color.reader_FFFF6200) else getColor(R.color.reader_FFFF6200),
            )
        }else {
            // Unselected: index 5 keeps its icon visible in the non-night form, and the stroke
            // keeps the same 1dp width, changing only colour.
            if (it.index == 5) {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode)
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
            } else {
                // 其他颜色样式，隐藏图标
                mViewBinding.ivCheckMark.visibility = View.GONE
            }
            mViewBinding.vBgColor.setShapeBackground(
                it.count,
                bottomLeftRadius = DimensionUtils.dipToPxFromInt(21),
                strokeWidth = DimensionUtils.dipToPx(1f),
                strokeColor = getColor(R.color.reader_color_00000000),
            )
        }
    }


    override fun initView() {

    }

    override fun initListener() {
        // The whole item view is the click target.
        registerClickAction(this) {
            mData?.let {
                // Returning early stops repeated taps on the current choice from notifying the
                // parent again.
                if(it.expanded){
                    return@registerClickAction
                }

                // 通知菜单选中
                mActionListener?.onItemClick(it)

                // Set after onItemClick so the parent's clearChecked, which stops at the first
                // expanded cell, unmarks the old selection and not this one.
                it.expanded = true

                // Redraws this view directly; the parent's recycler is not asked to update this
                // cell.
                setCheckedStatus(it)

            }

        }
    }

}
