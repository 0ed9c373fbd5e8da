/*
 * Handles a chapter being opened in the reader. It flags the book row for upload, requests the
 * chapter's open info from the network and, when that succeeds, clears the flag, may append an
 * end-of-chapter marketing block, may reload the chapter when the response has diff == 1, writes
 * word counts back to the chapter row and may refresh a shortcut. onChapterContentOpen is the
 * entry point, and onChapterOpened runs from the request's success callback. The two share
 * lastLoadedChapterId so a diff-triggered reload runs at most once per chapter until another
 * chapter is opened. Database work runs through TaskManager.ioTask or viewModelScope on
 * Dispatchers.IO.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.main.MainMR
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterCache
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.network.setOnSuccess
import app.repository.dao.DaoProvider
import kv.BaseKv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.block.Block
import reader.xo.config.AnimType

class ChapterOpenPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding) {

    /**
     * Id of the chapter last handled for diff == 1, or null; onChapterContentOpen resets it when a
     * different chapter opens.
     */
    private var lastLoadedChapterId: String? = null

    /**
     * Sets need_upload_record = 1 on an entity built from the book id alone, before the request is
     * sent; clearBookBackShelfNeedUpload sets it back to 0 once the request succeeds.
     */
    private fun markBookBackShelfNeedUpload(bookId: String, chapterId: String?) {
        TaskManager.ioTask {
            DaoProvider.getBookDao().updateBooks(BookEntity(bookId).apply {
                need_upload_record = 1
            })
        }
    }

    private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.ioTask {
            DaoProvider.getBookDao().updateBooks(BookEntity(bookId).apply {
                need_upload_record = 0
            })
        }
    }

    /**
     * Checks run in order and each returns early: scroll mode without a score banner, a bean
     * already cached for the chapter, no marketing item, a current doc with no content pages, and
     * scroll mode where the first visible page belongs to another doc.
     */
    private fun addChapterEndBlock(openBean: ChapterOpenBean) {
        run {
            val chapterId = openBean.currentChatperId
            AppLog.info(
                "chapterEnd",
                "addChapterEndBlock chapterId=${chapterId} currentShowChapterId=${ReaderAppendBlockView.getCurrentFid()}"
            )

            if (ReaderConfigHelper.getCurrentAnimType() == AnimType.SCROLL && openBean.scoreBannerInfo == null) {
                AppLog.info(
                    "chapterEnd",
                    "addChapterEndBlock chapterId=${openBean.currentChatperId}当前是上下翻页模式，不显示章末推荐，仅支持显示章末评分"
                )
                return
            }
            if (ChapterCache.hasOpenBean(openBean.currentChatperId)) {
                AppLog.info(
                    "chapterEnd",
                    "addChapterEndBlock has cache return"
                )
                return
            }
            if (!openBean.hasMarketingItem()) {
                AppLog.info(
                    "chapterEnd",
                    "addChapterEndBlock 无运营位 return"
                )
                return
            }
            val contentLayout = viewBinding.readerLayout
            val currentDocInfo = contentLayout.getCurrentDocInfo()
            val contentPageCount = contentLayout.getContentPageCount(currentDocInfo.fid)
            if (contentPageCount <= 0) {
                AppLog.info(
                    "chapterEnd",
                    "addChapterEndBlock chapterId=${openBean.currentChatperId} 当前章节没有内容，无法插入Block"
                )
                return
            }
            if (ReaderConfigHelper.getAnimType() == AnimType.SCROLL && contentLayout.getCurrentPage().first().fid != currentDocInfo.fid) {
                return
            }
            // Caching the bean before the block is added means a later call for the same chapter
            // stops at the hasOpenBean check, so one chapter gets at most one end block.
            ChapterCache.attachOpenBean(openBean)
            AppLog.info(
                "chapterEnd",
                "添加运营位 addChapterEndBlock chapterId=${openBean.currentChatperId} currentShowChapterId=${ReaderAppendBlockView.getCurrentFid()}"
            )
            // The "zm01" id is used when the bean has no chapter id; the block takes the content
            // width (-1) and the bean's marketing height.
            Block(
                openBean.currentChatperId ?: "zm01",
                -1,
                openBean.getMarketingHeight().toInt(),
                1
            ).apply {
                // The bean travels with the block as its tag, and the block is appended after the
                // last page of the current doc.
                tag = openBean
                contentLayout.addEndBlock(currentDocInfo.fid, this)
            }
        }
    }

    /**
     * Skips books whose bean has no id, books missing from the database, books not on the shelf
     * (add_to_shelf != 1) and young mode.
     */
    private fun checkToRefreshShortcut(chapterOpenBean: ChapterOpenBean) {
        val bookId = chapterOpenBean.bookId ?: return
        TaskManager.ioTask {
            val entity = DaoProvider.getBookDao().getBookById(bookId) ?: return@ioTask
            if (entity.add_to_shelf != 1 || BaseKv.isYoungMode == 1) return@ioTask
            MainMR.getInstance().getShortcutData().apply {
                currentBookId = chapterOpenBean.bookId
                start()
            }
        }
    }

    /**
     * chapter_num null gives index 0. The request sends 1 when the content is not available
     * locally and 0 otherwise; updateWidget is started without waiting for the response.
     */
    fun onChapterContentOpen(chapterEntity: ChapterEntity) {
        val bookId = chapterEntity.bid
        val chapterId = chapterEntity.cid
        ChapterCache.cacheChapter(chapterId)

        val chapterIndex = chapterEntity.chapter_num ?: 0
        // For example, lastLoadedChapterId "c1" with chapterId "c2" becomes null, so a later diff
        // for c1 can trigger a reload again.
        if (!TextUtils.equals(lastLoadedChapterId, chapterId)) {
            //加载其他章节时，对比成功后，要重置本地的对比结果
            lastLoadedChapterId = null
        }
        markBookBackShelfNeedUpload(bookId, chapterId)
        ReaderNetwork.shared.getChapterPrice()
            .setChapterParams(bookId, chapterId, chapterEntity.ver, if (!chapterEntity.contentAvailable()) 1 else 0)
            .setOnSuccess {
                it.data?.let { onChapterOpened(it) }
            }.execute()
        updateWidget(
            bookId,
            chapterId,
            chapterIndex
        )
    }

    /**
     * Chapter rows are updated with viewModel.bookId, not the bean's book id.
     */
    private fun onChapterOpened(it: ChapterOpenBean) {
        clearBookBackShelfNeedUpload(it.bookId.orEmpty(), it.currentChatperId.orEmpty())
        addChapterEndBlock(it)
        if (it.diff == 1) {
            val currentChatperId = it.currentChatperId
            // The reload happens only when every visible page belongs to that chapter, but
            // lastLoadedChapterId is set either way, so the same chapter is not retried.
            if (!currentChatperId.isNullOrEmpty() && !TextUtils.equals(lastLoadedChapterId, currentChatperId)) {
                //当前显示的章节与对比结果的章节一致时，重新加载当前章节
                if (viewBinding.readerLayout.getCurrentPage().all {
                        it.fid == currentChatperId
                    }) {
                    reLoadChapter(it.bookId.orEmpty(), currentChatperId)
                }
                lastLoadedChapterId = currentChatperId
            }
        }
        updateChapterEntity(viewModel.bookId, it.currentChatperId.orEmpty(), it)
        checkToRefreshShortcut(it)
    }

    /**
     * Deletes every stored chapter of the book on IO, then loads the chapter in the same
     * coroutine, so the delete completes before loadChapterContent starts.
     */
    private fun reLoadChapter(bookId: String, chapterId: String) {
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DaoProvider.getChapterDao().deleteChapters(bookId)
            }
            viewModel.loadChapterContent(chapterId)
        }
    }

    /**
     * Only an existing row is changed; a null wordNum or totalSize leaves that column as it was.
     */
    private fun updateChapterEntity(bookId: String, cid: String, chapterOpenBean: ChapterOpenBean) {
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DaoProvider.getChapterDao().findChapterByIds(bookId, cid)?.apply {
                    chapterOpenBean.wordNum?.let {
                        word_num = it.toInt()
                    }
                    chapterOpenBean.totalSize?.let {
                        pre_total_num = it.toInt()
                    }
                    DaoProvider.getChapterDao().insertOrUpdateChapter(this)
                }
            }
        }
    }

    /**
     * Nothing is shown when the book is not in the database; a null total_chapter_num or status is
     * passed as 0.
     */
    private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        viewModel.viewModelScope.launch {
            val bookEntity = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bookId)
            } ?: return@launch
            BCommonService.get()?.showOperation(
                activity = readerActivity,
                bookId = bookId,
                bookCover = bookEntity.coverurl.orEmpty(),
                bookName = bookEntity.book_name.orEmpty(),
                chapterId = chapterId.orEmpty(),
                chapterIndex = currentIndex,
                totalChapter = bookEntity.total_chapter_num ?: 0,
                status = bookEntity.status ?: 0
            )
        }
    }

}
