/*
 * Connects the reader engine's callbacks to the reader screen's view model, UI and TTS player. The
 * engine calls getNextFile and getPreFile to fetch neighbouring chapters on its own thread. They
 * return null while TTS is active, a pay or end block applies, or page turning is blocked.
 * onPageShow tracks which chapter ids count as opened and runs onChapterOpen for newly visible
 * chapters, which updates view model state, events, previews, TTS and progress.
 * createCallbackProxy wraps this presenter so every engine call is logged before it is passed on.
 */
package com.dz.business.reader.presenter

import android.view.View
import app.repository.dao.DaoProvider
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterPreviewHelper
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.DimensionUtils
import device.DeviceInfo
import kv.BaseKv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile

class ReaderCallbackPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding), ReaderCallback {

    companion object {
        /**
         * Lives in the companion, so one value is shared by all instances. It is set only in
         * onChapterOpen, from the character count of the current doc at that moment.
         */
        private var hasCharContent = false
        fun getHasCharContent(): Boolean = hasCharContent
    }

    /**
     * Chapter ids already treated as opened, so that scrolling through pages of the same chapter
     * does not repeat onChapterOpen. onPageShow replaces it rather than letting it grow.
     */
    private val openedFids = HashSet<String>()

    /** 页面显示时执行的回调 */
    private var pageShowListener: ((List<PageInfo>, PageAction) -> Unit)? = null

    /**
     * 创建 ReaderCallback 代理
     *
     * 所有回调经 InvocationHandler 记录日志后委托给本对象执行。
     */
    fun createCallbackProxy(): ReaderCallback {
        // The proxy implements only ReaderCallback. Each call goes through
        // CallbackInvocationHandler, which logs the method name and then invokes the same method
        // on this presenter.
        return Proxy.newProxyInstance(
            ReaderCallbackPresenter::class.java.classLoader,
            arrayOf(ReaderCallback::class.java),
            CallbackInvocationHandler(this)
        ) as ReaderCallback
    }

    /** 当前为最后一页时，发送当前章节 ID */
    fun loadNextIfLastPage() {
        val currentDocInfo = viewBinding.readerLayout.getCurrentDocInfo()
        val fid = currentDocInfo.fid
        // The last page means pageIndex equals pageCount - 1. For example, with 12 pages, index 11
        // triggers the request and index 10 does not.
        if (currentDocInfo.pageIndex == currentDocInfo.pageCount - 1) {
            requestChapter(fid)
        }
    }

    fun requestChapter(curFid: String) {
        // The request is only an event post carrying the chapter id. Nothing is loaded or returned
        // here.
        ReaderInsideEvents.instance.stringEvent().post(curFid)
    }

    /**
     * 章节打开时的处理，由 onPageShow 调用
     */
    fun onChapterOpen(file: XoFile) {
        AppLog.instance.info("ReaderListener", "onBookOpen ${file.chapterName} ")
        // Stops a dying screen from touching the view model, posting events or updating progress.
        if (readerActivity.isFinishing || readerActivity.isDestroyed) {
            return
        }

        viewModel.onXoFileLoaded(file)
        hasCharContent = viewBinding.readerLayout.getCurrentDocInfo().charCount > 0
        ReaderInsideEvents.instance.xoFileEvent().post(file)
        readerActivity.behaviourManager.onChapterOpen(
            viewModel.bookId,
            file.fid,
            viewBinding.readerLayout.getCurrentDocInfo(),
            viewModel.isBookEnd()
        )
        // At the end of the book, the shelf status is forced to false and the rest is skipped. No
        // preview, chapter lookup, shelf index or progress update runs.
        if (viewModel.isBookEnd()) {
            viewModel.addShelfStatusLiveData.value = false
            return
        }
        // The shelf status is true only when the young mode value is 0.
        viewModel.addShelfStatusLiveData.value = BaseKv.isYoungMode == 0
        val payBlockInfo = viewModel.getPayBlockInfo(file)
        val payBlockData = payBlockInfo?.blockData
        // A preview starts only for LoadOneChapterBean pay data on a non-short story. A short
        // story with such data neither starts nor resets the preview. Any other case resets it.
        if (payBlockData is LoadOneChapterBean) {
            if (!viewModel.isShortStory()) {
                ReaderInsideEvents.instance.orderPageEvent().post(payBlockData.orderPageVo)
                ChapterPreviewHelper.begin(payBlockData, file.fid, readerActivity.activityPageId)
            }
        } else {
            ChapterPreviewHelper.reset()
        }
        // The chapter arrives through a callback. While TTS runs, it is handed the chapter only if
        // secret_key is non-empty. A null chapter reports error code 9 to TTS instead.
        viewModel.getCurrentChapter {
            if (it != null) {
                readerActivity.chapterOpenPresenter.onChapterContentOpen(it)
                if (TtsPlayer.getInstance().isNotStopped()) {
                    if (!it.secret_key.isNullOrEmpty()) {
                        TtsPlayer.getInstance().getChapterPresenter().applyChapter(it)
                        TtsPlayer.getInstance().getPlayerPresenter().applyPlayAction(1)
                    }
                }
            } else {
                if (TtsPlayer.getInstance().isNotStopped()) {
                    TtsPlayer.getInstance().getErrorPresenter().handleError(9)
                }
            }
        }
        viewModel.updateBookShelfIndex()
        updateProgress()
    }

    /** 章节进度变化 */
    fun onChapterProgressChanged(isForward: Boolean, fromUser: Boolean) {
        updateProgress()
        TtsPlayer.getInstance().getPlayerPresenter().updateBackToCurrentVisibility()
        AppLog.instance.info("ReaderListener", "onChangeProgress onChapterProgressChanged")
    }

    fun updateProgress() {
        val currentDocInfo = viewBinding.readerLayout.getCurrentDocInfo()
        // last() needs at least one page on screen, otherwise it throws.
        val lastPageInfo = viewBinding.readerLayout.getCurrentPage().last()
        // The next-chapter request is posted before progress is saved and the behaviour manager is
        // told of the new doc info.
        loadNextIfLastPage()
        viewModel.saveReadProgress(currentDocInfo, lastPageInfo)
        readerActivity.behaviourManager.onDocInfoUpdated(currentDocInfo)
    }

    fun setPageShowListener(listener: ((List<PageInfo>, PageAction) -> Unit)?) {
        pageShowListener = listener
    }

    override fun createExtBeforePage(
        file: XoFile,
        ctxPageIndex: Int,
        ctxPageCount: Int,
        ctxPageOffset: Int
    ): reader.xo.block.Block? {

        val storyInfo = viewModel.buildShortStoryInfo()
        if (storyInfo.isIncomplete()) {
            return null
        }
        // The intro block is offered only on page index 0 when the config enables it and the view
        // model says this chapter needs it. Incomplete story info stops earlier with no block.
        if (ReaderConfigHelper.isStoryIntroduceEnabled() && ctxPageIndex == 0 && viewModel.needStoryIntroduce(file.fid)) {
            var measuredHeight = 0
            // The engine thread waits at most 50 ms for the view to be measured on the main
            // dispatcher. If that time runs out, measuredHeight stays 0 and a block of height 0 is
            // still returned.
            runBlocking {
                withTimeoutOrNull(50) {
                    withContext(Dispatchers.Main) {

                        val view = StoryIntroduceBlockView(readerActivity, 1)
                        view.fakeBindData(storyInfo)
                        // The width is fixed to the screen width minus 48 dp. The height is
                        // unspecified, so the view reports its natural content height.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                DeviceInfo.getScreenWidth() - DimensionUtils.dipToPxInt(
                                    48
                                ), View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        measuredHeight = view.measuredHeight
                    }
                }
            }
            return reader.xo.block.Block(file.fid, 0, measuredHeight, 100, storyInfo)
        }
        return null
    }



    override fun getNextFile(
        file: reader.xo.base.XoFile,
        userInvoked: Boolean
    ): reader.xo.base.XoFile? {
        AppLog.instance.info("ReaderListener", "${file.chapterName} getNextFile fromUser=$userInvoked")
        // The engine gets "no next file" when TTS is active, the file is a pay block, or an end
        // block exists.
        if (TtsPlayer.getInstance().isNotStopped()) {
            return null
        }

        if (viewModel.isPayBlock(file)) {
            return null
        }

        val endInfo = viewModel.getEndBlockInfo(file)
        if (endInfo != null) {
            return null
        }

        // A blocked turn returns before the loading state is shown. Otherwise loading is shown
        // with no delay, but only for turns the user started.
        if (userInvoked) {
            if (viewModel.isBlockTurnPage(file)) {
                AppLog.instance.info("ReaderListener", "orderDialogShowing return ")
                return null
            }
            viewModel.statusController.showWithDelay(0).dispatch()
        }
        // Blocks the engine's thread until the view model returns the next document or null.
        val nextFile = viewModel.getNextDocBlocking(viewModel.bookId, file.fid, userInvoked)
        // Loading is dismissed only when a file came back. On null, the spinner shown above
        // stays up.
        if (userInvoked && nextFile != null) {
            viewModel.statusController.showContent().dispatch()
        }
        return nextFile
    }

    override fun getPreFile(
        file: reader.xo.base.XoFile,
        userInvoked: Boolean
    ): reader.xo.base.XoFile? {
        AppLog.instance.info("ReaderListener","${file.chapterName} getPreFile fromUser=$userInvoked")
        if (TtsPlayer.getInstance().isNotStopped()) {
            return null
        }

        // Unlike getNextFile, a pay block stops backward turning only for non-short stories.
        if (viewModel.isPayBlock(file) && !viewModel.isShortStory()) {
            return null
        }

        val endInfo = viewModel.getEndBlockInfo(file)
        if (endInfo != null) {
            // With an end block, the previous chapter is loaded directly by its preChapterId,
            // without showing loading. A missing id yields null.
            return endInfo.preChapterId
                ?.let { viewModel.getChapterDocBlocking(viewModel.bookId, it) }
        }

        if (userInvoked) {
            if (viewModel.isBlockTurnPage(file)) {
                AppLog.instance.info("ReaderListener","orderDialogShowing return ")
                return null
            }
            // Blocking database lookup of the current chapter. If the chapter is not found,
            // chapter_num is null and the method goes on to load.
            val chapter = kotlinx.coroutines.runBlocking {
                DaoProvider.getChapterDao().findChapterByIds(viewModel.bookId, file.fid)
            }
            // A chapter_num of 0 ends backward turning with null before any loading is shown.
            if (chapter?.chapter_num == 0) {
                return null
            }
            viewModel.statusController.showWithDelay(0).dispatch()
            AppLog.instance.info("ReaderListener","getPreFile showLoading ")
        }
        val preFile = viewModel.getPreDocBlocking(viewModel.bookId, file.fid, userInvoked)
        if (userInvoked && preFile != null) {
            viewModel.statusController.showContent().dispatch()
            AppLog.instance.info("ReaderListener","getPreFile dismiss ")
        }
        return preFile
    }

    override fun convertText(content: String): String {
        // Text reaches the engine unchanged.
        return content
    }

    override fun createExtAfterPage(
        file: reader.xo.base.XoFile,
        windowPageIndex: Int,
        ctxPageCount: Int,
        ctxPageOffset: Int
    ): reader.xo.block.Block? {
        // No extra block is ever added after a page.
        return null
    }

    // ========== 页面显示分组 ==========

    override fun onPageShow(pages: List<PageInfo>, action: PageAction) {
        // The listener runs first for every action, including REFORMAT, which does nothing else
        // here.
        pageShowListener?.invoke(pages, action)

        // OPEN: 清空 openedFids 并触发 onChapterOpen
        // 其他动作: 对新出现的章节触发 onChapterOpen，并以之替换 openedFids
        when (action) {
            PageAction.OPEN -> {
                // With OPEN, each distinct chapter id is opened in page order. add returns false
                // for repeats, so pages [a, a, b] open a and then b.
                openedFids.clear()
                for (page in pages) {
                    if (openedFids.add(page.fid)) {
                        onChapterOpen(page.file)
                    }
                }
            }
            PageAction.REFORMAT -> {
                // 仅由 pageShowListener 处理
            }
            else -> {
                // For example, with openedFids {a} and pages [a, b], only b is opened and
                // openedFids becomes {b}. With later pages [b], nothing new is opened.
                val added = HashSet<String>()
                val onScreen = HashSet<String>()
                for (page in pages) {
                    onScreen.add(page.fid)
                    if (page.fid !in openedFids && page.fid !in added) {
                        added.add(page.fid)
                        onChapterOpen(page.file)
                    }
                }
                // 无新章节且当前章节不在屏幕上时，以第一页兜底
                if (added.isEmpty() && viewModel.currentChapterId !in onScreen) {
                    val fp = pages.first()
                    added.add(fp.fid)
                    onChapterOpen(fp.file)
                }
                // openedFids is replaced only when something was opened, so it holds just the
                // latest openings, not every id on screen.
                if (added.isNotEmpty()) {
                    openedFids.clear()
                    openedFids.addAll(added)
                }
            }
        }

        // 前后翻页时更新阅读进度
        when (action) {
            // Only page turns update progress here. Chapter openings already update it inside
            // onChapterOpen.
            PageAction.BACKWARD -> {
                onChapterProgressChanged(false, false)
            }
            PageAction.FORWARD -> {
                onChapterProgressChanged(true, false)
            }
            else -> {}
        }
    }

    override fun onNoMorePage(pages: List<PageInfo>, isForward: Boolean) {
        if (pages.isEmpty()) return
        // Forward uses the last visible page and backward uses the first, that is, the edge where
        // turning stopped.
        val noPageInfo = if (isForward) pages.last() else pages.first()

        if (viewModel.isBlockTurnPage(noPageInfo.file)) {
            AppLog.instance.info("ReaderListener", "orderDialogShowing return ")
            return
        }

        val endInfo = viewModel.getEndBlockInfo(noPageInfo.file)
        if (isForward) {
            if (endInfo != null) {
                val blockData = endInfo.blockData as? LoadOneChapterBean
                val recommendList = blockData?.readEndResponse?.readEndBooks
                // Going forward into an end block hands it to the view model only when there are
                // recommended books. Otherwise nothing is shown.
                if (recommendList.isNullOrEmpty()) {
                    // 无推荐书籍：不显示书籍终点弹窗
                } else {
                    viewModel.handleBookEndBlock(endInfo)
                }
            } else {
                viewModel.loadNextChapter()
            }
        } else {
            if (endInfo != null) {
                viewModel.jumpToPreChapter(endInfo)
            } else {
                // Backward loading tells the view model whether the edge page is a pay block.
                viewModel.loadPreChapter(true, viewModel.isPayBlock(noPageInfo.file))
            }
        }

        val player = TtsPlayer.getInstance()
        // TTS is paused when pages run out, unless it is still loading.
        if (player.isPlayingOrLoading()) {
            if (!player.isLoading()) {
                player.pause(false)
            }
        }
    }

    override fun onLoadStart(docInfo: reader.xo.base.XoFile) {
        viewModel.setUpFlag(false)
    }

    override fun onLoadEnd(docInfo: reader.xo.base.XoFile) {

    }

    override fun onError(xoFile: reader.xo.base.XoFile?, errorCode: Int) {

    }

    override fun onMenuAreaClick() {
        readerActivity.showMainMenu()
    }

    /**
     * ReaderCallback 的 InvocationHandler
     *
     * 记录回调方法名（onConvertText、getParagraphKey 除外），
     * 并将调用委托给目标回调对象。
     */
    class CallbackInvocationHandler(
        private val callback: ReaderCallback
    ) : java.lang.reflect.InvocationHandler {

        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            // Every call is logged except methods with these two names.
            if (method.name !in arrayOf("onConvertText","getParagraphKey")) {
                AppLog.instance.info("ReaderListener", method.name)
            }
            // 委托给目标回调对象执行
            return if (args != null) {
                method.invoke(callback, *args)
            } else {
                method.invoke(callback)
            }
        }
    }

}
