/*
 * Drives a paged collection list: requestCollectionData sends a cursor to the shelf service, and
 * handleResponse stores the returned pageFlag and hasMore before notifying the listener.
 * deleteCollections posts the removals and, when the server returns userCollections, sends them
 * through handleResponse as a refresh, so paging restarts from that response. The start and error
 * callbacks receive hasCollectionItems, and only a refresh changes it.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.RequestEventCallback
import com.dz.business.base.vm.event.TtsTimbreTheme
import com.dz.business.shelf.network.CollectionItemVo
import com.dz.business.shelf.network.Response1130
import com.dz.business.shelf.network.ShelfService
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil

/**
 * 合集列表页 VM
 * <p>
 * 负责：
 * 1. 分页请求合集列表（服务端 pageFlag 游标）；
 * 2. 批量删除合集（删除成功后承接服务端 {@code userCollections}）；
 * 3. 通过 {@link CollectionListener} 向界面分发业务事件。
 */
class CollectionVM : PageVM<RouteIntent>(), TtsTimbreTheme<CollectionVM.CollectionListener> {

    /** 上一页回传的分页游标；加载更多时作为请求参数。 */
    private var pageFlag: String? = null

    /** 服务端是否还有下一页数据。 */
    private var hasMore = false

    /** 最近一次刷新结果中是否有合集条目；随请求开始与失败回调传给界面。 */
    private var hasCollectionItems = false

    /** 最近一次列表请求是否为刷新。 */
    private var refreshing = false

    /** 是否还存在下一页。 */
    fun isHasMore(): Boolean = hasMore

    /** 上一页回传的分页游标。 */
    fun getPageFlag(): String? = pageFlag

    /** 最近一次列表请求是否为刷新。 */
    fun isRefreshing(): Boolean = refreshing

    /**
     * 写入分页响应：刷新时重新判定是否有合集条目，更新 pageFlag/hasMore，再按刷新或加载更多通知界面。
     */
    private fun handleResponse(isRefresh: Boolean, response: Response1130) {
        if (isRefresh) {
            val list = response.collectionListVos
            // Load-more leaves this flag alone, so an empty later page does not mark the list as
            // empty.
            hasCollectionItems = !list.isNullOrEmpty()
        }
        // Any value other than 1, including null, means there is no next page.
        hasMore = response.hasMore == 1
        pageFlag = response.pageFlag
        if (isRefresh) {
            getEventHandler()?.onRefreshed(response)
        } else {
            getEventHandler()?.onLoadedMore(response)
        }
    }

    /** 请求合集分页列表；isRefresh 为 true 时从首页开始。 */
    fun requestCollectionData(isRefresh: Boolean) {
        refreshing = isRefresh
        // A refresh sends null so the server returns the first page, while load-more sends the
        // stored cursor.
        val pageFlag: String?
        if (isRefresh) {
            pageFlag = null
        } else {
            pageFlag = this.pageFlag
        }
        ShelfService.instance().getCollectionList().setPageFlag(pageFlag)
            .setOnStart {
                // This is the flag from the previous refresh, because the new response has not
                // arrived yet.
                this.getEventHandler()?.onRequestStart(this.hasCollectionItems)
            }
            .setOnSuccess {
                this.getEventHandler()?.onRequestEnd()
                // onRequestEnd fires even when data is null. In that case pageFlag and hasMore
                // stay unchanged and no page callback runs.
                it.data?.let { response -> handleResponse(isRefresh, response) }
            }
            .setOnError {
                this.getEventHandler()?.onRequestError(it, this.hasCollectionItems)
            }
            .execute()
    }

    /** 批量删除合集；成功后按服务端返回的 {@code userCollections} 更新分页状态并通知界面。 */
    fun deleteCollections(deleteCollectionList: List<CollectionItemVo>) {
        ShelfService.instance().postCollections().setCollections(0, deleteCollectionList)
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess { response ->
                statusController.showContent().dispatch()
                // When data exists, onDeleted fires even if userCollections is null, and the
                // paging state is then left as it was.
                response.data?.let { data ->
                    data.userCollections?.let { this.handleResponse(true, it) }
                    getEventHandler()?.onDeleted(deleteCollectionList, data.userCollections)
                }
            }
            .setOnError {
                // A failed delete clears the shared ShelfVM batch flag and only shows a toast. The
                // list is not reloaded.
                ShelfVM.isBatchMode = false
                statusController.showContent().dispatch()
                ToastUtil.show(it.message)
            }
            .execute()
    }

    /**
     * 合集列表事件监听。
     */
    interface CollectionListener : RequestEventCallback {
        /** 刷新成功后回传整页数据。 */
        fun onRefreshed(data: Response1130)

        /** 加载更多成功后回传下一页数据。 */
        fun onLoadedMore(data: Response1130)

        /** 删除合集成功后的通知；data 为服务端返回的 {@code userCollections}。 */
        fun onDeleted(deleteCollectionList: List<CollectionItemVo>, data: Response1130?)
    }

    /**
     * These are process-wide flags shared by all instances, and this class never resets them.
     */
    companion object {
        /** 合集列表是否需要刷新的进程内标记。 */
        var needRefresh = false

        /** 合集列表是否处于编辑(删除)状态。 */
        var hasDeleteButton = false
    }
}
