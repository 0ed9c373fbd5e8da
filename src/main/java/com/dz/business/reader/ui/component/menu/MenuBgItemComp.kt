/*
 * One background swatch in the reader's background menu, bound to a BgItemBean. bindData paints
 * the swatch with pageIndex as its colour, picks the icon, records a view event and applies the
 * checked look. Tapping an unchecked swatch notifies the listener, marks the bean checked and
 * applies the checked look again. The item at position 4 is the night-mode toggle and shows either
 * a day or a night icon in both states; the other items show a tick only while checked.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import track.trackView
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent

class MenuBgItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuBgItemCompBinding, BgItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuBgItemComp.MenuBgItemListener> {

    interface MenuBgItemListener : ActionListener2 {
        fun onItemSelected(config: BgItemBean)
    }

    override var mActionListener: MenuBgItemListener? = null

    override fun initData() {}

    /**
     * A null bean leaves the view as it was.
     */
    override fun bindData(data: BgItemBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.vBgColor.setShapeBackground(data.pageIndex, DimensionUtils.dipToPxFromInt(18))
            if (data.pageCount == 4) {
                if (ReaderConfigHelper.isNightMode()) {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_night)
                } else {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
                }
                this.trackView(eid = "阅读背景:夜间")
            } else {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_selected)
                // The event id carries the colour as hex; a colour of -1 gives "ffffffff".
                this.trackView(eid = "阅读背景:#${Integer.toHexString(data.pageIndex)}")
            }
            setCheckedStatus(data)
        }
    }

    override fun initListener() {
        registerClickAction(this) {
            mData?.let {
                // Tapping the swatch that is already checked does nothing, so repeated taps send
                // no second selection.
                if (it.visible) return@registerClickAction
                // The listener runs before this bean is marked checked. The parent depends on that
                // order to clear the previous selection instead of this one.
                mActionListener?.onItemSelected(it)
                it.visible = true
                setCheckedStatus(it)
            }
        }
    }

    override fun initView() {}

    /**
     * The checked state draws an accent ring around the swatch, in a darker shade during night
     * mode. The unchecked state sets the ring to a transparent colour.
     */
    private fun setCheckedStatus(config: BgItemBean) {
        if (config.visible) {
            if (config.pageCount == 4) {
                //夜间
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_night)
            } else {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_selected)
            }
            mViewBinding.ivCheckMark.visibility = VISIBLE
            this@MenuBgItemComp.setShapeBackground(
                if (ReaderConfigHelper.isNightMode()) getColor(R.color.reader_color_FFDB7D06) else getColor(R.color.reader_color_FFFE9107),
                DimensionUtils.dipToPxFromInt(18)
            )
        } else {
            if (config.pageCount == 4) {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
                mViewBinding.ivCheckMark.visibility = VISIBLE
            } else {
                // Plain colour swatches hide the icon entirely when unchecked, so no space is kept
                // for it.
                mViewBinding.ivCheckMark.visibility = GONE
            }
            this@MenuBgItemComp.setShapeBackground(
                getColor(R.color.reader_color_00000000),
                DimensionUtils.dipToPxFromInt(18)
            )
        }
    }


}
