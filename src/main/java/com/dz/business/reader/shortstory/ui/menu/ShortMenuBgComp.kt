/*
 * Shows a row of reader background swatches, one cell per entry of
 * ReaderConfigHelper.shortColorStyles(), and reports the chosen one to its owner through
 * ShortMenuBgListener. Each cell holds a ShortBgItemBean with its position (index), its fill
 * colour (count) and an expanded flag that marks the selected swatch. Every cell shares one lazily
 * built item listener. When an unselected swatch is tapped, that listener clears the old selection
 * and then calls onNightModeSelected for index 5 or onColorSelected for any other index. The title
 * and divider colours follow night mode at init and again each time ReaderInsideEvents' closeEvent
 * fires.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShortMenuBgComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuBgCompBinding, Any?>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShortMenuBgComp.ShortMenuBgListener> {
    /**
     * Callbacks reach the owner either from a swatch tap or from resetFirstColorStyle and
     * setNightColorStyle.
     */
    interface ShortMenuBgListener : ActionListener2 {
        /**
         * 夜间模式被选中
         */
        fun onNightModeSelected()

        /**
         * 颜色样式被选中
         */
        fun onColorSelected(savedColorSize: Int)
    }

    /**
     * Built on first use by getListener and then reused, so all cells hold the same instance.
     */
    private var listener: ShortMenuBgItemComp.ShortMenuBgItemListener? = null
    override var mActionListener: ShortMenuBgListener? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        applyThemeColors()
        // The cells read the current night mode and saved value when they are built, so the
        // initial selection reflects config at init time.
        mViewBinding.drv.addCells(buildCells())
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only the title and divider are recoloured here; swatch cells are not rebuilt.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            applyThemeColors()
        }
    }

    private fun getListener(): ShortMenuBgItemComp.ShortMenuBgItemListener {
        if (listener == null) {
            listener = object : ShortMenuBgItemComp.ShortMenuBgItemListener {
                // The item component sets expanded on the tapped bean only after this returns, so
                // clearChecked here finds the previous selection rather than the tapped one.
                override fun onItemClick(data: ShortBgItemBean) {
                    // 清除其他选中状态
                    clearChecked()
                    
                    // 如果是夜间模式，调用夜间模式回调
                    if (data.index == 5) {
                        // Index 5 goes to the night callback; indices 0–4 and 6+ go to
                        // onColorSelected with the index.
                        mActionListener?.onNightModeSelected()
                    } else {
                        // 其他颜色样式，调用颜色选择回调
                        mActionListener?.onColorSelected(data.index)
                    }
                }
            }
        }
        return listener!!
    }

    /**
     * 设置选中状态
     * 
     * @param index 要选中的项的索引
     */
    private fun setCheckedItem(index: Int) {
        // Walks the cells by position and marks only the one at index; an index past the last cell
        // changes nothing. It does not unmark others, so callers clear first.
        val cellList = mViewBinding.drv.getAllCells()
        var currentIndex = 0
        for (cell in cellList) {
            // The cast relies on every cell carrying a ShortBgItemBean, as createCell sets up.
            val state = cell.getViewData() as ShortBgItemBean
            if (currentIndex == index) {
                state.expanded = true
                mViewBinding.drv.updateCell(cell, state)
                break
            }
            currentIndex++
        }
    }

    fun applyThemeColors() {
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightColors()
        } else {
            applyDayColors()
        }
    }

    fun applyNightColors() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))

    }

    fun applyDayColors() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_FF1D242E))
        mViewBinding.vline.setBackgroundColor(getColor(R.color.reader_1A000000))
    }

    /**
     * 创建菜单背景单元格
     * 
     * @param data 背景项数据
     * @return 单元格对象
     */
    fun createCell(data: ShortBgItemBean): RecyclerCell<ShortBgItemBean> {
        val cell = RecyclerCell<ShortBgItemBean>()
        cell.setViewClass(ShortMenuBgItemComp::class.java)
        cell.setViewData(data)
        cell.setActionListener(getListener())
        // Each swatch occupies a single span of the grid.
        cell.setSpanSize(1)
        return cell
    }

    fun clearChecked() {
        val cellList = mViewBinding.drv.getAllCells()
        for (cell in cellList) {
            val state = cell.getViewData() as ShortBgItemBean
            if(state.expanded){
                state.expanded = false
                mViewBinding.drv.updateCell(cell, state)
                // Stops after the first expanded cell, so it relies on at most one cell being
                // expanded at a time.
                break
            }
        }
    }

    /**
     * 构建默认的背景颜色列表
     */
    fun buildCells(): List<RecyclerCell<ShortBgItemBean>> {
        val cells = mutableListOf<RecyclerCell<ShortBgItemBean>>()
        val colorStyles = ReaderConfigHelper.shortColorStyles()
        // For style i the bean gets index i and count = bgColor. In night mode only i == 5 starts
        // expanded; otherwise the i equal to savedFontSize() does, e.g. savedFontSize() == 2 marks
        // the third cell.
        for (i in 0 until colorStyles.size) {
            val data = ShortBgItemBean()
            data.count = colorStyles[i].bgColor
            if(ReaderConfigHelper.isShortNightMode()){
                data.expanded = i == 5
            }else{
                data.expanded = i == ReaderConfigHelper.savedFontSize()
            }
            data.index = i
            cells.add(createCell(data))
        }
        return cells
    }

    /**
     * 将第一个颜色样式设为选中状态
     */
    fun resetFirstColorStyle() {
        // Clear, select, then notify, so the owner is told only after the cells show the new
        // choice.
        clearChecked()
        setCheckedItem(0)
        mActionListener?.onColorSelected(0)
    }

    /**
     * 将第六个颜色样式（夜间）设为选中状态
     */
    fun setNightColorStyle() {
        // Same order as resetFirstColorStyle, with cell 5 and the night callback.
        clearChecked()
        setCheckedItem(5)
        mActionListener?.onNightModeSelected()
    }
}
