/*
 * Draws one row of the search rank list: rank badge, title, intro, labels and a heat value whose
 * style depends on the row's position. onBindRecyclerViewItem fills the views and also builds a
 * SourceNode, which it stores on the bound item. The click handler in initListener reads that
 * SourceNode back from mData when it opens the book through BookItemUtil, so a row must be bound
 * before a click carries tracking data. The item's recommendType decides whether the tracking
 * values describe the rank list or the no-result page.
 */
package com.dz.business.search.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchCompSearchHomeRankHotBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper

class SearchHomeRankHotBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchCompSearchHomeRankHotBookBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Badges are indexed by zero-based position, so positions 0 to 3 get their own badge and
     * position 4 onward reuses the fourth.
     */
    private val rankBgIcons = arrayOf(
        R.drawable.search_icon_rank_label1,
        R.drawable.search_icon_rank_label2,
        R.drawable.search_icon_rank_label3,
        R.drawable.search_icon_rank_label4
    )

    /**
     * Heat colours cover positions 0 to 2, and position 3 onward reuses the third colour.
     */
    private val rankHeatColors = arrayOf(
        R.color.common_FFFD4661,
        R.color.common_FFFF6C21,
        R.color.common_FFF79A4C
    )

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(item: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(item, position)
        if (item == null) return
        // The displayed rank is one-based, so position 0 shows "1".
        mViewBinding.tvRank.text = "${position + 1}"
        // Positions beyond the styled ranks reuse the last style
        mViewBinding.tvRank.setBackgroundResource(rankBgIcons.getOrElse(position) { rankBgIcons.last() })
        mViewBinding.tvBookName.text = nullToEmpty(item.bookName)
        mViewBinding.tvDesc.text = nullToEmpty(item.introduction)
        // Without tags, the labels fall back to word size and readUv, each shown as empty text
        // when null.
        val tags = if (item.tags.isNullOrEmpty()) {
            listOf(nullToEmpty(item.totalWordSize), nullToEmpty(item.readUv))
        } else {
            item.tags?.toList()
        }
        mViewBinding.tvLabel.bindData(tags)
        mViewBinding.tvHeat.setTextColor(getColor(rankHeatColors.getOrElse(position) { rankHeatColors.last() }))
        mViewBinding.tvHeat.text = nullToEmpty(item.heat)
        // Tracking source used when the book is opened
        val sourceNode = SourceNode().apply {
            origin = "ssym"
            // recommendType 1, which SearchHomeRankHotComp sets, selects the rank channel with
            // empty column fields. Any other value selects the no-result page values, with the
            // search keyword as the column name.
            channelId = if (item.recommendType == 1) "rank" else "sswjgy"
            channelName = if (item.recommendType == 1) "搜索排行" else "搜索无结果页"
            columnId = if (item.recommendType == 1) "" else "gjc"
            columnName = if (item.recommendType == 1) "" else (item.keyWord ?: "")
            columnPos = if (item.recommendType == 1) "" else "1"
            contentId = item.bookId ?: ""
            contentName = item.bookName ?: ""
            // Unlike the displayed rank, contentPos stays zero-based, so the row showing "1"
            // reports "0".
            contentPos = position.toString()
            contentType = "book_detail"
            logId = nullToEmpty(item.bigDataDotInfoVo?.logId)
            expId = nullToEmpty(item.bigDataDotInfoVo?.expId)
            strategyId = nullToEmpty(item.bigDataDotInfoVo?.strategyId)
            strategyName = nullToEmpty(item.bigDataDotInfoVo?.strategyName)
        }
        // The click handler later reads this node from mData to track the book it opens.
        item.sourceNode = sourceNode
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            // A click before any data is bound is ignored.
            mData?.let { data ->
                KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchHomeRankHotBookComp))
                BookItemUtil.onBookItemClick(
                    data.bookId,
                    shortTag = data.shortTag,
                    trackUtils = data.sourceNode
                )
            }
        }
    }

}
