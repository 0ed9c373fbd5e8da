/*
 * Renders one book row in the search results and reports clicks and exposures for it. On bind it
 * fills the cover, the name and role name with the search keyword highlighted, the intro and the
 * labels. It then builds a SourceNode and stores it on the bound SearchBookInfo. The click handler
 * and the exposure callback both read that node back from the data, so a row carries tracking only
 * once it has been bound. The exposure plumbing methods all delegate to RecyclerExposeHelper,
 * passing this view as the item.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper

class SearchResultListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {
    override fun initData() {}

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        // Binding stops on null data, and the views keep whatever they showed before.
        data ?: return
        mViewBinding.apply {
            data.apply {
                compCover.bindData(CoverData(coverWap))

                // Matches of keyWord in the title are colored with the red common color.
                // SearchResultVM.buildItems copies keyWord onto each book before the cells are
                // built.
                tvBookName.text = BitmapUtils.highlightKeywords(
                    bookName,
                    keyWord,
                    getColor(R.color.common_FFFF3B30)
                )

                // The role line is hidden when roleName is null or empty, so the row collapses
                // instead of showing a blank line.
                if (TextUtils.isEmpty(roleName)) {
                    tvRoleName.visibility = View.GONE
                } else {
                    tvRoleName.visibility = View.VISIBLE
                    tvRoleName.text = BitmapUtils.highlightKeywords(
                        roleName,
                        keyWord,
                        getColor(R.color.common_FFFF3B30)
                    )
                }

                tvDesc.text = nullToEmpty(introduction)

                // The labels fall back to word count and read count when tags is null or empty.
                // For example, tags = [] gives [totalWordSize, readUv], with null values turned
                // into empty strings.
                compLabel.bindData(tags?.ifEmpty {
                    listOf(nullToEmpty(totalWordSize), nullToEmpty(readUv))
                } ?: listOf(nullToEmpty(totalWordSize), nullToEmpty(readUv)))

                // The node is stored on the data item, not on the view, so a recycled view always
                // reports the source of the item it is bound to now. Origin, channel and column
                // are fixed codes for this page, and the keyword is used as the column name.
                sourceNode = SourceNode().apply {
                    origin = "ssym"
                    channelId = "ssjgy"
                    channelName = "搜索结果页"
                    columnId = "gjc"
                    columnName = data.keyWord ?: ""
                    columnPos = "0"
                    contentId = data.bookId ?: ""
                    contentName = data.bookName ?: ""
                    // contentPos is the adapter position passed to this bind.
                    contentPos = "$position"
                    contentType = "book_detail"
                    val strategyInfo = data.bigDataDotInfoVo
                    // Missing strategy info yields empty strings, not null, for logId, expId,
                    // strategyId and strategyName.
                    logId = strategyInfo?.logId.orEmpty()
                    expId = strategyInfo?.expId.orEmpty()
                    strategyId = strategyInfo?.strategyId.orEmpty()
                    strategyName = strategyInfo?.strategyName.orEmpty()
                }
            }
        }
    }

    override fun initView() {}

    override fun initListener() {
        // The keyboard is hidden first so it does not stay over the page opened for the book. The
        // SourceNode built at bind time is passed as the click source.
        registerClickAction(mViewBinding.clRoot) {
            mData?.apply {
                KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchResultListItem))
                BookItemUtil.onBookItemClick(
                    mData?.bookId,
                    null,
                    shortTag,
                    null,
                    this@apply.sourceNode
                )
            }

        }
    }

    /**
     * 曝光事件触发
     */
    override fun onExpose(expose: Boolean) {
        // Only the case where the view becomes exposed is tracked. An item with no sourceNode yet,
        // because it has not been bound, sends nothing.
        if (expose) {
            mData?.sourceNode?.let { DzTrackEvents.instance.hiveExposureEvent().withSource(it).track() }
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)
    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)
    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    /**
     * 曝光事件设置调用
     */
    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, view: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, dzRecyclerView, view)
    }
}
