/*
 * Shows search results in a recycler list inside a refresh layout, and each page of results
 * arrives through bindResultData. A page-1 result clears the list, scrolls to the top and decides
 * whether the footer is shown. Every page then has its cells built by SearchResultVM and appended,
 * ends the load-more state from hasMore, and runs exposure tracking. When the first page asks for
 * it, the first book opens straight in the reader with a trace source built in openKocBookReader.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.QueryIdUtil
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultBinding
import com.dz.business.search.vm.SearchResultVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.ui.view.recycler.ExposeRvItemUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.binding.getOrCreateViewModel
import util.ActivityHelper

class SearchResultComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultBinding, String>(context, attrs, defStyleAttr) {

    private var viewModel: SearchResultVM? = null

    /**
     * 搜索结果曝光统计
     */
    private var exposeTracker: ExposeRvItemUtil? = null

    private var keyWord: String? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // The view model is fetched in initAttrs so that bindResultData can call buildItems; while
        // it is null, addCells receives null.
        viewModel = getOrCreateViewModel(SearchResultVM::class.java)
    }

    override fun initData() {
        exposeTracker = ExposeRvItemUtil()
    }

    override fun initListener() {
        mViewBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, such as a drag or a settle, hides the soft keyboard.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchResultComp))
                }
            }
        })
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            ApiService.getService().getStatus().post(null)
        }
    }

    override fun initView() {
        // With no item animator, the cells removed and added for each page appear without change
        // animations.
        mViewBinding.rvSearchResult.itemAnimator = null
    }

    fun bindResultData(data: SearchResultBean) {
        val bookList = data.bookList
        this.keyWord = data.keyWord
        // Page 1 starts a new result set, so old cells go and the list returns to the top. The
        // footer is shown only for more than three books: 3 hides it, 4 shows it, and null or
        // empty hides it. Later pages leave the footer as it is.
        if (data.page == 1) {
            mViewBinding.rvSearchResult.removeAllCells()
            mViewBinding.rvSearchResult.scrollToPosition(0)
            if (bookList.isNullOrEmpty() || bookList.size <= 3) {
                mViewBinding.refreshLayout.showFooter = false
            } else {
                mViewBinding.refreshLayout.showFooter = true
            }
        }
        val cells = viewModel?.buildItems(data)
        mViewBinding.rvSearchResult.addCells(cells)
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(data.hasMore == 1)
        exposeTracker?.run {
            // The tracker is attached only on the first bind, while its recyclerView is still
            // null, and then checks exposure for the cells now present.
            if (recyclerView == null) attachRecyclerView(mViewBinding.rvSearchResult)
            handleExpose()
        }
        // The reader opens automatically only when all of these hold: page 1, a non-empty list,
        // openKocBook equal to 1, and a first book of type 5.
        if (!bookList.isNullOrEmpty() && data.page == 1) {
            val openKocBook = data.openKocBook
            if (openKocBook != null && openKocBook == 1) {
                val bookInfo = bookList[0]
                if (bookInfo.type == 5) {
                    openKocBookReader(bookInfo)
                }
            }
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun dismiss() {
        visibility = GONE
    }

    fun isShowing(): Boolean {
        return visibility == VISIBLE
    }

    fun removeAllCells() {
        mViewBinding.rvSearchResult.removeAllCells()
    }

    fun onRequestError() {
        // Only a load-more that is in progress is ended as failed. A failed page-1 request leaves
        // the refresh layout untouched.
        if (mViewBinding.refreshLayout.isLoading) {
            mViewBinding.refreshLayout.finishDzLoadMoreFail()
        }
    }

    /**
     * 处理打开阅读器
     */
    fun openKocBookReader(info: SearchBookInfo) {
        // The reader gets the book id, the short tag and a kocTag of "1", plus a route source
        // serialized to JSON. Missing fields become empty strings, and both positions are "0"
        // because only the first result opens here.
        ReaderMR.get().reader().apply {
            this.bookId = info.bookId.orEmpty()
            this.shortTag = info.shortTag.toString()
            this.kocTag = "1"
            this.routeSource = SourceNode().apply {
                origin = "koc"
                channelId = "ssjgy"
                channelName = "搜索结果页"
                columnId = "gjc"
                columnName = info.keyWord.orEmpty()
                columnPos = "0"
                contentId = info.bookId.orEmpty()
                contentName = info.bookName.orEmpty()
                contentPos = "0"
                contentType = "reader"
                logId = info.bigDataDotInfoVo?.logId ?: ""
                expId = info.bigDataDotInfoVo?.expId ?: ""
                strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = info.bigDataDotInfoVo?.strategyName ?: ""
            }.toJson()
        }.start()
        QueryIdUtil.sendQueryId("03")
    }
}
