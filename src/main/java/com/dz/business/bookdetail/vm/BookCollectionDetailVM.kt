/*
 * Loads a book collection's detail from the network, keeps it in a live-data holder the page
 * observes, and moves the page's status view through loading, empty, error and content states. It
 * also builds tracking source nodes for the collection and its catalog items. Call
 * getBookDetailInfo first: until it stores data, getFirstBookId gives null and buildSourceNode
 * writes the text "null" for the column id and name.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.network.BookDetailNetWork
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import livedata.CommonLiveData

class BookCollectionDetailVM : PageVM<BookCollectionDetailIntent>() {

    private val collectionDetail = CommonLiveData<BookCollectionDetailData>()

    //返回第一本书籍的ID
    fun getFirstBookId(): String? {
       // Data is stored only when contents is non-empty, so once loaded the first entry exists;
       // before loading this gives null.
       return  collectionDetail.value?.contents?.get(0)?.bookId
    }

    fun getCollectionDetail(): CommonLiveData<BookCollectionDetailData> {
        return collectionDetail
    }

    fun getTrackJson(): String? {
        // Marks the route's source node as reader content before serialising it; gives null when
        // there is no route intent or node.
        return  getRouteIntent()?.sourceNode()?.also { it.contentType = "reader" }?.toJson()
    }

    fun buildSourceNode(item: CollectionCatalogItemData): SourceNode {
        val sourceNode = SourceNode()
        sourceNode.origin = "short_collection_detail"
        // Kotlin's toString on a null receiver gives "null", so with no loaded detail the column
        // id reads "null".
        sourceNode.columnId = collectionDetail.value?.id.toString()
        sourceNode.columnName = collectionDetail.value?.name.toString()
        sourceNode.contentId = item.bookId ?: ""
        sourceNode.contentName = item.bookName ?: ""
        // The catalog position is sent as text, so index 3 becomes "3".
        sourceNode.contentPos = item.index.toString()
        sourceNode.contentType = "reader"
        return sourceNode
    }

    fun getBookDetailInfo(bookId: String?) {
        BookDetailNetWork.instance.fetchReviewList().withId(bookId).setOnStart {
            // The loading state appears with a delay, so a fast reply may never show it.
            statusController.showWithDelay().dispatch()
        }.setOnSuccess {
            // A non-zero code or empty contents shows the empty state and stores nothing, so any
            // earlier value stays in the holder.
            if (it.data?.code != 0 || it.data?.contents.isNullOrEmpty()) {
                statusController.showEmpty().setSubtitle("暂无数据,请稍后再试~")
                    .dispatch()
                return@setOnSuccess
            }
            it.data?.let { data ->
                collectionDetail.value = data
                // With the data in, showContent posts state 4, which ends the loading: the status
                // view hides and the page renders the observed value.
                statusController.showContent().dispatch()
            }
        }.setOnError {
            statusController.showError(it).dispatch()
        }.execute()
    }
}
