/*
 * Shows a seek bar for moving through a short story, with previous and next buttons, and passes
 * user actions to a ProgressListener. bindData hands in a SwitchProgressBean, whose progress is
 * copied into the seek bar. While the user drags, that same bean is updated in place and sent to
 * the listener on every step, then once more when the finger lifts. The tracking flag separates
 * drags from progress set in code, so only drags reach the listener. The day or night style is
 * applied when the view is created and again whenever closeEvent fires.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import track.trackClickEvent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/***
 * 切换进度部分 Comp
 *
 * @property tracking 是否正在进行滑动的标识, 用于区分 "代码中设置 Progress" 和 "手势滑动" 的场景
 */
class ShortMenuSwitchProgressComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuSwitchProgressCompBinding, ShortMenuSwitchProgressComp.SwitchProgressBean>(context, attrs, defStyleAttr), ActionListenerOwner<ShortMenuSwitchProgressComp.ProgressListener> {
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; onProgressChanged checks
     * this flag rather than fromUser.
     */
    private var tracking: Boolean = false

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvPre) {
                mActionListener?.onPreviousChapter()
                it.trackClickEvent(element_content = "上一篇", element_position = "短篇小说进度浮层")
            }
            registerClickAction(tvNext) {
                mActionListener?.onNextChapter()
                it.trackClickEvent(element_content = "下一篇", element_position = "短篇小说进度浮层")
            }
            sbSwitchChapter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    //  只响应由 "用户滑动" 触发的 Progress 改变事件
                    if (tracking) {
                        // The bound bean itself is changed and passed on, so the listener and this
                        // view share one object; dragging from 3 to 7 sets progress to 4, 5, 6 and
                        // 7 in turn, with one onProgressChanged2 call for each.
                        mData?.apply {
                            this.progress = progress  // 更新当前 progress 值
                            mActionListener?.onProgressChanged2(this)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tracking = true
                    mData?.run {
                        // Records where the drag began; seekProgress stays fixed while progress
                        // follows the thumb, until the next drag starts.
                        seekProgress = seekBar.progress
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Cleared before the commit, so progress set in code after release, for
                    // example by bindData, is not reported as a user change.
                    tracking = false
                    mData?.run {
                        // Sent once per drag with the final progress, which the tracking event
                        // also records as its title, with chapterId as the element id.
                        mActionListener?.onProgressCommitted(this)
                        // 跟踪进度条滑动结束事件
                        DzTrackEvents.instance.pageClickEvent().bookId(bookId).eleContent("滑动进度条").eleId(chapterId).title(progress.toString()).track()
                    }
                }
            })
        }
    }

    override fun initView() {
        applyTheme()
    }

    /**
     * Observes closeEvent for lifecycleOwner under lifecycleTag and re-applies the style on each
     * event.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //切换模式
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }

    }

    override fun bindData(data: SwitchProgressBean?) {
        super.bindData(data)
        // Null data leaves the seek bar where it was.
        data?.run { setProgressState(this) }
    }

    private fun setProgressState(bean: SwitchProgressBean) {
        Logger2.d("getCurrentChapterProgress", "菜单显示进度 = ${bean.progress}")
        // This set runs onProgressChanged with tracking false, so no listener call results;
        // SeekBar clamps the value to its own range.
        mViewBinding.sbSwitchChapter.progress = bean.progress
    }

    fun applyTheme() {
        // The mode is read on every call, so each call picks the style that fits the current
        // setting.
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    fun applyDayStyle() {
        mViewBinding.apply {
            sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress)
            sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb)
            tvPre.setTextColor(getColor(R.color.reader_FF1D242E))
            tvNext.setTextColor(getColor(R.color.reader_FF1D242E))
        }
    }

    fun applyNightStyle() {
        mViewBinding.apply {
            sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress_night)
            sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb_night)
            tvPre.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            tvNext.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        }
    }

    /**
     * actionListener
     */
    override var mActionListener: ProgressListener? = null

    /**
     * Mutable state shared between this view and its listener, created by the caller and passed
     * through bindData.
     */
    class SwitchProgressBean {
        //当前进度
        var progress = 0

        //开始拖动时的进度
        var seekProgress = 0
        var bookId: String? = null
        var chapterId: String? = null

        //最大的进度数字
        var maxProgress = 0
        var loading = false
    }

    /***********************************滑动*********************************************/

    interface ProgressListener : ActionListener2 {
        /**
         * Called on every step of a drag, while onProgressCommitted is called only once, on
         * release.
         */
        fun onProgressChanged2(bean: SwitchProgressBean)
        fun onProgressCommitted(bean: SwitchProgressBean)

        //上一篇
        fun onPreviousChapter()

        //下一篇
        fun onNextChapter()
    }
}
