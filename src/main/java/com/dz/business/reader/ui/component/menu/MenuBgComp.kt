/*
 * Reader menu panel that lists background colour choices in a recycler, one cell per entry from
 * ReaderConfigHelper.colorStyles(). Each cell is a MenuBgItemComp bound to a BgItemBean: pageIndex
 * holds the colour, pageCount the entry's position and visible the checked state. When a cell
 * reports a selection, the panel unchecks the previously checked cell, then passes the choice to
 * its own listener. Position 4 goes out as night mode and any other position as that colour index.
 * The title colour follows night mode when the view is built and again on each reader close event.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuBgComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuBgComp.MenuBgActionListener> {

    /**
     * Receives the final choice from this panel; the owner decides how to apply it.
     */
    interface MenuBgActionListener : ActionListener2 {
        fun onNightModeSelected()

        fun onColorSelected(color: Int)
    }

    // A getter, not a lazy field: the cells are built from initView, which the component's
    // constructor runs before this class's fields exist.
    private val listener: MenuBgItemComp.MenuBgItemListener
        get() = object : MenuBgItemComp.MenuBgItemListener {
            // The item calls this before it marks its own bean checked, so clearCheckedState
            // clears the earlier choice.
            override fun onItemSelected(config: BgItemBean) {
                 clearCheckedState()
                if (config.pageCount == 4) {
                    mActionListener?.onNightModeSelected()
                } else {
                    mActionListener?.onColorSelected(config.pageCount)
                }
            }
        }

    override var mActionListener: MenuBgActionListener? = null

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The subscription is bound to the given lifecycle owner and tag, so it ends with that
        // lifecycle.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag){_ ->
            updateTitleColor() //更新菜单页字体颜色
        }
    }

    fun updateTitleColor(){
        if (ReaderConfigHelper.isNightMode()) { //切换底部文字颜色
            setLightTitleColor()
        } else {
            setDarkTitleColor()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        updateTitleColor()
        mViewBinding.drv.addCells(
            buildCells()
        )
    }

    override fun initListener() {
    }

    fun buildCells(): List<RecyclerCell<BgItemBean>> {
        return ArrayList<RecyclerCell<BgItemBean>>().apply {
            val configs = ReaderConfigHelper.colorStyles()
            for (i in configs.indices) {
                val bgItemBean = BgItemBean().apply {
                    pageIndex = configs[i].bgColor
                    // In night mode only position 4 starts checked; otherwise the checked cell is
                    // the one at colorStyleIndex(), so an index of 2 checks the third cell.
                    visible = if(ReaderConfigHelper.isNightMode()) i == 4 else  i == ReaderConfigHelper.colorStyleIndex()
                    pageCount = i
                    // Inside the bean's apply block, add still resolves to the enclosing
                    // ArrayList, so each bean is appended as a cell.
                    add(
                        createCell(this)
                    )
                }

            }
        }
    }

    fun createCell(config: BgItemBean): RecyclerCell<BgItemBean> = RecyclerCell<BgItemBean>().apply {
        viewClass = MenuBgItemComp::class.java
        viewData = config
        actionListener = listener
        // Each swatch takes a single grid span.
        spanSize = 1
    }

    fun setDarkTitleColor() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_color_99FFFFFF))
    }

    fun setLightTitleColor() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
    }

    /**
     * Unchecks the first checked cell it finds and returns at once. updateCell rebinds that cell
     * so its view drops the checked look.
     */
    fun clearCheckedState() {
        for (cell in mViewBinding.drv.allCells) {
            (cell.viewData as BgItemBean).let {
                if (it.visible) {
                    it.visible = false
                    mViewBinding.drv.updateCell(cell, it)
                    return
                }
            }
        }
    }
}
