/*
 * Holds the state of one multi-book reading session. At construction, the book order from the
 * config is built into bookCache; responseData holds the book items and currentBook the selected
 * node. responseData must be set through updateResponseData before preloading, because every
 * status and content update looks items up there and silently skips ids it lacks.
 * preloadNeighborsIfNeeded collects nearby books that still lack content and sends one request for
 * them, aborting any earlier one. The request's start, error and success handlers write dataStatus
 * and content into the items and report each item to the registered listener.
 */
package com.dz.business.reader.shortstory.presenter

import app.reader.request.BookIdsRequest

import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.data.StoryBookPreviewContent
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess

import java.util.UUID

/**
 * StoryBooksReadSession 是多书阅读链路的业务会话中心。
 *
 * 它管理三类对象的协同关系：
 * 1) 传入的 [StoryReadSessionConfig]（初始链路内容）；
 * 2) 本地 [StoryBookChain] 维护的本地链表拓扑（双向关系）；
 * 3) 运行态数据模型 [responseData]（书籍明细）。
 */
class StoryBooksReadSession(val config: StoryReadSessionConfig) {

    private val sessionId = "${UUID.randomUUID()}_${describeObject(this)}"
    /**
     * Keeps the request in flight so that a newer preload can abort it; the end handler clears it.
     */
    private var pendingRequest:BookIdsRequest?=null

    //根据传递过来的书籍，按照顺序，构建一份本地双向链表
    val bookCache = StoryBookChain()
    var responseData: Response1309? = null
        private set

    //当前选中的书籍节点
    var currentBook: StoryBookNode? = null
        private set
    /**
     * Only one listener is kept, so registering again replaces the previous one.
     */
    private var listener: StoryBookCallback? = null
    private var detailOpened = false

    init {
        addInitialContents(config)
    }

    fun updateResponseData(data: Response1309) {
        responseData = data
    }

    fun registerListener(listener: StoryBookCallback) {
        this.listener = listener
    }

    fun selectBook(bookId: String) {
        currentBook = bookCache.findNode(bookId)
    }

    /**
     * 通知UI层状态
     */
    private fun markLoading(bookIds: List<String>) {
        bookIds.forEach { bookId ->
            val bookItem = responseData?.findBookItem(bookId) ?: return@forEach
            bookItem.dataStatus = StoryBookItemBean.STATUS_LOADING
            listener?.onBookReady(bookItem)
        }
    }

    // -----------------------------------------------------
    // 自动预加载
    // -----------------------------------------------------
    fun preloadNeighborsIfNeeded(curBookId: String) {
        // 收集当前书及其相邻书籍中尚未有内容的书籍，统一请求
        val targetIds = mutableListOf<String>()
        // Example: with the chain A-B-C-D and C current, the candidates are D, C, B and A in that
        // order; any candidate whose item already has content, or has no item, is dropped.
        val currentNode = bookCache.findNode(curBookId)
        addIfMissingContent(targetIds, currentNode?.next)
        addIfMissingContent(targetIds, currentNode)
        addIfMissingContent(targetIds, currentNode?.prev)
        addIfMissingContent(targetIds, currentNode?.prev?.prev)
        loadPreviewContent(targetIds)
    }

    private fun addIfMissingContent(targetIds: MutableList<String>, node: StoryBookNode?) {
        val bookId = node?.bookId ?: return
        val item = responseData?.findBookItem(bookId) ?: return
        if (item.content.isNullOrEmpty()) targetIds.add(bookId)
    }

    // -----------------------------------------------------
    // 1319 拉取预览内容
    // -----------------------------------------------------
    private fun loadPreviewContent(bookIds: List<String>) {
        if (bookIds.isEmpty()) return
        // 如果已经有请求在进行，先中断它
        pendingRequest?.abort()//中断请求
        pendingRequest=null
        val request = ReaderNetwork.shared.getUserInfo()
        request
            .setBookIds(bookIds)
            .setOnStart{
                markLoading(bookIds)
            }
            .setOnError {
                markError(bookIds, it)
            }
            .setOnEnd{
                pendingRequest = null
            }
            .setOnSuccess { resp ->
                resp.data?.let { data ->
                    data.contents?.let { applyPreviewContent(it) }
                }
            }.execute()
        pendingRequest = request
    }

    private fun applyPreviewContent(contents: List<StoryBookPreviewContent>) {
        contents.forEach { content ->
            val bookId = content.bookId ?: return@forEach
            // Each matched item is marked successful and takes the returned text, even when that
            // text is null; contents for ids outside responseData are ignored.
            val bookItem = responseData?.findBookItem(bookId) ?: return@forEach
            bookItem.dataStatus = StoryBookItemBean.STATUS_SUCCESS
            bookItem.content = content.content
            listener?.onBookLoaded(bookItem)
        }
    }

    private fun markError(bookIds: List<String>, error: Throwable) {
        bookIds.forEach { bookId ->
            val bookItem = responseData?.findBookItem(bookId) ?: return@forEach
            bookItem.dataStatus = StoryBookItemBean.STATUS_FAIL
            listener?.onBookLoadFailed(bookItem, error)
        }
    }

    private fun addInitialContents(config: StoryReadSessionConfig) {
        val initContents = config.contents
        if (initContents != null) {
            bookCache.buildChain(initContents)
        }
    }

    private fun describeObject(obj: Any): String {
        // 返回 ClassName@HexCode 格式
        return "${obj.javaClass.name}@${System.identityHashCode(obj).toString(16)}"
    }

    /**
     * After release, any later status callback finds no items and changes nothing, because
     * responseData is null.
     */
    fun release() {
        bookCache.clear()
        responseData = null
    }

    /**
     * 打开书籍详情界面
     */
    fun openBookDetail(scene: String, routeSource: String?) {
        detailOpened = true
        val id = config.id
        val contents = config.contents
        val currentBookId = currentBook?.bookId

        // The detail page gets the config's id and the current book's id, which is null if
        // selectBook was never called.
        BookDetailMR.get().bookCollectionDetail().apply {
            this.id = id
            this.currentBookId = currentBookId
            this.shortTagPush = "1"
            this.routeSource = routeSource
            this.scene = scene
        }.start()

    }
}
