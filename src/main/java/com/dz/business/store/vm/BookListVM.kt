/*
 * Loads a paged book list for the collection id in the route intent and tags each book with
 * tracking data. loadBooks sends the saved page cursor, publishes page-level data only for the
 * CREATE scene and publishes every page's books into bookListData together with the scene and a
 * has-more flag. pageFlag and itemCount carry state between calls, and any scene other than LOAD
 * resets both so the next request starts over.
 */
package com.dz.business.store.vm

import com.dz.business.base.store.intent.BookListIntent
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.TtsTimbreTheme
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import app.store.listener.StoreSceneListener
import livedata.CommonLiveData

/**
 * <p>书籍列表VM</p >
 */
class BookListVM : PageVM<BookListIntent>(), TtsTimbreTheme<StoreSceneListener> {
    /**
     * 数据, 用于页面变量
     */
    val pageData = CommonLiveData<StoreRequest1126Data>()

    /**
     * 书籍列表数据
     */
    val bookListData = CommonLiveData<BookListData<MutableList<StoreBookListDetailItem>?>>()
    /**
     * Cursor returned by the last successful response; it is sent with the next request and is
     * empty when starting over.
     */
    private var pageFlag: String = ""
    /**
     * Books already tagged across earlier pages, used as the position offset; for example, after a
     * first page of 20 books, the next LOAD page starts at position 20.
     */
    private var itemCount: Int = 0

    fun loadBooks(pScene: PageSceneEnum) {
        if (pScene != PageSceneEnum.LOAD) {
            pageFlag = ""
            itemCount = 0
        }
        StoreNetWork.get().getStoreHomeData()
            .setCollectionId(nullToEmpty(getRouteIntent()?.collectionId))
            .setPageFlag(pageFlag)
            .setOnStart {
                getEventHandler()?.onSceneEnter(pScene)
            }
            .setOnSuccess {
                it.data?.let { data ->
                    pageFlag = nullToEmpty(data.pageFlag)
                    // Page-level data is taken only from the first load, so later pages or
                    // refreshes never replace it.
                    if (pScene == PageSceneEnum.CREATE) {
                        pageData.value = data
                    }
                    bookListData.value =
                        BookListData(
                            pScene,
                            data.hasMore == 1,
                            data.books?.filterNotNull()?.toMutableList()
                        )
                    // Positions count only non-null books, matching the list published above.
                    data.books?.filterNotNull()?.let { books ->
                        books.forEachIndexed { index, item ->
                            attachSourceNode(itemCount + index, item)
                        }
                        itemCount += books.size
                    }
                }
                // Runs after every successful response, even when it has no data.
                getEventHandler()?.onSceneRefresh(pScene)
            }.setOnError { e ->
                getEventHandler()?.onRequestError(e, pScene)
            }.execute()

    }

    /**
     * Carries the scene that produced the page so observers can tell a first load or refresh from
     * an appended page.
     */
    data class BookListData<T>(
        val refresh: PageSceneEnum,
        val hasMore: Boolean,
        val data: T
    )

    /**
     * Channel and column fields come from the route intent's source node, and content fields come
     * from the book. Missing values become empty strings, and contentPos is the book's position
     * across all loaded pages.
     */
    private fun attachSourceNode(index: Int, item: StoreBookListDetailItem) {
        val sourceNode = SourceNode().apply {
            origin = nullToEmpty(getRouteIntent()?.sourceNode()?.origin)
            channelId = nullToEmpty(getRouteIntent()?.sourceNode()?.channelId)
            channelPos = nullToEmpty(getRouteIntent()?.sourceNode()?.channelPos)
            channelName = nullToEmpty(getRouteIntent()?.sourceNode()?.channelName)
            columnId = nullToEmpty(getRouteIntent()?.sourceNode()?.columnId)
            columnPos = nullToEmpty(getRouteIntent()?.sourceNode()?.columnPos)
            columnName = nullToEmpty(getRouteIntent()?.sourceNode()?.columnName)
            contentId = nullToEmpty(item.bookId)
            contentPos = "$index"
            contentName = nullToEmpty(item.bookName)
            logId = item.bigDataDotInfoVo?.logId ?: ""
            expId = item.bigDataDotInfoVo?.expId ?: ""
            strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
        }
        item.sourceNode = sourceNode
    }
}
