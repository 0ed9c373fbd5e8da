/*
 * Wraps a themed SeekBar for the reader menu's section progress. bindData moves the thumb to the
 * bean's sectionProgress, and setMaxCount sets the bar's range. setActionListener hands the
 * listener straight to the SeekBar, so drag callbacks reach that listener. While subscribed, the
 * pageCount observed from ReaderService decides whether the bar can be dragged.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import reader.bridge.ReaderService
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuSectionProgress @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuSeekbarCompBinding, MenuSectionProgress.SectionProgressBean>(
    context,
    attributeSet,
    defStyle
), ActionListenerOwner<MenuSectionProgress.SectionProgressListener> {

    override var mActionListener: SectionProgressListener? = null

    /**
     * This passes the stored mActionListener field, not the argument, to the SeekBar, so the
     * SeekBar receives whatever super left in that field.
     */
    override fun setActionListener(actionListener: SectionProgressListener?) {
        super.setActionListener(actionListener)
        mViewBinding.seekbarSectionProgress.setOnSeekBarChangeListener(mActionListener)
    }

    /**
     * Combining ActionListener2 with OnSeekBarChangeListener lets one object be both the
     * component's action listener and the SeekBar's change listener.
     */
    interface SectionProgressListener : ActionListener2, SeekBar.OnSeekBarChangeListener

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        mViewBinding.seekbarSectionProgress.progressDrawable =
            getDrawable(ReaderThemeResources.getSeekbarStyle()) //seekbar背景
        mViewBinding.seekbarSectionProgress.thumb =
            getDrawable(ReaderThemeResources.getDotShapeBackground()) //seekbar滑块
    }

    /**
     * Progress bound later should fall in 0..count; SeekBar clamps values outside that range.
     */
    fun setMaxCount(count: Int) {
        mViewBinding.seekbarSectionProgress.max = count
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A null pageCount falls to the else branch and leaves the bar enabled. Each new emission
        // re-evaluates the state, so moving away from 5 or 2 enables the bar again.
        ReaderService.holder.service
            .pageCount.observe(lifecycleOwner) { pageCount ->
                // 值为5或2时不可拖动
                if (null != pageCount && (pageCount == 5 || pageCount == 2)) {
                    mViewBinding.seekbarSectionProgress.isEnabled = false
                } else {
                    mViewBinding.seekbarSectionProgress.isEnabled = true
                }
            }
    }

    data class SectionProgressBean(var sectionProgress: Int = 0)

    /**
     * A null bean is ignored and the thumb stays where it was. For example, sectionProgress 3 with
     * a max of 10 puts the thumb at three tenths of the track.
     */
    override fun bindData(data: SectionProgressBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.seekbarSectionProgress.progress = it.sectionProgress
        }
    }
}
