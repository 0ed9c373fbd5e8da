/*
 * Shows one TTS voice row with its title, and a check mark and highlight color when the bound
 * VoiceInfo is flagged as selected. bindData draws the row from that VoiceInfo. A click marks the
 * row at once, sets the flag on the bound data and passes that same VoiceInfo to the owner's
 * TimbreSelectListener, which must clear any other row and apply the choice.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuTtsTimbreItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, VoiceInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<MenuTtsTimbreItemComp.TimbreSelectListener> {

    /**
     * Stays null until the owning list sets it; with no listener, a click still redraws the row
     * and sets the flag.
     */
    override var mActionListener: TimbreSelectListener? = null

    override fun initData() {}

    override fun initListener() {
        // The check icon and highlight appear even when no data is bound; only the flag and the
        // callback need mData.
        registerClickAction(this) {
            mViewBinding.ivCheck.setImageResource(ReaderThemeResources.getCheckIcon())
            mViewBinding.ivCheck.visibility = View.VISIBLE
            mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getHighlightColor()))
            mData?.run {
                selected = true
                mActionListener?.onTimbreSelected(this)
            }
        }
    }

    override fun initView() {}

    override fun bindData(info: VoiceInfo?) {
        super.bindData(info)
        info?.run {
            mViewBinding.tvName.text = title
            // Both branches set color, bold and icon visibility, so rebinding the row after its
            // flag changes fully redraws it.
            if (selected) {
                mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getHighlightColor()))
                mViewBinding.tvName.paint.isFakeBoldText = true
                mViewBinding.ivCheck.setImageResource(ReaderThemeResources.getCheckIcon())
                mViewBinding.ivCheck.visibility = View.VISIBLE
            } else {
                mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getTitleTextColor()))
                mViewBinding.tvName.paint.isFakeBoldText = false
                mViewBinding.ivCheck.visibility = View.GONE
            }
        }
    }


    /**
     * The row passes its own bound VoiceInfo to this callback after setting its selected flag to
     * true.
     */
    interface TimbreSelectListener : ActionListener2 {
        fun onTimbreSelected(bookInfo: VoiceInfo)
    }

}
