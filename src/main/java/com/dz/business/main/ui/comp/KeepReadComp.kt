/*
 * Shows a dismissible card for a user's reading record. bindData fills in the title, description
 * and cover, then asks for the cover's dominant color. In that color callback it tints the card,
 * schedules the auto-hide and makes the card visible. Tapping the card first records the trace and
 * track data, then opens the reader for the book. The close button, the timer and a null record
 * all go through dismissComp, which hides the card and cancels the pending task held in
 * displayTask.
 */
package com.dz.business.main.ui.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.trace.SourceTraceManager
import app.track.applyTrackProperties
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.toSafeString
import com.dz.business.base.utils.PaletteUtil
import com.dz.business.main.R
import com.dz.business.main.databinding.MainKeepReadBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.ExposeItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KeepReadComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<MainKeepReadBinding, UserReadRecordVo>(
    context, attrs, defStyleAttr
), ExposeItem<UserReadRecordVo> {
    /**
     * Holds the pending auto-hide task so that dismissComp and a later bind can cancel it.
     */
    @JvmField
    var displayTask: TaskHandle? = null

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.let { binding ->
            registerClickAction(binding.clKeepReadRoot) {
                // A tap with no bound record does nothing.
                mData?.let {
                    trackClick(binding.clKeepReadRoot, it)
                    ReaderMR.get().reader().apply {
                        bookId = nullToEmpty(it.bookId)
                        shortTag = toSafeString(mData?.shortTag)
                    }.start()
                }
            }

            registerClickAction(binding.ivClose) {
                dismissComp()
            }

        }
    }

    override fun initData() {
    }

    /**
     * Records a source node for the keep-read channel and attaches the book's properties to the
     * tapped view. The click handler calls this before starting the reader.
     */
    fun trackClick(view: View, vo: UserReadRecordVo) {
        SourceTraceManager.record(SourceNode().apply {
            origin = "qjtzl"
            channelId = "jxyd"
            channelName = getString(R.string.main_keep_read)
            contentId = nullToEmpty(vo.bookId)
            contentName = nullToEmpty(vo.bookName)
            contentType = "reader"
        })
        view.applyTrackProperties(
            bookId =  vo.bookId,
            bookName = nullToEmpty(vo.bookName),
            elementContent = getString(R.string.main_keep_read)
        )
    }

    override fun bindData(vo: UserReadRecordVo?) {
        super.bindData(vo)
        vo?.let {
            mViewBinding.apply {
                tvTitle.text = nullToEmpty(it.bookName)
                tvDesc.text = nullToEmpty(it.continueReadText)
                ivCover.bindData(it.coverWap)
                // Tint the card with the cover's color, then hide it after displayDuration seconds (default 5)
                PaletteUtil.getDominantColorFromUrl(context,
                    nullToEmpty(it.coverWap),
                    ContextCompat.getColor(context, R.color.common_FF616D6A)) { color ->
                    clKeepReadRoot.setShapeBackground(
                        color, DimensionUtils.dipToPx(12f).toFloat()
                    )
                    ivPlay.setTextColor(color)
                    // A null displayDuration falls back to 5, so the delay is 5 * 1000 = 5000 ms;
                    // a value of 3 gives 3000 ms.
                    val displayTime = it.displayDuration?:5
                    // Cancelling first means a rebind does not leave an older timer that could
                    // hide the newly bound card early.
                    displayTask?.cancel()
                    displayTask = TaskManager.delayTask(displayTime * 1000L) {
                        dismissComp()
                    }
                    // Visibility is only set after the color arrives, so the card is not shown
                    // with its untinted background.
                    visibility = View.VISIBLE
                }
            }
        }?: run {
            // Binding a null record hides the card and cancels any pending auto-hide.
            dismissComp()
        }


    }

    fun dismissComp(){
        visibility = View.GONE
        displayTask?.cancel()
    }
}
