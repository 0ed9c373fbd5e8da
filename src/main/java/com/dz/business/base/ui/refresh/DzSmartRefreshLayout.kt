/*
 * Extends SmartRefreshLayout so that paging is driven by scrolling a DzRecyclerView instead of by
 * the library's own load-more. A scroll listener detects the bottom, marks the state as loading
 * and calls the registered load-more callback. The caller then reports back through
 * finishDzLoadMoreSuccess, finishDzLoadMoreFail or finishDzRefresh, which remove, re-add or update
 * one footer cell drawn by ListLoadEndComp so it stays last in the list. loadStatus, hasMoreData
 * and loadMoreEnabled are shared by the scroll listener, the finish methods and the footer's retry
 * action. onFinishInflate must run before any footer update, because it creates the footer cell.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp.Companion.STATUS_LOADING
import com.dz.business.base.ui.refresh.ListLoadEndComp.Companion.STATUS_LOAD_FAIL
import com.dz.business.base.ui.refresh.ListLoadEndComp.Companion.STATUS_NO_MORE
import com.dz.business.base.ui.refresh.ListLoadEndComp.Companion.STATUS_READY
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

class DzSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /**
     * Set only when the content view is a DzRecyclerView; while it stays null, every footer
     * operation is skipped through the safe calls.
     */
    private var recyclerView: DzRecyclerView? = null

    /**
     * Tapping the footer in its failed state lands here. The status goes back to loading before
     * the callback runs, so the scroll listener will not start a second request meanwhile.
     */
    private val loadEndListener = object : ListLoadEndComp.LoadEndActionListener {
        override fun onRetry() {
            updateFooterStatus(STATUS_LOADING)
            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
        }
    }

    /**
     * 是否正在进行添加footer操作,用于异步刷新时候同步操作
     */
    var isAddFooterIng = false

    /**
     * The single reusable footer cell. It is built in onFinishInflate, so any footer method called
     * earlier throws because this lateinit is unset.
     */
    private lateinit var loadEndCell: RecyclerCell<LoadEndData>

    /**
     * 是否还有数据
     */
    private var hasMoreData = true

    /**
     * 是否开启加载更多
     */
    private var loadMoreEnabled = false

    /**
     * 是否在数据不满的时候显示footer
     */
    var whenDataNotFullShowFooter = false

    /**
     * Distance in scroll units before the true bottom at which loading already starts; 0 means
     * loading starts only at the very end.
     */
    var preLoadOffset = 0


    /**
     * Updates the footer in place when it is already among the cells, otherwise adds it, either at
     * once or after a 5 ms delay and a fullness check. isAddFooterIng stays true across that
     * delay, so a repeated request for the same status is dropped.
     */
    private fun updateFooterStatus(status: Int) {
        if (isAddFooterIng && loadStatus == status) {
            return
        }
        isAddFooterIng = true
        loadStatus = status
        val cells = recyclerView?.getAllCells()
        val index = cells?.indexOf(loadEndCell)
        // True means the footer is absent (index -1). A null list gives null here and falls into
        // the update branch, where every call is skipped.
        var hasAdded = index == -1
        if (!hasAdded) {
            Logger2.instance.log(TAG, "更新 状态为${status}")
            recyclerView?.updateCell(loadEndCell, LoadEndData(status, showAppBrandWhenNoMoreData))
            recyclerView?.requestLayout()
            isAddFooterIng = false
        } else {
            Logger2.instance.log(TAG, "添加状态为${status}")
            if (showFooter) {
                if (whenDataNotFullShowFooter) {
                    recyclerView?.apply {
                        loadEndCell.setViewData(LoadEndData(status, showAppBrandWhenNoMoreData))
                        addCell(loadEndCell)
                    }
                    isAddFooterIng = false
                } else {
                    // Posting defers the fullness check to a later main-thread turn, after pending
                    // layout of the new cells can run.
                    recyclerView?.postDelayed({
                        checkFullAndAddFooter(this, status)
                    }, 5L)
                }
            }
        }
    }

    /**
     * Keeps hasMoreData true so a later scroll can try again, and shows the failed footer 10 ms
     * later; the footer is updated in place if it is present.
     */
    fun finishDzLoadMoreFail() {
        hasMoreData = true
        recyclerView?.postDelayed({
            showLoadFail(this)
        }, 10L)
    }

    /**
     * Removing first makes updateFooterStatus take its add path, so the footer is re-added after
     * the page just appended instead of staying in the middle.
     */
    fun finishDzLoadMoreSuccess(hasMoreData: Boolean) {
        removeFooters()
        this.hasMoreData = hasMoreData
        updateFooterStatus(if (hasMoreData) STATUS_READY else STATUS_NO_MORE)
    }

    /**
     * Without an argument this only finishes the header. With one, it stores the flag in
     * hasMoreData and rebuilds the footer only while load-more is enabled.
     */
    fun finishDzRefresh(noMoreData: Boolean? = null) {
        if (noMoreData == null) {
            finishDzRefresh()
        } else {
            hasMoreData = noMoreData
            if (loadMoreEnabled) {
                removeFooters()
                updateFooterStatus(if (noMoreData) STATUS_READY else STATUS_NO_MORE)
            } else {
                removeFooters()
            }
            finishRefresh()
        }
    }


    /**
     * Reports loading from this class's own footer state, because the library's load-more is kept
     * disabled.
     */
    override fun isLoading(): Boolean {
        return loadStatus == STATUS_LOADING
    }

    /**
     * Matches on view class, so every ListLoadEndComp cell is removed, not just loadEndCell. Any
     * exception from the recycler is swallowed and leaves the remaining footers in place.
     */
    private fun removeFooters() {
        try {
            val allCells = recyclerView?.getAllCells()
            val footers = allCells?.mapNotNull { cell ->
                if (cell.viewClass == ListLoadEndComp::class.java) {
                    cell
                } else {
                    null
                }
            }
            if (!footers.isNullOrEmpty()) {
                Logger2.instance.log(TAG, "移除 ${footers.size}个footer")
                for (i in footers.indices) {
                    recyclerView?.removeCell(footers[i])
                }
            }
        } catch (ignore: Throwable) {

        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val vCreate = mRefreshContent.getView()
        if (vCreate is DzRecyclerView) {
            this.recyclerView = vCreate
            recyclerView?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //如果是停止状态且允许加载更多且有更多数据
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled && hasMoreData && loadStatus != STATUS_LOADING) {
                        // Example: extent 1000 plus offset 1900 is 2900, which reaches range 3000
                        // minus preLoadOffset 200 (2800), so loading starts 200 units early.
                        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() - this@DzSmartRefreshLayout.preLoadOffset) {
                            Logger2.instance.log(TAG, "滑动到底触发加载")
                            updateFooterStatus(STATUS_LOADING)
                            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
                        }
                    }
                }
            })
        } else if (mEnableLoadMore) {
            // Load-more relies on DzRecyclerView cells, so enabling it on any other content fails
            // at inflation.
            throw RuntimeException("$TAG 不支持非DzRecyclerView开启加载更多 ")
        }
        // The XML flag is moved into loadMoreEnabled and the library's load-more is switched off,
        // which leaves the scroll listener as the only trigger.
        loadMoreEnabled = mEnableLoadMore
        if (mEnableLoadMore) {
            mEnableLoadMore = false
        }

        loadEndCell = RecyclerCell<LoadEndData>().apply {
            setViewClass(ListLoadEndComp::class.java)
            setViewData(LoadEndData(STATUS_LOADING, showAppBrandWhenNoMoreData))
            if (recyclerView?.layoutManager is GridLayoutManager) {
                // In a grid the footer spans a whole row; the span is 0 if the count is
                // unavailable.
                setSpanSize(recyclerView?.gridSpanCount ?: 0)
            }
            setActionListener(loadEndListener)
        }
    }

    /**
     * Holds one of ListLoadEndComp's status codes and starts as ready.
     */
    var loadStatus = STATUS_READY


    private var loadMoreListener: ((refreshlayout: DzSmartRefreshLayout) -> Unit)? = null

    fun setDzLoadMoreListener(listener: (refreshlayout: DzSmartRefreshLayout) -> Unit) {
        loadMoreListener = listener
    }


    /**
     * Adapts the library callback so the listener receives this layout typed as
     * DzSmartRefreshLayout.
     */
    fun setDzRefreshListener(listener: (refreshlayout: DzSmartRefreshLayout) -> Unit) {
        super.setOnRefreshListener {
            listener.invoke(this)
        }
    }

    /**
     * 是不是显示显示底部加载组件
     */
    var showFooter: Boolean = true
        get() {
            return field
        }
        set(value) {
            // Turning the footer off also stops load-more and clears any footer; turning it on
            // enables load-more again.
            field = value
            if (field) {
                loadMoreEnabled = true
            } else {
                //关闭不再加载
                loadMoreEnabled = false
                removeFooters()
            }

        }

    /**
     * 没有更多数据时是否显示品牌
     */
    var showAppBrandWhenNoMoreData: Boolean = true
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Only records the request. The parent always receives false, so its built-in footer never
     * activates.
     */
    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        loadMoreEnabled = enabled
        return super.setEnableLoadMore(false)
    }

    companion object {

        private const val TAG = "DzSmartRefreshLayout"

        /**
         * The list counts as full when it can scroll, that is, when range exceeds extent. Range
         * 2400 and extent 2000 leave 400, so the footer is added; equal values add nothing. A null
         * recycler gives null and also adds nothing. The in-progress flag is cleared in every
         * case.
         */
        private fun checkFullAndAddFooter(container: DzSmartRefreshLayout, status: Int) {
            val isFull = kotlin.run {
                val recyclerView = container.recyclerView
                recyclerView?.run {
                    Logger2.instance.log(
                        TAG,
                        "Range  = ${computeVerticalScrollRange()}   Extent = ${computeVerticalScrollExtent()}"
                    )
                    computeVerticalScrollRange() - computeVerticalScrollExtent() > 0
                }
            }
            Logger2.instance.log(TAG, "isFull  = $isFull")
            if (isFull == true) {
                //满屏
                Logger2.instance.log(TAG, "满屏 添加状态为${status}")
                container.recyclerView?.apply {
                    container.loadEndCell.setViewData(
                        LoadEndData(
                            status,
                            container.showAppBrandWhenNoMoreData
                        )
                    )
                    addCell(container.loadEndCell)
                }
            } else {
                Logger2.instance.log(TAG, "不满屏，不添加")
            }
            container.isAddFooterIng = false

        }

        private fun showLoadFail(container: DzSmartRefreshLayout) {
            container.updateFooterStatus(STATUS_LOAD_FAIL)
        }

        /**
         * Writes SmartRefreshLayout's static default, so the value applies to every layout in the
         * process, not just one instance.
         */
        fun setRefreshInitializer(initializer: DefaultRefreshInitializer) {
            sRefreshInitializer = initializer
        }

        fun setHeaderCreator(headerCreator: DefaultRefreshHeaderCreator) {
            sHeaderCreator = headerCreator
        }

    }

    fun finishDzRefresh() {
        finishRefresh()
    }

}
