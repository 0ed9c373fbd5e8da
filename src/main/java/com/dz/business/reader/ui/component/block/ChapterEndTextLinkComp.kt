/*
 * Shows a clickable one-line text link at the end of a chapter, built from a TextActionAct.
 * bindData fills in the title and applies a colour style, and a click reports the item before
 * routing to its action URI. All reporting goes through reportAll, which sends a tracking event
 * and a report-service call, and also records a source-trace node for clicks. Position 1 marks a
 * display (onBlockShow) and position 2 a click. Styling reads the reader's colour style index,
 * which is forced to 4 in night mode, and is applied again whenever the reader's close event
 * fires.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.ui.ReportService
import app.trace.SourceTraceManager
import java.util.LinkedHashMap

class ChapterEndTextLinkComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderChapterEndTextLinkCompBinding, TextActionAct?>(
    context, attrs, defStyle
) {

    // Colour style index -> [text colour, "next" arrow drawable]
    private val styleMap: MutableMap<Int, List<Int>> = LinkedHashMap()

    /**
     * Fills indexes 0 to 4. Index 4 is the entry applyStyle picks in night mode, whatever the
     * stored colour style index is.
     */
    init {
        styleMap[0] = listOf(
            "#FF9F8242".parseColor(),
            R.drawable.reader_ic_end_text_link_next_yellow
        )

        styleMap[1] = listOf(
            "#FF839179".parseColor(),
            R.drawable.reader_ic_end_text_link_next_green
        )

        styleMap[2] = listOf("#FF666C73".parseColor(), R.drawable.reader_ic_end_text_link_next_blue)

        styleMap[3] = listOf("#FFB97484".parseColor(), R.drawable.reader_ic_end_text_link_next_pink)

        styleMap[4] = listOf(
            "#FFB59D65".parseColor(),
            R.drawable.reader_ic_end_text_link_next_black
        )
    }

    fun String.parseColor(): Int {
        return Color.parseColor(this)
    }


    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // Does nothing while no item is bound; otherwise all reports for position 2 are sent
        // before SchemeRouter navigates away.
        registerClickAction(mViewBinding.clRoot) {
            mData?.run {
                reportAll(2)
                SchemeRouter.routeUrl(action)
            }
        }
    }

    /**
     * Position 1 is the display report from onBlockShow and position 2 the click report from the
     * listener; the helpers below branch on these values.
     */
    fun reportAll(position: Int) {
        trackEvent(position)
        reportClickEvent(position)
        reportSourceNode(position)
    }

    fun onBlockShow() {
        reportAll(1)
    }

    override fun bindData(data: TextActionAct?) {
        super.bindData(data)
        // A null item returns early, so the title text and colours stay as they were.
        data ?: return
        setViewData(data)
    }

    private fun setViewData(data: TextActionAct) {
        mViewBinding.tvContent.text = data.title
        applyStyle()
    }

    fun reportClickEvent(position: Int) {
        mData?.run {
            // A click reports with 0 as the last argument, and any other position with 1; a null
            // id is sent as an empty string.
            if (position == 2) {
                ReportService.get()
                    .report(id ?: "", activityId, 0)
            } else {
                ReportService.get()
                    .report(id ?: "", activityId, 1)
            }
        }
    }

    fun reportSourceNode(position: Int) {
        mData?.run {
            // Only clicks record a source node. contentType is the action parsed from the item's
            // URI, and becomes an empty string when parseUri returns null.
            if (position == 2) {
                val sourceNode = SourceNode()
                sourceNode.origin = "ydq"
                sourceNode.channelId = "zmwzl"
                sourceNode.channelName = "章末文字链"
                sourceNode.contentType = SchemeRouter.parseUri(android.net.Uri.parse(action ?: ""))?.action ?: ""
                SourceTraceManager.record(sourceNode)
            }
        }
    }


    fun trackEvent(position: Int) {
        mData?.run {
            DzTrackEvents.instance.positionActionEvent().action(position)
                .bookId(bookId).bookName(bookName).activityId(activityId).otypeId(id)
                .tacticInfo(userTacticInfo).title(title).handleScheme(action).track()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Restyles on each close event, so the link follows any colour-style or night-mode change
        // made before that event.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            applyStyle()
        }
    }

    fun applyStyle() {
        // Any exception while styling is swallowed, leaving the previous text colour and arrow
        // image in place.
        try {
            val colorStyleIndex =
                if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorStyleIndex()
            // An index with no entry, such as 7, falls back to the index-0 entry.
            val styleList = styleMap[colorStyleIndex] ?: styleMap.values.first()
            val textColor = styleList[0]
            val ivNext = styleList[1]
            mViewBinding.tvContent.setTextColor(textColor)
            mViewBinding.ivNext.setImageResource(ivNext)
        } catch (_: Exception) {
        }
    }
}
