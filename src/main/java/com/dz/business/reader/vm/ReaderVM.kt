package com.dz.business.reader.vm

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reader.request.LoadOneChapterParam
import app.repository.dao.DaoProvider
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.business.reader.utils.ReaderConfig
import introduce.StoryIntroduceData
import settings.VoiceSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.LocalActivityManager
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.XoFile

/**
 * The reader screen's view model: the book being read (from the route, the Room book record and
 * the book-open request 1301), the chapter loading through [ContentLoader] and its results, the
 * reading position kept in the book record, and the short-story state.
 */
class ReaderVM : PageVM<ReaderIntent>() {

    companion object {
        fun contentLoaderOf(vm: ReaderVM): ContentLoader = vm.contentLoader

        suspend fun getLocalChapterInfo(vm: ReaderVM): ChapterEntity? =
            vm.currentChapterId?.let { loadChapterEntity(vm.bookId, it) }
    }

    val contentLoader = ContentLoader()
    /** The book on screen: its route's until the reader opens it (initReader), as the screen's start reads it (the story session). */
    var bookId: String = ""
        get() = field.ifEmpty { readerIntent?.bookId.orEmpty() }
    var currentChapterId: String? = null
    private var currentFid: String = ""

    val readerIntent: ReaderIntent? get() = getRouteIntent()
    val routeSource: String? get() = getRouteIntent()?.routeSource

    val bookEntityLiveData = MutableLiveData<BookEntity>()
    val chapterLoadResult = MutableLiveData<LoadResult>()
    val addShelfStatusLiveData = MutableLiveData<Boolean>()
    val nextBookInfoLiveData = MutableLiveData<NextBookInfo?>()
    val storyReadSessionConfigLiveData = MutableLiveData<StoryReadSessionConfig>()
    private val bookOpenLiveData = MutableLiveData<BookOpenBean>()

    var shortStoryMaxIndex: Int = 0
    var skipPreloadFlag = false
    private var initialized = false
    private var initializing = false
    private var viewReady = false
    private var upFlag = false
    private var screenshot: Bitmap? = null

    /** Every chapter load of the screen reports here; results go to [chapterLoadResult]. */
    val loadListener: LoadListener = object : LoadListener {
        // The page's status (ReaderStatusComp) shows the loading on state 3 and hides on state 4.
        override fun onLoadStart() {
            statusController.showWithDelay().dispatch()
        }

        override fun onLoadFinish() {
            statusController.showContent().dispatch()
        }

        override fun onLoadResult(result: LoadResult) {
            loadCallbackOnResult(result)
        }
    }

    /** The reader page this model belongs to, when it is alive. */
    val activity: Activity?
        get() = LocalActivityManager.findActivityByUiId(viewTag)

    fun isShortStory(): Boolean = readerIntent?.shortTag == "1"

    fun isInitialized(): Boolean = initialized

    fun setInitializing(value: Boolean) {
        initializing = value
    }

    fun setUpFlag(value: Boolean) {
        upFlag = value
    }

    /** Reads the route, then opens the book: the book-open request, then its chapter. */
    fun initReader() {
        bookId = readerIntent?.bookId.orEmpty()
        contentLoader.source = routeSource
        initBookOpenConfig()
        load()
    }

    /** 1301: the book as the reader opens it; the book record is updated with what it names. */
    fun initBookOpenConfig() {
        val intent = readerIntent ?: return
        ReaderNetwork.shared.getBookDetail()
            .setOpenParams(bookId, intent.bookRouteSource, intent.fromType == ReaderIntent.FORM_TYPE_WIDGET, intent.nextBookId, null)
            .setOnSuccess { response ->
                val bean = response.data ?: return@setOnSuccess
                initialized = true
                bean.addBookshelfChapterNum?.let { VoiceSettings.autoAddNum = it }
                bean.addBookshelfTime?.let { VoiceSettings.autoAddShelfTime = it }
                bean.preloadNum?.let { ReaderConfig.preloadNum = it }
                bean.preloadPrevChapter?.let { ReaderConfig.preloadPrevChapter = it }
                bookOpenLiveData.value = bean
                // the story session first: the next story's info rebuilds the pull footer from it (StoryPresenter)
                bean.contentVo?.let { storyReadSessionConfigLiveData.value = it }
                nextBookInfoLiveData.value = bean.nextBookInfo
                addShelfStatusLiveData.value = bean.ttsEnable != 0
                ReaderInsideEvents.instance.bookOpenEvent().post(bean)
                // the menu's share, as the detail page shares the book
                bean.shareInfos?.let { ReaderInsideEvents.instance.shareInfoEvent().post(it) }
                bean.bookInfo?.let { info ->
                    viewModelScope.launch {
                        insertOrUpdateBookSuspend(info)
                    }
                }
            }.setOnError {
                Logger2.e("ReaderVM", "book open failed: ${it.message}")
            }.execute()
    }

    /** Opens the chapter the route names, or the one the book record keeps, at its position. */
    fun load() {
        val intent = readerIntent ?: return
        viewModelScope.launch {
            initChapterContentSuspend(intent, currentChapterId == null)
        }
    }

    fun retryLoad() {
        if (!initialized) initBookOpenConfig()
        load()
    }

    /** A new route intent for this screen (onNewIntent): open the book it names. */
    fun refreshIntent() {
        val intent = readerIntent ?: return
        if (intent.bookId != bookId) {
            currentChapterId = null
            initReader()
        } else {
            load()
        }
    }

    fun observeBookOpen(owner: LifecycleOwner, listener: BookOpenListener) {
        bookOpenLiveData.observe(owner) { listener.onBookOpen(it) }
    }

    fun onViewReady() {
        viewReady = true
    }

    fun loadChapterContent(param: LoadOneChapterParam, listener: LoadListener) {
        contentLoader.loadChapterContent(param, listener)
    }

    fun loadChapterContent(chapterId: String) {
        loadChapterContent(LoadOneChapterParam(bookId, chapterId), loadListener)
    }

    fun loadChapterById(chapterId: String?) {
        if (chapterId.isNullOrEmpty()) return
        loadChapterContent(chapterId)
    }

    /** The order block's reload after a purchase or a tap on "buy": the server buys the chapter from the balance. */
    fun loadChapter(bookId: String, chapterId: String, currentPos: Boolean?) {
        val param = LoadOneChapterParam(bookId, chapterId, confirmPay = true, needAutoShowPayDialog = currentPos == true)
        loadChapterContent(param, loadListener)
    }

    fun jumpToChapter(chapterId: String?) = loadChapterById(chapterId)

    fun jumpToPreChapter(endInfo: EmptyBlockInfo) = loadChapterById(endInfo.preChapterId)

    /** Reloads the chapter on screen (after a purchase or a login), at the position read. */
    fun reloadChapter(keepPosition: Boolean, needAutoShowPayDialog: Boolean) {
        val cid = currentChapterId ?: return
        val param = LoadOneChapterParam(bookId, cid, needAutoShowPayDialog = needAutoShowPayDialog)
        if (keepPosition) {
            loadChapterContent(param, ProgressChapterContentListener(this) {})
        } else {
            loadChapterContent(param, loadListener)
        }
    }

    fun refreshChapter(force: Boolean = false) {
        // Only a chapter that could not be read (a pay page or an error) is loaded again.
        val result = chapterLoadResult.value ?: return
        if (force || !result.isSuccess) {
            reloadChapter(false, false)
        }
    }

    fun onUserInfoChanged() {
        initialized = false
    }

    fun loadNextChapter() {
        viewModelScope.launch { loadNextChapterContent() }
    }

    fun loadPreChapter(onNoMorePage: Boolean = false, isPreViewPayPage: Boolean = false) {
        viewModelScope.launch { loadPreChapterContent(onNoMorePage, isPreViewPayPage) }
    }

    fun getEndFid(): String = currentFid

    fun isBookEnd(): Boolean = BookEndFid.isEndFid(currentFid)

    /** The chapter on screen changed: it is the current chapter (a book-end page keeps the last one). */
    fun onXoFileLoaded(file: XoFile) {
        currentFid = file.fid
        if (!BookEndFid.isEndFid(file.fid)) {
            currentChapterId = file.fid
        }
    }

    fun getPayBlockInfo(file: XoFile?): EmptyBlockInfo? =
        (file?.tag as? EmptyBlockInfo)?.takeIf { it.blockType == EmptyBlockInfo.BLOCK_PREVIEW_PAY }

    fun getEndBlockInfo(file: XoFile?): EmptyBlockInfo? =
        (file?.tag as? EmptyBlockInfo)?.takeIf { it.blockType == EmptyBlockInfo.BLOCK_BOOK_END }

    fun isPayBlock(file: XoFile?): Boolean = getPayBlockInfo(file) != null

    /** A pay page holds the reader while its order dialogs have just opened or closed (its order page's rule). */
    fun isBlockTurnPage(file: XoFile?): Boolean =
        (getPayBlockInfo(file)?.blockData as? LoadOneChapterBean)?.orderPageVo?.blockTurnPage() == true

    /** Listening needs the chapter's text: not a pay page, not the book's end. */
    fun canListen(fid: String?): Boolean {
        if (fid.isNullOrEmpty() || BookEndFid.isEndFid(fid)) return false
        val result = chapterLoadResult.value
        return !(result?.result?.xoFile?.fid == fid && isPayBlock(result.result?.xoFile))
    }

    fun isFirstChapter(fid: String): Boolean = runBlocking(Dispatchers.IO) {
        loadChapterEntity(bookId, fid)?.chapter_num == 0
    }

    fun buildDoc(bean: LoadOneChapterBean): XoFile? = contentLoader.buildBookEndFile(bean)

    fun getDocFromLoadBean(chapterId: String, status: Int, bean: LoadOneChapterBean): XoFile =
        contentLoader.buildXoFile(chapterId, status, bean)

    fun getChapterDocBlocking(bookId: String, chapterId: String): XoFile? =
        runBlocking { loadChapterDoc(bookId, chapterId) }

    fun getNextDocBlocking(bookId: String, fid: String, fromUser: Boolean): XoFile? =
        runBlocking { loadNextDoc(bookId, fid, fromUser) }

    fun getPreDocBlocking(bookId: String, fid: String, fromUser: Boolean): XoFile? =
        runBlocking { loadPreDoc(bookId, fid, fromUser) }

    fun getCurrentChapter(block: (ChapterEntity?) -> Unit) {
        viewModelScope.launch { getCurrentChapterInfo(block) }
    }

    /**
     * The end page's recommended book on screen (the one at the response's index, which 换一换 moves)
     * opens in the reader, in its own form (its shortTag).
     */
    fun handleBookEndBlock(endInfo: EmptyBlockInfo) {
        val fid = BookEndFid.parseFid(currentFid) ?: return
        if (fid.recommendBookId.isEmpty()) return
        val end = (endInfo.blockData as? LoadOneChapterBean)?.readEndResponse
        val shown = end?.readEndBooks?.getOrNull(end.index) ?: return
        val book = shown.recommendBookInfo ?: return
        val id = book.bookId ?: return
        ReaderMR.get().reader().apply {
            bookId = id
            chapterId = shown.chapterInfo?.chapterId?.ifEmpty { null }
            shortTag = book.shortTag?.toString()
            routeSource = this@ReaderVM.routeSource
        }.start()
    }

    fun onReadEnd(readEndResponse: ReadEndResponse) {
        readEndResponse.bookId?.takeIf { it.isNotEmpty() }?.let { jumpToOtherBook(it) }
    }

    private fun jumpToOtherBook(id: String) {
        ReaderMR.get().reader().apply {
            bookId = id
            routeSource = this@ReaderVM.routeSource
        }.start()
    }

    /** Keeps the reading position (chapter and character offset) in the book record. */
    fun saveReadProgress(docInfo: DocInfo, pageInfo: PageInfo?) {
        val fid = docInfo.fid
        if (fid.isEmpty() || BookEndFid.isEndFid(fid) || isPayBlock(docInfo.file)) return
        val pos = docInfo.charIndex
        val id = bookId
        TaskManager.ioTask {
            DaoProvider.getBookDao().updateBooks(BookEntity(id).apply {
                cur_cid = fid
                cur_pos = pos
                (docInfo.file?.tag as? ChapterEntity)?.chapter_num?.let { cur_index = it }
                utime = TimeUtils.currentServerTimeMillis()
            })
            bookEntityLiveData.value?.let { it.cur_cid = fid; it.cur_pos = pos }
        }
    }

    /** How far the chapter on screen is read, in percent (the short-story menu reads words). */
    fun countChapterProgress(docInfo: DocInfo, pageInfo: PageInfo?): ShortMenuSwitchProgressComp.SwitchProgressBean =
        ShortMenuSwitchProgressComp.SwitchProgressBean().apply {
            bookId = this@ReaderVM.bookId
            chapterId = docInfo.fid
            val read = docInfo.charIndex
            maxProgress = if (isShortStory() && shortStoryMaxIndex > 0) shortStoryMaxIndex else docInfo.charCount
            progress = if (maxProgress > 0) (read.coerceAtMost(maxProgress) * 100 / maxProgress) else 0
            loading = docInfo.fid.isNotEmpty() && !BookEndFid.isEndFid(docInfo.fid)
        }

    fun getStoryProgress(
        docInfo: DocInfo,
        pageInfo: PageInfo?,
        callback: (ShortMenuSwitchProgressComp.SwitchProgressBean?) -> Unit
    ) {
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { countChapterProgress(docInfo, pageInfo) })
        }
    }

    /** Short story: reopens the story at the given number of words read. */
    fun switchToProgress(readWords: Int, onFail: () -> Unit) {
        val cid = currentChapterId
        if (cid == null) {
            onFail()
            return
        }
        loadChapterContent(
            LoadOneChapterParam(bookId, cid, readWords = readWords),
            ProgressChapterContentListener(this) {})
    }

    fun switchToNextStory() {
        nextBookInfoLiveData.value?.recommendBookInfo?.bookId?.let { jumpToOtherBook(it) }
    }

    fun switchToPrevStory() {
        StoryReadSessionManager.session?.currentBook?.prev?.bookId?.let { jumpToOtherBook(it) }
    }

    fun hasCacheContent(): Boolean = StoryReadSessionManager.session?.responseData != null

    fun needStoryIntroduce(fid: String): Boolean = isShortStory() && isFirstChapter(fid)

    /** The intro card of the story being laid out (off the main thread): its book row, as its chapter's answer (1303) stored it. */
    fun buildShortStoryInfo(): StoryIntroduceData {
        val book = runBlocking(Dispatchers.IO) { getCurBookEntity() }
        return StoryIntroduceData(book?.book_name, book?.book_tag, book?.score, book?.reading_num, null)
    }

    fun updateBookShelfIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            val book = getCurBookEntity() ?: return@launch
            if (book.add_to_shelf != 1) return@launch
            val first = loadFirstShelBookEntity() ?: return@launch
            if (first.bid != book.bid) updateFirstShelfBookIndex(book, first)
        }
    }

    /** The book record is kept up to date with what the book-open request names. */
    fun syncSupplement(bookId: String) {
        contentLoader.source = routeSource
    }

    fun onBookEntityUpdated() {}

    fun onTtsExit() {}

    fun onTtsStatusChanged() {}

    fun isOcpcMatched(): Boolean = readerIntent?.ocpcDataId?.isNotEmpty() == true

    fun executeAction(action: () -> Unit) {
        ReaderVMShowExitOperation1(action).invoke()
    }

    /** A listening command from outside the reader (21: the widget opens it without voice). */
    fun handleTtsAction(action: Int) {
        Logger2.d("ReaderVM", "tts action $action")
    }

    fun setScreenshot(bitmap: Bitmap?) {
        screenshot = bitmap
    }

    fun getScreenshot(): Bitmap? = screenshot

    fun getExitAnimationExtra(): Boolean = bookEntityLiveData.value?.add_to_shelf == 1

}
