/*
 * Pager tab title that switches to the selected text size and an optional background when
 * selected, restores the deselected size and clears that background when deselected, then tells an
 * optional listener the new state.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles

import android.content.Context
import android.util.TypedValue
import utils.toPx

/**
 * 从某个字号过渡到另一个字号
 */
class TextSizeTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    /**
     * Both sizes are applied as pixel values and start out equal, so selection changes no size
     * until one of them is reassigned.
     */
    var selectTextSize = 21f.toPx()   //选中字号
    var deselectTextSize = 21f.toPx()   //未选中字号
    /**
     * While this stays 0, neither onSelected nor onDeselected touches the background, so a
     * background set elsewhere is left alone.
     */
    var selectedBackgroundId: Int = 0    //选中文字背景

    var selectStatusChanged: SelectStatusListener? = null

    //进入
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    //离开
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    //选中
    override fun onSelected(index: Int, totalCount: Int) {
        if (selectedBackgroundId != 0) {
            setBackgroundResource(selectedBackgroundId)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
        // Runs after size and background are applied, so the listener sees the final state; a null
        // listener is skipped.
        selectStatusChanged?.onStatusChanged(true)
    }

    //未选中
    override fun onDeselected(index: Int, totalCount: Int) {
        if (selectedBackgroundId != 0) {
            setBackgroundResource(0)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, deselectTextSize)
        selectStatusChanged?.onStatusChanged(false)
    }

    interface SelectStatusListener {
        fun onStatusChanged(isSelect: Boolean)
    }
}
