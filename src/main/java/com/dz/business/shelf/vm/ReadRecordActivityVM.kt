/*
 * Loads reading records page by page and deletes them in bulk. loadRecords aborts the earlier
 * request and sends a null cursor for a first page or the stored pageFlag for load-more. On
 * success it stores the new cursor and hasMore, copies the edit mode onto each item, and publishes
 * to one of two LiveData streams. deleteRecords sets loading while it runs and, after a confirmed
 * delete, reloads the first page. A first-page success with data, a first-page error or a failed
 * delete clears loading again.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.TtsTimbreTheme
import com.dz.business.base.vm.event.UIEventCallback
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.network.ReadRecordRequest
import com.dz.business.shelf.network.ShelfService
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import livedata.CommonLiveData

/**
 * 阅读记录列表页 VM
 * <p>
 * 负责：
 * 1. 分页加载（使用服务端 pageFlag 游标）；
 * 2. 批量删除（删除成功后重新拉取列表）；
 * 3. 通过 {@link ReadRecordListener} 向界面分发事件。
 */
class ReadRecordActivityVM : PageVM<RouteIntent>(), TtsTimbreTheme<ReadRecordActivityVM.ReadRecordListener> {

    /** 首屏列表数据。 */
    private val recordsLiveData = CommonLiveData<List<UserReadRecordVo>>()

    /** 加载更多数据；与首屏数据通道分离，避免加载更多覆盖整页列表。 */
    private val moreRecordsLiveData = CommonLiveData<List<UserReadRecordVo>>()

    /** 上一页回传游标；加载更多时作为请求参数。 */
    private var pageFlag: String? = null

    /** 是否还存在服务端下一页数据。 */
    private var hasMore = false

    /** 批量编辑模式开关；加载到的列表项会同步该状态。 */
    private var editMode = false

    /** 删除或首屏加载进行中的标记。 */
    private var loading = false

    /** 最近一次分页请求，再次请求前会先取消。 */
    private var pendingRequest: ReadRecordRequest? = null

    /**
     * 是否处于批量编辑模式。
     */
    fun isEditMode(): Boolean = editMode

    /**
     * 设置批量编辑模式开关。
     */
    fun setEditMode(value: Boolean) {
        editMode = value
    }

    /**
     * 设置加载中状态。
     */
    fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Is loading.
     */
    fun isLoading(): Boolean = loading

    /**
     * 是否还有下一页数据。
     */
    fun isHasMore(): Boolean = hasMore

    /**
     * 标记是否还有下一页；加载成功后由 {@link #loadRecords(boolean, boolean)} 内部写回。
     */
    fun setHasMore(value: Boolean) {
        hasMore = value
    }

    /**
     * 首屏列表数据源。
     */
    fun getRecordsLiveData(): CommonLiveData<List<UserReadRecordVo>> = recordsLiveData

    /**
     * Receives only load-more pages, while recordsLiveData receives first-page results.
     */
    fun getMoreRecordsLiveData(): CommonLiveData<List<UserReadRecordVo>> = moreRecordsLiveData

    /**
     * 按当前游标加载下一页。
     */
    fun loadMoreRecords() {
        loadRecords(true, false)
    }

    /**
     * 从首页重新加载；isShowUI 为 true 时显示加载状态。
     */
    fun reloadRecords(isShowUI: Boolean? = true) {
        // A null isShowUI counts as false, so only an explicit true shows the loading status.
        loadRecords(false, isShowUI == true)
    }

    /**
     * 加载阅读记录列表。
     *
     * @param isLoadMore 是否加载下一页
     * @param isShowLoading 非加载更多时是否显示加载状态
     */
    fun loadRecords(isLoadMore: Boolean, isShowLoading: Boolean) {
        pendingRequest?.abort()
        val flag = if (isLoadMore) this.pageFlag else null
        val request = ShelfService.instance().readRecord().setPageFlag(flag)
            .setOnStart {
                // Load-more never shows the full-page loading status.
                if (!isLoadMore && isShowLoading) {
                    statusController.showWithDelay().dispatch()
                }
            }
            .setOnSuccess {
                // showContent runs on every first-page success, even when data is null.
                if (!isLoadMore) {
                    statusController.showContent().dispatch()
                }
                // If data is null, the cursor, hasMore and both streams stay unchanged, and
                // loading is not cleared.
                it.data?.let { responseData: ReadRecordBean ->
                    pageFlag = responseData.pageFlag
                    // Any hasMore other than 1, including null, means there is no next page.
                    setHasMore(responseData.hasMore == 1)
                    // Each item takes the edit mode current when the response arrives, not the
                    // mode from when the request was sent.
                    responseData.userReadRecordVos?.forEach { item: UserReadRecordVo ->
                        item.editMode = this.isEditMode()
                    }
                    if (isLoadMore) {
                        moreRecordsLiveData.value = responseData.userReadRecordVos
                    } else {
                        recordsLiveData.value = responseData.userReadRecordVos
                        setLoading(false)
                    }
                }
            }
            .setOnError { error: RequestException ->
                getEventHandler()?.onLoadFinished(isLoadMore)
                if (isLoadMore) {
                    // 加载更多失败只弹提示，不切全页 Status。
                    ToastUtil.show(error.message)
                } else {
                    // A failed first-page load switches the page to the error status and clears
                    // loading. onLoadFinished fires only on failure, for both kinds of load.
                    statusController.showError(error).dispatch()
                    setLoading(false)
                }
            }
        // The request is stored before execute so the next loadRecords call can abort it.
        pendingRequest = request
        request.execute()
    }

    /**
     * 批量删除选中列表项；期间锁定 loading，删除成功后重新拉取。
     */
    fun deleteRecords(deleteItems: List<UserReadRecordVo>) {
        // Items with a null bookId are skipped, so the request may carry fewer ids than items, or
        // none at all.
        val ids = mutableListOf<String>()
        deleteItems.forEach { item ->
            item.bookId?.let { bookId: String -> ids.add(bookId) }
        }
        ShelfService.instance().deleteReadRecord().setBookIdList(ids)
            .setOnStart {
                statusController.showWithDelay().dispatch()
                setLoading(true)
            }
            .setOnSuccess {
                statusController.showContent().dispatch()
                // Only isDelete == 1 counts as success. Null data or any other value shows a
                // failure toast and releases loading.
                val success = it.data?.isDelete == 1
                if (!success) {
                    ToastUtil.show("删除失败")
                    setLoading(false)
                    return@setOnSuccess
                }
                // loading stays true until the reloaded first page succeeds with data or fails.
                reloadRecords(true)
            }
            .setOnError { error: RequestException ->
                statusController.showContent().dispatch()
                ToastUtil.show(error.message)
                setLoading(false)
            }
            .execute()
    }

    /**
     * 阅读记录事件监听。
     */
    interface ReadRecordListener : UIEventCallback {
        /**
         * 列表请求失败时回调。
         */
        fun onLoadFinished(isLoadMore: Boolean)
    }
}
