/*
 * Shows the reader menu's page-turn animation choices and reports the one the user picks. initView
 * colours the title for day or night mode and fills the recycler with one cell per page-mode name,
 * marking the cell whose anim type matches the current one. Every cell shares one item listener.
 * That listener clears the old selection before passing the chosen AnimType to mActionListener.
 * The title colour is refreshed again whenever closeEvent is observed.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.AnimType

/**
 * 翻页效果Comp
 */
class MenuTurnPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTurnPageCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuTurnPageComp.TurnPageListener> {

    /**
     * Created lazily by getListener and then reused by every cell, so all items report through
     * this one object.
     */
    private var itemListener: MenuTurePageItemComp.ItemActionListener? = null
    override var mActionListener: TurnPageListener? = null

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        refreshTitleColor()
        mViewBinding.drv.addCells(buildCells())
    }

    override fun subscribeEvent(lifecycleProvider: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent()
            .observeNamed(lifecycleProvider, lifecycleTag, ::onReaderEvent)
    }

    private fun onReaderEvent(arg: Any?) {
        refreshTitleColor()
    }

    fun buildCells(): List<RecyclerCell<TurnPageItemBean>> {
        val cells = ArrayList<RecyclerCell<TurnPageItemBean>>()
        val pageModeNames = ReaderConfigHelper.getPageModeNames()
        val animTypes = ReaderConfigHelper.getAnimTypes()

        var item: TurnPageItemBean
        // pageModeNames and animTypes are read as parallel lists, where index i of one pairs with
        // index i of the other. animTypes must be at least as long as pageModeNames, or the lookup
        // throws.
        for (i in pageModeNames.indices) {
            item = TurnPageItemBean()
            item.title = pageModeNames[i]
            item.animType = animTypes[i]
            // For example, when the current type is COVER, the COVER item starts selected and the
            // others start unselected.
            if (item.animType == ReaderConfigHelper.getCurrentAnimType()) {
                //选中当前使用的翻页方式
                item.selected = true
            }
            cells.add(createCell(item))
        }

        return cells
    }


    fun createCell(item: TurnPageItemBean): RecyclerCell<TurnPageItemBean> {
        return RecyclerCell<TurnPageItemBean>().apply {
            setViewClass(MenuTurePageItemComp::class.java)
            setViewData(item)
            setActionListener(getListener())
            setSpanSize(1)
        }
    }

    private fun getListener(): MenuTurePageItemComp.ItemActionListener {
        if (itemListener == null) {
            itemListener = object : MenuTurePageItemComp.ItemActionListener {
                override fun onItemSelected(animType: TurnPageItemBean) {
                    // The previously selected cell is unset before the listener hears of the new
                    // choice. The tapped item's own selected flag is not changed here.
                    clearSelection()
                    mActionListener?.onAnimTypeSelected(animType.animType)
                }
            }
        }
        return itemListener!!
    }

    fun refreshTitleColor() {
        // Checked on each call, so a closeEvent after a mode switch repaints the title in the
        // matching colour.
        if (ReaderConfigHelper.isNightMode()) {
            setDarkTitleColor()
        } else {
            setLightTitleColor()
        }
    }

    fun setLightTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColor(R.color.reader_color_99FFFFFF))
    }

    fun setDarkTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
    }

    fun clearSelection() {
        // Stops at the first selected cell, so only one cell is reset, and updateCell rebinds it
        // with the cleared flag. Every cell's viewData must be a TurnPageItemBean, or the cast
        // throws.
        for (cell in mViewBinding.drv.getAllCells()) {
            val animType = cell.viewData as TurnPageItemBean
            if (animType.selected) {
                animType.selected = false
                mViewBinding.drv.updateCell(cell, animType)
                break
            }
        }
    }

    interface TurnPageListener : ActionListener2 {
        fun onAnimTypeSelected(animType: AnimType)
    }
}
