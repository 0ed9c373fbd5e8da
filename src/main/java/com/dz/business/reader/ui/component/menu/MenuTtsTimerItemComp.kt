/*
 * Shows one TTS timer option row, using the same layout as the voice rows. It draws the gear name,
 * plus a check mark, highlight color and bold text when the gear is flagged as selected. A click
 * marks the row at once, sets the flag on the bound TtsTimerGear and passes it to the owner's
 * TimerSelectListener, which must clear other rows and apply the timer.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuTtsTimerItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, TtsTimerGear>(
    context, attrs, defStyleAttr
), ActionListenerOwner<MenuTtsTimerItemComp.TimerSelectListener> {

    /**
     * Null until the owner sets it; a click then only redraws the row and sets the flag.
     */
    override var mActionListener: TimerSelectListener? = null

    override fun initData() {}

    override fun initListener() {
        // The check appears even if no gear is bound; only the flag and the callback need mData.
        registerClickAction(this) {
            mViewBinding.ivCheck.setImageResource(ReaderThemeResources.getCheckIcon())
            mViewBinding.ivCheck.visibility = View.VISIBLE
            mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getHighlightColor()))
            mData?.run {
                selected = true
                mActionListener?.onTimerSelected(this)
            }
        }
    }

    override fun initView() {}

    override fun bindData(gear: TtsTimerGear?) {
        super.bindData(gear)
        gear?.let {
            // The gear name is also set as the content description used by accessibility services.
            contentDescription = it.name
            mViewBinding.tvName.text = it.name
            if (it.selected) {
                mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getHighlightColor()))
                // Bold is set through the typeface, and both branches reset every style, so a
                // rebind after the flag changes fully redraws the row.
                mViewBinding.tvName.setTypeface(null, Typeface.BOLD)
                mViewBinding.ivCheck.setImageResource(ReaderThemeResources.getCheckIcon())
                mViewBinding.ivCheck.visibility = View.VISIBLE
            } else {
                mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getTitleTextColor()))
                mViewBinding.tvName.setTypeface(null, Typeface.NORMAL)
                mViewBinding.ivCheck.visibility = View.GONE
            }
        }
    }

    interface TimerSelectListener : ActionListener2 {
        fun onTimerSelected(bookInfo: TtsTimerGear)
    }
}
