/*
 * Fetches the batch order data for the current book and chapter, then opens a routed batch order
 * page with the result. requestBatchOrder reads the ids from the view model and hands them to
 * doBatchOrderPageRequest. On success, that request fills in the book name and passes the data
 * through dispatchBatchOrder to showBatchOrder, which starts the page. The page reports the chosen
 * chapter to a ChapterListener. That listener queues the book for adding to the shelf and jumps to
 * the chapter unless text-to-speech is reading a non-empty page.
 */
package com.dz.business.reader.presenter

import com.dz.foundation.base.manager.task.TaskManager
import callback.BatchOrderCallback
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil

class BatchOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding) {

    /**
     * One listener is built per presenter and reused by every showBatchOrder call; it keeps its
     * own references to the view model and binding.
     */
    private val listener: BatchOrderCallback = ChapterListener(mViewModel,mViewBinding)

    companion object {
        fun dispatchBatchOrder(
            presenter: BatchOrderPresenter,
            data: BatchOrderBean,
        ) {
            presenter.showBatchOrder(data)
        }
    }

    fun showBatchOrder(data: BatchOrderBean) {
        ReaderMR.get().batchOrder().apply {
            // The page id and the route callback both use the activity's uiId, which ties the
            // opened page and its result to this reader screen.
            activityPageId = readerActivity.uiId
            this.data = data
            bookId = viewModel.bookId
            chapterId = viewModel.currentChapterId
            bookSource = viewModel.routeSource
            setRouteCallback(readerActivity.uiId, listener)
            start()
        }
    }

    fun doBatchOrderPageRequest(bookId: String, chapterId: String) {
        (ReaderNetwork.shared.getBatchOrder()
            .setBookAndChapter(bookId, chapterId)
            .setOnStart {
                // The start handler and the end handler both leave the status controller showing
                // content.
                viewModel.statusController.showContent().dispatch()
            }
            .setOnSuccess { response ->
                response.data?.let {
                    // The book name comes from the locally loaded book entity, not from the
                    // response; it is null if no entity has been loaded.
                    it.bookName = viewModel.bookEntityLiveData.value?.book_name
                    // The page opens only when the response has data; when data is null, only the
                    // end handler runs.
                    dispatchBatchOrder(
                        this@BatchOrderPresenter, it
                    )
                }
            }
            .setOnError {
                ToastUtil.show(it.message)
            })
            .setOnEnd {
                viewModel.statusController.showContent().dispatch()
            }
            .execute()
    }

    fun requestBatchOrder() {
        // A null current chapter id is sent as an empty string.
        doBatchOrderPageRequest(viewModel.bookId, viewModel.currentChapterId ?: "")
    }

    class ChapterListener(private val vm: ReaderVM,
                          private val binding: ReaderActivityBinding,) : BatchOrderCallback {

        override fun onChapterSelected(chapterId: String) {
            // The shelf addition is queued on an IO task before the jump check, so it runs even
            // when the jump is skipped.
            TaskManager.ioTask { DBHelper.postBookAddToShelf(vm.bookId) }
            val currentDocInfo = binding.readerLayout.getCurrentDocInfo()
            // The jump is skipped only when both hold: the page has text and the TTS player is not
            // stopped. For example, charCount 0 while TTS is playing still jumps, and charCount
            // 500 with TTS stopped also jumps.
            if (currentDocInfo.charCount != 0 && TtsPlayer.getInstance().isNotStopped()) {
                return
            }
            vm.jumpToChapter(chapterId)
        }
    }
}
