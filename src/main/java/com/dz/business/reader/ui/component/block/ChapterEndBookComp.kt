/*
 * Shows one recommended book at a chapter end and reports its exposure and clicks. bindData stores
 * the RecommendBookInfo, fills the title, cover, name, introduction and tags, then applies theme
 * colors, and updateColors runs again whenever the reader's close event fires. A tap on the root
 * runs onContentClick, and onBlockShow runs reportShowEvent. Both send the same BookItemUtil track
 * with a SourceNode built from the bound data, then a position event and a ReportService report,
 * passing 2 for a click and 1 for a show. All reporting reads mData, so nothing is sent before
 * data is bound.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.utils.TextEllipsisUtil
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.imageloader.loadImageSized
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.ReportService

class ChapterEndBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookCompBinding, RecommendBookInfo>(
    context, attrs, defStyleAttr
) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole card is the click target, so a tap anywhere on it counts as a content click.
        registerClickAction(mViewBinding.clRoot) {
            onContentClick()
        }
    }

    /**
     * Column fields describe the book being read and content fields describe the recommended book.
     * Returns null when no data is bound, and each missing field becomes an empty string rather
     * than null.
     */
    private fun getSourceNode(): SourceNode? {
        val mData = mData ?: return null
        val sourceNode = SourceNode()
        sourceNode.origin = "ydq"
        sourceNode.channelId = "zmtj"
        sourceNode.channelName = "章末推荐"
        sourceNode.columnId = mData.currentBookId ?: ""
        sourceNode.columnName = mData.currentBookName ?: ""
        sourceNode.contentId = mData.bookId ?: ""
        sourceNode.contentName = mData.bookName ?: ""
        sourceNode.logId = mData.bigDataDotInfoVo?.logId ?: ""
        sourceNode.expId = mData.bigDataDotInfoVo?.expId ?: ""
        sourceNode.strategyId = mData.bigDataDotInfoVo?.strategyId ?: ""
        sourceNode.strategyName = mData.bigDataDotInfoVo?.strategyName ?: ""
        return sourceNode
    }

    /**
     * Only reached with non-null data from bindData. Colors are applied last so the freshly set
     * text takes the current theme.
     */
    private fun setViewData(data: RecommendBookInfo) {
        TextEllipsisUtil.setTitleWithBookName(
            data.currentBookName ?: "",
            data.titlePlaceHolder,
            data.title ?: "",
            mViewBinding.tvTitle
        )
        mViewBinding.ivBookCover.loadImageSized(data.coverWap)
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvDes.text = data.introduction

        mViewBinding.tfTag.bindData(data.tags)

        updateColors()
    }

    /**
     * Passes 2 so that both the position event and the ReportService report record a click.
     */
    fun onContentClick() {
        BookItemUtil.trackClick(
            mData?.bookId,
            shortTag = mData?.shortTag,
            trackUtils = getSourceNode()
        )

        trackClickEvent(2)
        reportBookEvent(2)
    }

    /**
     * Re-applies theme colors each time the reader's close event is observed, scoped to the given
     * lifecycle owner and tag.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            updateColors()
        }
    }

    /**
     * Both branches keep an 8dp rounded background and change only colors. The theme is read fresh
     * on each call.
     */
    fun updateColors() {
        val isDarkTheme = ReaderConfigHelper.isDarkTheme()
        if (isDarkTheme) {
            mViewBinding.clRoot.setShapeBackground(
                getColor(R.color.reader_color_242424),
                DimensionUtils.dipToPx(8f)
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_60_ffffff))
            mViewBinding.tvBookName.setTextColor(getColor(R.color.reader_color_FFD0D0D0))
            mViewBinding.tvDes.setTextColor(getColor(R.color.reader_color_8A8A8A))
        } else {
            mViewBinding.clRoot.setShapeBackground(
                getColor(R.color.reader_color_30_ffffff),
                DimensionUtils.dipToPx(8f)
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_60_000000))
            mViewBinding.tvBookName.setTextColor(getColor(R.color.reader_color_FF222222))
            mViewBinding.tvDes.setTextColor(getColor(R.color.reader_color_60_000000))
        }
    }

    /**
     * Makes the same BookItemUtil call as a click, but passes 1 to the position event and the
     * report.
     */
    fun reportShowEvent() {
        BookItemUtil.trackClick(
            mData?.bookId,
            shortTag = mData?.shortTag,
            trackUtils = getSourceNode()
        )

        trackClickEvent(1)
        reportBookEvent(1)
    }

    fun onBlockShow() {
        reportShowEvent()
    }

    /**
     * @param event 1曝光；2点击
     */
    fun reportBookEvent(event: Int) {
        // Maps event to the report's third argument: 2 gives 0, and any other value gives 1, so
        // event 1 sends 1. A null id is sent as an empty string, and nothing is sent when no data
        // is bound.
        mData?.let {
            if (event == 2) {
                ReportService.get()
                    .report(it.id ?: "", "", 0)
            } else {
                ReportService.get()
                    .report(it.id ?: "", "", 1)
            }

        }
    }

    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }


    /**
     * @param event 1曝光；2点击
     */
    fun trackClickEvent(event: Int) {
        mData?.let {
            // contentId is always sent empty here, while the recommendation id goes in
            // otypeId.
            DzTrackEvents.get().positionActionEvent().action(event).contentId("").otypeId(it.id)
                .tacticInfo(it.userTacticInfo).title(it.title).bookId(it.bookId)
                .bookName(it.bookName).track()
        }

    }
}
