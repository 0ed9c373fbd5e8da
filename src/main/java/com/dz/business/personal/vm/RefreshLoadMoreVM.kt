/*
 * Base for paged lists that reload from a first page or append the next page from a server
 * request. refresh and loadMore both go through getDataFromServer, which aborts the previous
 * request, sets the page, adds page and pageFlag parameters to the subclass's request and executes
 * it. On success onDataLoaded clears items for the first page, appends transformData's result and
 * updates hasMore, pageFlag and the LiveData states. On error a load-more page increment is rolled
 * back, and an error state is posted only when nothing is loaded yet.
 */
package com.dz.business.personal.vm

import com.dz.foundation.network.DataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.base.RefreshLoadMoreBean
import com.dz.business.personal.base.RefreshLoadMoreChildBean
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import androidx.lifecycle.MutableLiveData
import app.params.putInt
import app.params.putString

abstract class RefreshLoadMoreVM<PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    PageVM<RouteIntent>() {
    //加载状态
    val loadMoreState = MutableLiveData<Int>()

    //加载状态
    var loadingState: MutableLiveData<Int> = MutableLiveData()

    //错误提示
    var toastMessage: MutableLiveData<String> = MutableLiveData()

    //页码
    private var page: Int = 1

    //设置首页
    abstract fun getFirstPage(): Int

    private var pageFlag: String? = ""

    //是否有下一页
    var hasMore: Boolean = false
        private set

    var currentList: List<CB>? = null
        private set


    val items: MutableList<CB> = mutableListOf()

    private var request: DataRequest<HttpResponseModel<PB>>? = null

    //请求错误
    var requestError: RequestException? = null


    fun refresh() {
        getDataFromServer(true)
    }

    //加载更多
    fun loadMore() {
        getDataFromServer(false)
    }

    //加载页面
    fun getDataFromServer(refresh: Boolean, isFistPage: Boolean = false) {
        // Only one request is kept; the previous one is aborted before a new one is built.
        request?.abort()

        //页码相加
        page = if (refresh) getFirstPage() else page + 1
        val requestPage = page

        request = createRequest()
            .putInt("page", page)
            .putString("pageFlag", pageFlag ?: "")
            .setOnSuccess {
                var data = it.data
                if (data != null) {
                    // loadingState codes set in this class: 1 data received, 3 empty, 4 error with
                    // no items.
                    loadingState.value = 1
                    onDataLoaded(data)
                } else {
                    loadingState.value = 3
                }
            }
            .setOnError {
                // A failed load-more undoes its increment so the next loadMore asks for the same
                // page again: page 3 fails, page goes back to 2, the next loadMore requests 3.
                if (!refresh && page == requestPage) page = requestPage - 1
                if (items.isEmpty()) {
                    requestError = it
                    loadingState.value = 4
                }
                toastMessage.value = it.message
            }
        request!!.execute()

        if (isFistPage) {
            statusController.showWithDelay().dispatch()
        }
    }

    fun onDataLoaded(data: PB) {
        hasMore = data.hasMore == 1

        pageFlag = data.pageFlag
        // Only a first-page response replaces existing items; later pages append to them.
        if (page == getFirstPage()) {
            items.clear()
        }

        currentList = this.transformData(data)

        currentList?.apply {
            items.addAll(this)
        }

        if (items.isEmpty()) {
            loadingState.value = 3
        }

        // loadMoreState is 1 after a later page and 0 after the first page.
        if (page > getFirstPage()) {
            loadMoreState.value = 1
        } else if (page == getFirstPage()) {
            loadMoreState.value = 0

        }
    }

    abstract fun createRequest(): DataRequest<HttpResponseModel<PB>>

    abstract fun transformData(data: PB): List<CB>?
    fun refreshWithLoading() {
        getDataFromServer(true, true)
    }

    companion object

}
