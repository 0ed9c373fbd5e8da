/*
 * Supplies the short-story list for a collapsed card component and builds tracking nodes for its
 * books. It shares the response cached on the StoryReadSessionManager session with StoryCatalogVM:
 * getData serves that cache when present and otherwise requests the list, caching only a
 * successful result. Unlike the catalog page it reports no status, so failures and empty results
 * leave the LiveData as it was.
 */
package com.dz.business.reader.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import livedata.ValueLiveData

class StoryCollapseVM : ComponentVM() {
    val collapseLiveData: ValueLiveData<Response1309> = ValueLiveData()
    val _collapseLiveData: ValueLiveData<Response1309>
        get() = collapseLiveData

    fun getData() {
        Logger2.d("StoryCollapseVM", "getData")
        val cacheData = StoryReadSessionManager.session?.responseData
        if (cacheData != null) {
            collapseLiveData.value = cacheData
            Logger2.d("StoryCollapseVM", "getData return cacheData")
            return
        }

        ReaderNetwork.shared.getOrderStatus()
            .setBookListParams(
                StoryReadSessionManager.session?.config?.contents,
                StoryReadSessionManager.session?.config?.id,
                StoryReadSessionManager.session?.currentBook?.bookId
            )
            .setOnStart {
            }
            .setOnSuccess {
                // Success needs code 0 and non-empty contents; other results, like network errors,
                // publish and cache nothing, so a later getData tries again.
                if (it.data?.code == 0 && !it.data?.contents.isNullOrEmpty()) {
                    it.data?.apply {
                        _collapseLiveData.value = this
                        StoryReadSessionManager.session?.updateResponseData(this)
                    }

                }
            }
            .setOnError {
            }
            .execute()
    }

    fun buildSourceNode(storyBookItemBean: StoryBookItemBean): SourceNode {
        val node = SourceNode()
        node.origin = "short_card"
        // A null response or empty id picks the recommendation channel "tj"; a non-empty id picks
        // the operated collection "yyhj".
        if (collapseLiveData.value?.id.isNullOrEmpty()) {
            node.channelId = "tj"
            node.channelName = "大数据推荐"
        } else {
            node.channelId = "yyhj"
            node.channelName = "运营合集"
        }
        node.columnId = collapseLiveData.value?.id.toString()
        node.columnName = collapseLiveData.value?.name.toString()

        node.contentId = storyBookItemBean.bookId ?: ""
        node.contentName = storyBookItemBean.bookName ?: ""
        node.contentPos = storyBookItemBean.index.toString()
        node.contentType = "reader"

        // Trace fields are filled only when the session config carries them; null fields become
        // empty strings.
        StoryReadSessionManager.session?.config?.bigDataDotInfoVo?.let {
            node.logId = it.logId ?: ""
            node.expId = it.expId ?: ""
            node.strategyId = it.strategyId ?: ""
            node.strategyName = it.strategyName ?: ""
        }
        return node
    }
}
