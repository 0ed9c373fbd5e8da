/*
 * Renders one selectable page-turn option as a rounded label with a check stroke shown only while
 * its bean is selected. bindData copies the bean's selected flag into the view and sets the title.
 * Colors come from a night or day palette, which is reapplied whenever ReaderInsideEvents'
 * closeEvent emits. A click on an unselected item notifies the ItemActionListener and then marks
 * the bean and the view selected.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent
import ui.DensityUtils

class MenuTurePageItemComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIFrameComponent<ReaderMenuTurnPageItemCompBinding, TurnPageItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuTurePageItemComp.ItemActionListener> {

    /**
     * Set by the owner. When it is null, a click still marks the item selected but notifies no
     * one.
     */
    override var mActionListener: ItemActionListener? = null
    /**
     * Mirrors data.selected from the last setCheckedStatus call. applyLightColors and
     * applyDarkColors read it to choose the text color.
     */
    private var selected = false

    interface ItemActionListener : ActionListener2 {
        fun onItemSelected(data: TurnPageItemBean)
    }

    override fun bindData(data: TurnPageItemBean?) {
        super.bindData(data)
        data?.apply {
            setCheckedStatus(this)
            mViewBinding.tvName.text = title
        }
    }


    override fun initData() = Unit

    override fun initView() {
        refreshOnEvent()
    }

    /**
     * Recolors on each new closeEvent value using the current night-mode setting. It does not call
     * super.subscribeEvent.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent().observeNamedNewValues(lifecycleOwner, lifecycleTag) {
            refreshOnEvent()
        }
    }

    /**
     * Picks the dark or light palette through ReaderConfigHelper.isNightMode. The label background
     * and check stroke are drawn here, but the stroke's visibility is set only in
     * setCheckedStatus.
     */
    fun refreshOnEvent() {
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkColors()
        } else {
            applyLightColors()
        }
    }

    fun applyLightColors() {

        if (selected) {
            mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
        } else {
            mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_99FFFFFF))
        }

        mViewBinding.tvName.setShapeBackground(solidColor = getColor(R.color.reader_color_0FFFFFFF), cornerRadius = DimensionUtils.dipToPxFromInt(18), strokeWidth = DensityUtils.dp2px(context, 0.5f), strokeColor = getColor(R.color.reader_color_33FFFFFF))
        mViewBinding.vCheckStroke.setShapeBackground(solidColor = getColor(R.color.reader_color_00000000), cornerRadius = DimensionUtils.dipToPxFromInt(18), strokeWidth = DensityUtils.dp2px(context, 1.5f), strokeColor = getColor(R.color.reader_color_FFFE9107))
    }

    fun applyDarkColors() {
        if (selected) {
            mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_FFD0D0D0))
        } else {
            mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_8A8A8A))
        }
        mViewBinding.tvName.setShapeBackground(solidColor = getColor(R.color.reader_color_2E2E2E), cornerRadius = DimensionUtils.dipToPxFromInt(18), strokeWidth = DensityUtils.dp2px(context, 0.5f), strokeColor = getColor(R.color.reader_color_404040))
        mViewBinding.vCheckStroke.setShapeBackground(solidColor = getColor(R.color.reader_color_00000000), cornerRadius = DimensionUtils.dipToPxFromInt(18), strokeWidth = DensityUtils.dp2px(context, 1.5f), strokeColor = getColor(R.color.reader_color_FFDB7D06))
    }

    /**
     * Updates the check-stroke visibility and text color for the current mode without redrawing
     * the backgrounds.
     */
    private fun setCheckedStatus(data: TurnPageItemBean) {
        selected = data.selected
        if (data.selected) {
            mViewBinding.vCheckStroke.visibility = View.VISIBLE
            mViewBinding.tvName.setTextColor(getColor(if (ReaderConfigHelper.isNightMode()) R.color.reader_color_FFD0D0D0 else R.color.reader_color_FFFFFFFF))
        } else {
            mViewBinding.vCheckStroke.visibility = View.GONE
            mViewBinding.tvName.setTextColor(getColor(if (ReaderConfigHelper.isNightMode()) R.color.reader_color_8A8A8A else R.color.reader_color_99FFFFFF))
        }
    }

    override fun initListener() {
        // Inside mData?.apply, selected means the bean's property, not the view field. A click on
        // an item that is already selected does nothing. Otherwise the listener sees the bean
        // before it flips to true, and setCheckedStatus then syncs the view. Other items are not
        // unchecked here.
        registerClickAction(this) {
            mData?.apply {
                if (selected) {
                    return@registerClickAction
                }
                mActionListener?.onItemSelected(this)
                selected = true
                setCheckedStatus(this)
            }
        }
    }
}
