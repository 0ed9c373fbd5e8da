/*
 * Binds one KOC search result into a list cell and turns exposure and taps into tracking events
 * and reader launches. onBindRecyclerViewItem fills the cover, the highlighted title, the
 * description and the labels, and stores a SourceNode on the bound SearchBookInfo. The click
 * handler and onExpose both read that stored node, so neither sends an event for data that has not
 * been bound yet. A tap hides the keyboard, tracks the click, opens the reader when a book id
 * exists, and sends query id "03".
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.QueryIdUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListKocItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper

/**
 * KOC
 */
class SearchResultKocItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListKocItemBinding, SearchBookInfo?>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            // If no data has been bound, a tap does nothing.
            mData?.let {
                KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this))
                it.sourceNode?.let { sourceNode ->
                    DzTrackEvents.instance.hiveExposureEvent().withClickSource(sourceNode)
                        .track()
                }
                // No routeSource is set here, unlike in SearchResultComp.openKocBookReader. A null
                // bookId skips the launch, but the query id is still sent.
                it.bookId?.let { bookId ->
                    ReaderMR.get().reader().apply {
                        this.bookId = bookId
                        this.shortTag = it.shortTag.toString()
                        this.kocTag = "1"
                    }.start()
                }
                QueryIdUtil.sendQueryId("03")
            }
        }
    }

    override fun initView() {
    }

    /**
     * Only becoming exposed sends an event, using the node stored during bind. Becoming hidden is
     * ignored.
     */
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            mData?.let { data ->
                data.sourceNode?.let {
                    DzTrackEvents.instance.hiveExposureEvent().withSource(it)
                        .track()
                }
            }
        }
    }

    override fun onBindRecyclerViewItem(info: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        info?.let {
            mViewBinding.compCover.bindData(CoverData(it.coverWap))
            mViewBinding.tvBookName.text =
                BitmapUtils.highlightKeywords(it.kocTag, it.keyWord, getColor(R.color.common_FFFF3B30))
            mViewBinding.tvDesc.text = nullToEmpty(it.introduction)
            val bookMark = it.bookMark
            // Labels come from bookMark when it has entries. Otherwise two labels are built from
            // totalWordSize and readUv, each passed through nullToEmpty.
            val labelList = if (bookMark.isNullOrEmpty()) mutableListOf(
                nullToEmpty(it.totalWordSize), nullToEmpty(it.readUv)
            ) else bookMark.toMutableList()
            mViewBinding.compLabel.bindData(labelList)
            it.sourceNode = SourceNode().apply {
                origin = "koc"
                channelId = "ssjgy"
                channelName = "搜索结果页"
                columnId = "gjc"
                columnName = it.keyWord.orEmpty()
                columnPos = "0"
                contentId = it.bookId.orEmpty()
                contentName = it.bookName.orEmpty()
                // contentPos is the adapter position, so the third cell reports "2", while the
                // automatic open in SearchResultComp always reports "0".
                contentPos = position.toString()
                contentType = "reader"
                logId = it.bigDataDotInfoVo?.logId ?: ""
                expId = it.bigDataDotInfoVo?.expId ?: ""
                strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            }
        }
    }
}
