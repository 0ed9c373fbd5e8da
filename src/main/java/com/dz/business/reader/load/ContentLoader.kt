/*
 * Loads reader chapters for a book, from the local chapter table where possible and otherwise
 * through the chapter-info request, and turns them into XoFile pages for the reader. Every server
 * reply goes through loadFromServer, which caches book and chapter rows via handleResponse and
 * maps the reply to a LoadResult code: 0 failure, 1 loaded, 3 needs ordering, 4 book end, 5 or 6
 * off shelf. loadPreChapter adds code 2 when there is no previous chapter. Moving between
 * neighbours relies on the pre_cid and next_cid stored on chapter rows. The listener-based loaders
 * run on their own MainScope and do their IO work on Dispatchers.IO, while the other suspend
 * methods run in the caller's coroutine.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.DataResult
import com.dz.foundation.network.requester.RequestException
import com.dz.business.reader.utils.ReaderConfig
import kv.BaseKv
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import app.reader.request.LoadOneChapterParam

class ContentLoader {
    /**
     * Set to true by buildBookEndFile each time the book-end page is requested, even when that
     * call returns null.
     */
    var loaded = false
    /**
     * When true, buildBookEndFile returns null, so no book-end page is built.
     */
    var bookEnd = false
    /**
     * Sent with every chapter request and copied onto each successful response and its
     * batch-unlock activity.
     */
    var source: String? = null
        set(value) {
            // 空值不覆盖已有来源
            if (value.isNullOrEmpty()) return
            field = value
        }

    suspend fun getNextDoc(
        bookId: String,
        nextId: String?,
        autoPay: Boolean,
        needAutoShowPayDialog: Boolean
    ): XoFile? {
        // Here nextId is the current chapter's id, and nextId_ is that chapter's stored next_cid.
        val nextId_ = getNextChapterId(bookId, nextId)
        if (nextId_.isNullOrEmpty()) {
            // 本地没有下一章 id，由服务端按偏移定位下一章
            val result = loadChapter(bookId, nextId, 1)
            if (result.code == 4) {
                return result.result?.loadBean?.let { buildBookEndFile(it) }
            }
            return result.result?.xoFile
        }
        val preloadNum = ReaderConfig.preloadChapterCount()

        val nextDoc = getChapterDoc(bookId, nextId_)
        if (nextDoc != null) {
            // On a local hit, the chapters after it are warmed in the background, preloadNum - 1
            // of them; with preloadNum 3 that is two chapters starting at the next_cid of nextId_.
            checkToPreloadAfterChapters(bookId, getNextChapterId(bookId, nextId_), preloadNum - 1)
            return nextDoc
        }
        // With no auto-pay and preloading turned off, a chapter that is not cached locally is not
        // fetched at all.
        if (!autoPay && preloadNum <= 0) return null
        Logger2.log("preloadAfterChapters", "start")
        val result = loadChapter(bookId, nextId_)
        Logger2.log("preloadAfterChapters", "got nextChapterXoFile=${result.result?.chapterEntity?.chapter_name}")
        // A code 3 (needs ordering) reply becomes a placeholder page that carries the order data
        // when the pay dialog should show automatically.
        if (needAutoShowPayDialog && result.code == 3) {
            return result.result?.loadBean?.let { buildEmptyChapterFile(it) }
        }
        result.result?.chapterEntity?.let { entity ->
            val remain = preloadNum - 1
            if (remain > 0) {
                entity.next_cid?.let { checkToPreloadAfterChapters(bookId, it, remain) }
            }
        }
        Logger2.log("preloadAfterChapters", "return")
        // Null when the chapter came back without readable content, because toXoFile rejects such
        // entities.
        return result.result?.xoFile
    }

    /**
     * Always sends preload = true; readWords is written to the param's offset field, so
     * loadChapter(b, c, 1) asks for the chapter after c.
     */
    suspend fun loadChapter(bookId: String, cid: String?, readWords: Int? = null): LoadResult {
        val param = LoadOneChapterParam(
            bookId = bookId,
            chapterId = cid,
            preload = true
        )
        if (readWords != null) {
            param.offset = readWords
        }
        return loadFromServer(param)
    }

    suspend fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        // Null both when no row exists and when the row's content is not available.
        return DaoProvider.getChapterDao().findChapterByIds(bookId, chapterId)?.run {
            toXoFile(this)
        }
    }

    suspend fun requestChapterFromNetwork(
        param: LoadOneChapterParam
    ): DataResult<HttpResponseModel<LoadOneChapterBean>> {
        val requester = ReaderNetwork.shared.getChapterInfo().setParam(param)
        // Copied to a local so the null check can smart-cast it; an empty source adds nothing to
        // the request.
        val source = this.source
        if (!source.isNullOrEmpty()) requester.setSource(source)
        return requester.requestSync()
    }

    suspend fun loadPreChapter(
        fromPage: Boolean,
        bookId: String,
        preId: String?,
        loadResultListener: LoadListener
    ) {

        // The previous chapter is found only through the stored pre_cid; no server offset lookup
        // is made in this direction.
        val preChapterId = getPreChapterId(bookId, preId)
        if (!preChapterId.isNullOrBlank()) {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId,
                    preChapterId,
                    autoPay = BaseKv.autoPay == 1,
                ), loadResultListener
            )
            return
        }

        var msg_error = "找不到上一章"
        // chapter_num 0 marks the first chapter, so the message says the first page or first
        // chapter was reached instead of the generic not-found text.
        val current = DaoProvider.getChapterDao().findChapterByIds(bookId, preId.orEmpty())
        if (current?.chapter_num == 0) {
            msg_error = if (fromPage) "已经是第一页了" else "已经是第一章了"
        }
        // Code 2 is delivered directly on the caller's coroutine, and onLoadStart and onLoadFinish
        // are not called.
        loadResultListener.onLoadResult(
            LoadResult(2).apply {
                message = msg_error
            }
        )
    }

    suspend fun loadNextChapter(
        bookId: String,
        cid: String?,
        loadResultListener: LoadListener
    ) {
        val nextId = getNextChapterId(bookId, cid)
        // Without a stored next_cid, the current cid is sent with offset 1 and the server resolves
        // the following chapter; otherwise the known next id is loaded.
        if (nextId.isNullOrBlank()) {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId,
                    cid,
                    offset = 1,
                    autoPay = BaseKv.autoPay == 1,
                ), loadResultListener
            )
        } else {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId,
                    nextId,
                    autoPay = BaseKv.autoPay == 1,
                ), loadResultListener
            )
        }
    }

    suspend fun getPreDoc(
        bookId: String,
        cid: String?,
        autoPay: Boolean,
        needAutoShowPayDialog: Boolean
    ): XoFile? {
        // Despite its name, nextId holds the previous chapter id taken from pre_cid.
        val nextId = getPreChapterId(bookId,cid)
        if (nextId.isNullOrEmpty()) return null

        val nextDoc = getChapterDoc(bookId, nextId)
        if (nextDoc != null) return nextDoc

        // The network is used only when at least one of the pay-dialog flag, the auto-load setting
        // or auto-pay is enabled.
        if (!needAutoShowPayDialog && !ReaderConfig.isAutoLoadEnabled() && !autoPay) return null

        return loadChapter(bookId, nextId).result?.xoFile
    }

    /**
     * Unlike loadChapterContent, this always goes to the server; onLoadStart, onLoadFinish and
     * onLoadResult are called in that order on the main thread.
     */
    fun loadChapterFormServerContent(loadParam: LoadOneChapterParam, loadCallback: LoadListener) {
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            loadCallback.onLoadStart()
            val serverResult = withContext(Dispatchers.IO) {
                loadFromServer(loadParam)
            }
            loadCallback.onLoadFinish()
            loadCallback.onLoadResult(serverResult)
            mainScope.cancel()
        }
    }

    fun loadChapterContent(loadParam: LoadOneChapterParam, loadCallback: LoadListener) {
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            // 偏移为 0 时先尝试读取本地章节（按字数定位的由服务端找出所在章节）
            if (loadParam.offset == 0 && loadParam.readWords == null) {
                val localResult = withContext(Dispatchers.IO) {
                    // A null chapterId is looked up as an empty string, which gives no row, so the
                    // load falls through to the server.
                    loadLocalChapterContent(loadParam.bookId, loadParam.chapterId ?: "")
                }
                // A local hit reports a single code 1 result with no start or finish callbacks.
                localResult?.takeIf { localResult.isSuccess }?.run {
                    loadCallback.onLoadResult(this)
                    return@launch
                }
            }
            loadCallback.onLoadStart()
            val serverResult = withContext(Dispatchers.IO) {
                loadFromServer(loadParam)
            }
            loadCallback.onLoadFinish()
            loadCallback.onLoadResult(serverResult)
            mainScope.cancel()
        }
    }

    suspend fun loadFromServer(
        loadParam: LoadOneChapterParam,
    ): LoadResult {
        // Stays as the message when the reply is unsuccessful, has no data, or an exception is
        // thrown; all of these end in code 0.
        var errorMsg = "网络异常，请稍后重试"
        var error: RequestException? = null
        try {
            val result = requestChapterFromNetwork(loadParam)
            if (result.hasData() == false) {
                error = result.error
                // A missing exception message turns into the text of its toString.
                errorMsg = result.error?.message.toString()
            } else {
                val httpResponseModel = result.data
                val response = httpResponseModel?.data
                // Only a successful model with a non-null body is mapped; anything else falls
                // through to the code 0 result below.
                if (httpResponseModel != null && httpResponseModel.isSuccess() && response != null) {
                    response.source = source
                    response.orderPageVo?.batchUnlockAct?.source = source
                    response.orderPageVo?.bookId = response.bookId
                    // The order page gets the book id, source and request flags so the pay UI can
                    // act without the original param.
                    response.orderPageVo?.needAutoShowPayDialog = loadParam.needAutoShowPayDialog
                    response.orderPageVo?.refreshRequest = loadParam.refreshOrderInfoRequest
                    val shortTag = response.shortTag
                    val index = response.orderPageVo?.index
                    if (shortTag == 1 && !loadParam.preload && response.orderPageVo != null && index != null) {
                        val num =
                            DaoProvider.getChapterDao().countChapters(loadParam.bookId, index)
                    }
                    val chapterLoadState = ChapterLoadState().also {
                        it.loadBean = response
                    }

                    // handleResponse receives true as its preload flag only when readWords is
                    // exactly 1.
                    val readWords = loadParam.readWords == 1
                    // Caching happens before the code is chosen, so book and chapter info is
                    // stored even for needs-ordering or book-end replies.
                    val entity = handleResponse(response, readWords)
                    if (entity != null) {
                        chapterLoadState.chapterEntity = entity
                        chapterLoadState.xoFile = toXoFile(entity)
                    }

                    val loadResult = buildLoadResult(response, chapterLoadState)
                    return loadResult
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, and the caller gets the code 0 result built below.
            e.printStackTrace()
        }
        return LoadResult(0).apply {
            message = errorMsg
            error?.let { setRequestException(it) }
        }
    }

    private suspend fun loadLocalChapterContent(
        bookId: String,
        chapterId: String
    ): LoadResult? {
        val chapter =
            DaoProvider.getChapterDao().findChapterByIds(bookId, chapterId)
        // Returns null when the row is missing or its content is unavailable, so the caller falls
        // back to the server.
        val xoFile = chapter?.run { toXoFile(this) } ?: return null
        return LoadResult(1).apply {
            result = ChapterLoadState().also {
                it.xoFile = xoFile
                it.chapterEntity = chapter
                chapter.cid?.let { cid ->
                    it.chapterId = cid
                }
                chapter.chapter_name?.let { name ->
                    it.chapterName = name
                }
            }
        }
    }

    private fun buildLoadResult(
        loadBean: LoadOneChapterBean,
        state: ChapterLoadState
    ): LoadResult {
        var message: String
        val type: Int
        // The checks run in order and the first match wins; a bean whose content loaded is code 1
        // even if it also carries order data.
        if (loadBean.loadContentSuccess()) {
            message = "加载成功"
            type = 1
        } else if (loadBean.needShowOrder()) {
            message = "章节需要订购"
            type = 3
        } else if (loadBean.bookEnd()) {
            message = "已是最后一章"
            type = 4
        } else if (loadBean.unshelve()) {
            message = "非常抱歉，该书已下架"
            type = 5
        } else if (loadBean.removed()) {
            message = "非常抱歉，该书已下架"
            type = 6
        } else {
            message = "章节加载失败，请稍后再试"
            type = 0
        }

        // Chapter name and id come only from the order page, so a loaded chapter without one
        // leaves them at their defaults.
        loadBean.orderPageVo?.run {
            this.chapterName?.let {
                state.chapterName = it
            }
            this.chapterId?.let {
                state.chapterId = it
            }
        }
        return LoadResult(type).apply {
            this.result = state
            this.message = message
        }
    }


    fun toXoFile(chapter: ChapterEntity): XoFile? {
        // Content that is not available gives null rather than an empty page; null content on an
        // available chapter becomes an empty string.
        if (!chapter.contentAvailable()) return null
        return XoFile(
            chapter.cid,
            XoContent.StringContent(chapter.content ?: "", true),
            chapter.book_name ?: "",
            chapter.chapter_name ?: "",
            tag = chapter,
        )
    }
    fun buildXoFile(fileName:String, status:Int, loadBean: LoadOneChapterBean): XoFile {
        return XoFile(
            fileName,
            XoContent.ExtContent(status),
            loadBean.bookName?:"",
            loadBean.currentChapterInfo?.chapterName?:"",
            stopFlingWhenEnter = true
        )
    }
    fun buildBookEndFile(loadBean: LoadOneChapterBean): XoFile? {
        loaded = true
        if (bookEnd) return null
        val fidBean = BookEndFid().also {
            it.bookId = loadBean.bookId.toString()
            loadBean.readEndResponse?.run {
                // index belongs to readEndResponse and is range-checked before reading
                // readEndBooks; if it is out of range, the recommendation ids are left unset.
                if (!this.readEndBooks.isNullOrEmpty() && index < this.readEndBooks.size) {
                    it.recommendBookId = this.readEndBooks[index].recommendBookInfo?.bookId?:""
                    it.recommendChapterId = this.readEndBooks[index].chapterInfo?.chapterId?:""
                }
            }
            it.preChapterId = loadBean.currentChapterInfo?.chapterId.toString()
        }
        // The page's file name is the string form of the BookEndFid.
        val xoFile = buildXoFile(fidBean.toString(), 1, loadBean)
        xoFile.tag = EmptyBlockInfo().also {
            // blockType 0 marks the book-end block, while buildEmptyChapterFile uses 1 for the
            // order block.
            it.blockType = 0
            it.blockData = loadBean
            it.preChapterId = loadBean.currentChapterInfo?.chapterId
        }
        return xoFile
    }
    fun buildEmptyChapterFile(bean: LoadOneChapterBean): XoFile? {
        val xoFile = buildXoFile(bean.orderPageVo?.chapterId.toString(), 2, bean)
        xoFile.tag = EmptyBlockInfo().also {
            it.blockType = 1
            it.blockData = bean
        }
        // Overrides the true set by buildXoFile, so flinging is not stopped when entering an order
        // page.
        xoFile.stopFlingWhenEnter = false
        return xoFile
    }


    suspend fun getChapterEntity(bookId: String, cid: String?): ChapterEntity? =
        if (cid == null) null else
            DaoProvider.getChapterDao().findChapterByIds(bookId, cid)


    /**
     * 保存章节到数据库
     */
    suspend fun saveChapterEntity(info: BaseChapterInfo?): ChapterEntity? =
        if (info == null) null else
            DBHelper.insertOrUpdateChapter(info)


    suspend fun getPreChapterId(bookId: String, cid: String?): String? =
        DaoProvider.getChapterDao().findChapterByIds(bookId, cid.orEmpty())?.pre_cid

    suspend fun getNextChapterId(bookId: String, cid: String?): String? =
        DaoProvider.getChapterDao().findChapterByIds(bookId, cid.orEmpty())?.next_cid

    suspend fun checkToPreloadAfterChapters(bookId: String, startChapterId: String?, preloadNum: Int) {
        if (startChapterId.isNullOrBlank()) return
        // Work runs as a background task, so this returns before any chapter is loaded.
        TaskManager.ioTask {
            var cid: String = startChapterId
            // Walks at most preloadNum chapters. Starting at c5 with preloadNum 2, a cached c5
            // moves on to its next_cid c6; c6 is fetched if it is not cached, and then the loop
            // ends.
            for (i in 0 until preloadNum) {
                val preloadNextChapterEntity = getChapterEntity(bookId, cid)
                if (preloadNextChapterEntity != null && preloadNextChapterEntity.contentAvailable()) {
                    cid = preloadNextChapterEntity.next_cid.toString()
                } else {
                    val t = loadChapter(bookId, cid)
                    if (t.result == null) return@ioTask
                    if (t.result?.chapterEntity == null) return@ioTask
                    // The walk stops at the first failed fetch, a reply without a chapter entity,
                    // or a chapter that needs ordering, so no paid chapters beyond it are
                    // requested.
                    if (t.code == 3) return@ioTask
                    cid = t.result?.chapterEntity?.next_cid.toString()
                    Logger2.log("preloadAfterChapters","got nextChapterXoFile=${t.result?.chapterEntity?.chapter_name}")
                }
            }
        }
    }


    // content.chapterEntity 缓存到数据库中去。
    suspend fun handleResponse(loadBean: LoadOneChapterBean, preload: Boolean): ChapterEntity? {
        // The book row is written for every reply, before any chapter is saved.
        DBHelper.insertBook(
            bookId = loadBean.bookId,
            bookName = loadBean.bookName,
            coverWap = loadBean.coverWap,
            addToShelf = null,
            status = loadBean.bookStatus,
            bookTag = loadBean.shortBookInfo?.tag,
            avatar_url = loadBean.shortBookInfo?.authorImg,
            score = loadBean.shortBookInfo?.comScore,
            reading_num = loadBean.shortBookInfo?.readUv,
            can_read_num = loadBean.shortBookInfo?.readWords,
        )

        // The book goes to the shelf when the status is 1, or when the status is 3 and the preload
        // flag is true.
        if (loadBean.status == 1 || (preload  && loadBean.status == 3)) {
            loadBean.bookId?.let {
                DBHelper.checkBookAddToShelf(
                    it, loadBean.bookName, loadBean.coverWap
                )
            }
        }
        loadBean.currentChapterInfo?.let {
            it.bookName = loadBean.bookName
            // currentChapterInfo is saved as well, but only the entity from chapterInfo is
            // returned; with no chapterInfo the result is null.
            saveChapterEntity(it)
        }
        val chapterInfo = loadBean.chapterInfo ?: return null
        chapterInfo.bookName = loadBean.bookName
        return saveChapterEntity(chapterInfo)
    }


}
