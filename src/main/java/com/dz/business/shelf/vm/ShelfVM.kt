/*
 * Backs the bookshelf page. It loads the first shelf page by showing any locally cached shelf
 * first, then fetching from the server, merging server and local books, and publishing the result
 * through shelfDataLiveData. Later pages are fetched with a page flag and published unmerged
 * through moreShelfDataLiveData. Every successful fetch or delete passes its response to
 * updatePagingState, so pageFlag and hasMore always reflect the latest response. Batch deletes
 * report back through ShelfDeleteListener and toggle a companion-level flag that is shared by
 * every ShelfVM instance.
 */
package com.dz.business.shelf.vm

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.EventHandler
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfService
import com.dz.business.shelf.ui.component.BookCoverContract
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kv.BaseKv
import livedata.CommonLiveData
import app.viewfactory.isSubclassOf
import shelf.data.ShelfKVStore

/**
 * Being an EventHandler of ShelfDeleteListener lets getEventCallback() return the page's listener
 * for error and delete results.
 */
class ShelfVM : PageVM<RouteIntent>(), EventHandler<ShelfVM.ShelfDeleteListener> {
    // 1. 静态属性
    companion object {
        // 1.批量删除状态
        private var deleting = false
        /**
         * Reads the companion flag, which is process-wide, unlike the per-instance isDeleting
         * field below.
         */
        fun isDeleting(): Boolean {
            return deleting
        }

        fun setDeleting(deleting: Boolean) {
            ShelfVM.deleting = deleting
        }

        // 2.批量管理状态
        var isBatchMode = false
    }

    var coverBitmap: Bitmap? = null

    var loading = false

    // 书架分页参数
    var pageFlag: String? = null
    var lastPageFlag: String? = null

    /**
     * Holds an elapsedRealtime value in milliseconds, set by loadShelfData and compared in
     * checkShelfChange.
     */
    var lastFetchTime = 0L
    var refreshing = false

    // 打开营销书籍后置位, 下次回到书架时参与书架变化检查
    var isDeleting = false

    // 是否还有更多
    var hasMore = false
        /**
         * Only updatePagingState can change this.
         */
        private set

    /**
     * A null response clears pageFlag and makes hasMore false. hasMore is true only when the
     * server sends exactly 1, so 0 or null both give false.
     */
    fun updatePagingState(resp: ShelfBean?) {
        pageFlag = resp?.pageFlag
        hasMore = resp?.hasMore == 1
    }


    val shelfDataLiveData = CommonLiveData<ShelfBean>()
    /**
     * Holds each appended page as the server returned it, without the local merge that the first
     * page gets.
     */
    val moreShelfDataLiveData = CommonLiveData<ShelfBean>()

    var location: IntArray = IntArray(2)

    // 书架当前页的书籍列表
    var shelfBooks: MutableList<ShelfBookInfo> = mutableListOf()

    var page = 1

    // 加载更多带分页参数
    fun loadMoreShelfData(pageFlag: String) {
        // Success advances the paging state, so the next call can pass the new pageFlag. Errors
        // report true as the second flag.
        ShelfService.instance.fetchShelf().setTag(getUiTag())
            .setParams(pageFlag)
            .setOnStart {
            }.setOnSuccess { resp: HttpResponseModel<ShelfBean> ->
                updatePagingState(resp.data)
                moreShelfDataLiveData.value = resp.data
            }.setOnError {
                getEventCallback()?.onLoadError(it, true)
            }.execute()
    }

    fun checkShelfChange(
        needUploadLocalBooks: Boolean,
        hasLocalBooks: Boolean,
        block: ((Boolean) -> Unit)
    ) {
        val currentTime = SystemClock.elapsedRealtime() //当前时间
        // The limit is 60,000 ms. For example, a last fetch at 100,000 and a current time of
        // 170,000 gives 70,000, which triggers a refresh. The block is only ever invoked with
        // true; if no condition holds, it is not called.
        if (currentTime - lastFetchTime > 1 * 60 * 1000) {          //判断时间差距如果大于1分钟刷新一遍
            block.invoke(true)
            Logger2.info("checkNeedRefreshShelf", "needUploadBookList ：大于1分钟")
        } else if (needUploadLocalBooks && !hasLocalBooks) {
            block.invoke(true)
        }
    }

    fun loadShelfData(isRefresh: Boolean) {
        refreshing = isRefresh
        // The timestamp is set before the request, so a failed load also restarts the one-minute
        // window.
        lastFetchTime = SystemClock.elapsedRealtime()
        var localShelfBean: ShelfBean? = null
        viewModelScope.launch {
            // The cache is read on the IO dispatcher and then assigned on viewModelScope's main
            // dispatcher. This happens only on non-refresh loads.
            if (!isRefresh) {
                localShelfBean =
                    withContext(Dispatchers.IO) {
                        //读取本地书架数据
                        ShelfDataUtil.getLocalShelfData()
                    }
                //如果本地有数据，加载
                localShelfBean?.let {
                    shelfDataLiveData.value = it
                }
            }
            ShelfService.instance.fetchShelf()
                .setTag(getUiTag())
                .setParams("")
                .setOnStart {
                    // The delayed loading status appears only when no cached shelf was shown, so
                    // cached content is not covered.
                    if (!isRefresh && localShelfBean == null) {
                        statusController.showWithDelay().dispatch()
                    }
                }
                .setOnSuccess(
                ) { resp: HttpResponseModel<ShelfBean> ->
                    val data = resp.data
                    // A null body still reaches showContent below.
                    if (data != null) {
                        updatePagingState(resp.data)

                        //1.设置章节阀值
                        val limitChapterNum = data.limitChapterNum
                        limitChapterNum?.let {
                            // The server threshold is persisted first, then read back from the
                            // store into ShelfBookInfo.
                            ShelfKVStore.limitChapterNum = it.toInt()
                            ShelfBookInfo.setLimitChapterNum(ShelfKVStore.limitChapterNum)
                        }
                        //服务端 + 本地合并
                        ShelfDataUtil.mergeServerLocalBooks(data) { newData ->
                            shelfDataLiveData.value = newData
                            BaseKv.hasSyncOVBooks = true
                        }

                        //2.保存最大书架数量
                        ShelfDataUtil.setMaxShelfSize(data.limitNum ?: 27)
                    }
                    statusController.showContent().dispatch()
                }.setOnError { error ->
                    getEventCallback()?.onLoadError(error, shelfDataLiveData.value != null)
                }
                .execute()
        }
    }

    interface ShelfDeleteListener : EventCallback {
        fun onLoadStart()

        fun onShelfLoaded(
            deleteBooks: List<ShelfRequestBook>,
            data: ShelfBean,
            replaceType: Int
        )

        fun onLoadingChanged(isDeleting: Boolean)

        fun onLoadError(e: RequestException, isDeleting: Boolean)
    }

    fun deleteBooks(
        deleteType: Int,
        transmitFlag: Int,
        books: List<ShelfRequestBook>,
        bookshelfLeaveNum: Int,
        pageFlag: String?
    ) {
        ShelfService.instance.getShelfInfo().setTag(getUiTag())
            .setParams(
                type = deleteType,
                refuseRecommend = transmitFlag,
                bookList = books,
                bookshelfLeaveNum = bookshelfLeaveNum,
                pageFlag = pageFlag

            ).setOnStart {
                // The shared flag stays set until the request succeeds or fails; both paths clear
                // it.
                setDeleting(true)
                statusController.showWithDelay().dispatch()
            }.setOnSuccess { resp: HttpResponseModel<ShelfBean> ->
                setDeleting(false)
                statusController.showContent().dispatch()
                // Paging is updated from the shelf that remains after deletion.
                resp.data?.let {
                    updatePagingState(it)
                    // 服务端剩余的书与本地合并: 删掉的书在本地标为未加入书架
                    ShelfDataUtil.mergeServerLocalBooks(it) { data ->
                        getEventCallback()?.onShelfLoaded(
                            books,
                            data,
                            data.replaceType ?: 1
                        )
                    }
                }
            }.setOnError {
                setDeleting(false)
                statusController.showContent().dispatch()
                // Errors only show a toast; the listener is not called.
                ToastUtil.show(it.message)
            }.execute()
    }


    /**
     * 更新书架当前页的书籍列表
     */
    fun updateShelfBooks(bookLists: List<RecyclerCell<*>>?) {
        // The list is rebuilt from scratch. A null input leaves it empty, and the empty list is
        // still passed on.
        shelfBooks.clear()
        bookLists?.forEachIndexed { _, dzRecyclerViewCell ->
            val viewCls = dzRecyclerViewCell.viewClass
            // Only cells rendered by a BookCoverContract view are kept, and their viewData is cast
            // to ShelfBookInfo.
            if (viewCls.isSubclassOf(BookCoverContract::class.java)) {
                shelfBooks.add(dzRecyclerViewCell.viewData as ShelfBookInfo)
            }
        }
        // The same mutable list instance is handed over.
        ShelfDataUtil.refreshShelfBooks(shelfBooks)
    }
}
