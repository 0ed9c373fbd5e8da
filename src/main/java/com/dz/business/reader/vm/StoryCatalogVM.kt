/*
 * Loads the short-story catalog for a page and builds tracking nodes for its books. getData first
 * reuses the response cached on the current StoryReadSessionManager session and requests the
 * network only when nothing is cached. A good network result is published to the LiveData, written
 * back to the session and reflected in the page status. buildSourceNode reads whatever response
 * the LiveData holds at call time, so nodes built before data arrives get the recommendation
 * channel.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.R
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.base.utils.dp
import livedata.CommonLiveData

class StoryCatalogVM : PageVM<StoryCatalogIntent>() {
    private val responseLiveData: CommonLiveData<Response1309> = CommonLiveData()
    val _responseLiveData: CommonLiveData<Response1309>
        get() = responseLiveData

    /**
     * 构建sourceNode
     */
    fun buildSourceNode(storyBookItemBean: StoryBookItemBean): SourceNode {
        val node = SourceNode()
        node.origin = "short_catalog"

        // A missing response or an empty id, e.g. id "", selects the recommendation channel "tj";
        // any non-empty id marks an operated collection.
        if (responseLiveData.value?.id.isNullOrEmpty()) {
            node.channelId = "tj"
            node.channelName = "大数据推荐"
        } else {
            node.channelId = "yyhj"
            node.channelName = "运营合集"
        }

        // With no response loaded, the nullable toString produces the text "null" rather than an
        // empty string.
        node.columnId = responseLiveData.value?.id.toString()
        node.columnName = responseLiveData.value?.name.toString()

        node.contentId = storyBookItemBean.bookId ?: ""
        node.contentName = storyBookItemBean.bookName ?: ""
        node.contentPos = storyBookItemBean.index.toString()
        node.contentType = "reader"

        StoryReadSessionManager.session?.config?.bigDataDotInfoVo?.let {
            node.logId = it.logId ?: ""
            node.expId = it.expId ?: ""
            node.strategyId = it.strategyId ?: ""
            node.strategyName = it.strategyName ?: ""
        }

        return node
    }

    fun getData() {
        // Serving the session cache skips the request and leaves the page status untouched.
        val cacheData = StoryReadSessionManager.session?.responseData
        if (cacheData != null) {
            responseLiveData.value = cacheData
            return
        }

        ReaderNetwork.shared.getOrderStatus()
            .setBookListParams(
                StoryReadSessionManager.session?.config?.contents,
                StoryReadSessionManager.session?.config?.id,
                StoryReadSessionManager.session?.currentBook?.bookId
            )
            .setOnStart {
                // Puts the page in its content state as soon as the request starts.
                statusController
                    .showContent()
                    .dispatch()

            }
            .setOnSuccess {
                // Only a code of 0 with at least one content entry counts as data; anything else,
                // including a null body, falls to the empty state.
                if (it.data?.code == 0 && !it.data?.contents.isNullOrEmpty()) {
                    it.data?.apply {
                        _responseLiveData.value = this
                        // Caching into the session lets later getData calls here and in
                        // StoryCollapseVM skip the network.
                        StoryReadSessionManager.session?.updateResponseData(this)
                        statusController
                            .showContent()
                            .dispatch()
                    }

                } else {
                    statusController
                        .showEmpty()
                        .setOffset(10.dp)
                        .setSubtitle("暂无数据,请稍后再试~")
                        .dispatch()
                }
            }
            .setOnError {
                statusController
                    .showError(it)
                    .setOffset(10.dp)
                    .setImageOverride(if (ReaderConfigHelper.isNightMode()) R.drawable.bbase_ic_net_error_dark else R.drawable.bbase_ic_net_error)
                    .dispatch()

            }
            .execute()

    }
}
