/*
 * Turns the outcome of a chapter load into what the reader shows. onLoadResult is the entry point.
 * On success it posts a refresh event and hands the loaded document to the activity. On failure,
 * handleLoadError branches on the result code: it can show a toast, an order block page, a chapter
 * file, an error or empty status, or remove the book and close the reader. It also tells a running
 * TTS player that the load failed. Whenever the view model matches OCPC, the result is also
 * reported to OCPCManager, and retryLoad re-runs the load from the error status button.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.ui.component.status.StatusComponent
import android.text.TextUtils
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterPreviewHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtil
import app.repository.dao.DaoProvider
import shelf.ShelfEditContract

class LoadResultPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding) {

    companion object {
        /**
         * Does nothing while offline. It runs initBookOpenConfig only if the view model is not yet
         * initialised, so a retry after a failed first open still sets up the book before calling
         * load.
         */
        fun retryLoad(presenter: LoadResultPresenter) {
            if (!NetworkUtils.isConnected(AppModule.getApplication())) {
                return
            }
            if (!presenter.viewModel.isInitialized()) {
                presenter.viewModel.initBookOpenConfig()
            }
            presenter.viewModel.load()
        }
    }

    fun showUnlockOperate(vo: OrderPageVo?) {
        // The top-level unlockOperate wins when it is an ad unlock; otherwise the exit-retain
        // operation from cgeInfo is used, again only if it is an ad unlock. A null isAdUnlock
        // counts as false, and a null vo gives no operation.
        val localOperation =
            vo?.unlockOperate?.takeIf { it.isAdUnlock() == true } ?: vo?.cgeInfo?.exitRetainOperate?.takeIf {
                it.isAdUnlock() == true
            }?.let {
                vo.cgeInfo?.exitRetainOperate
            }
        localOperation?.let {
            readerActivity.handleOperation(it)
        }
    }

    fun showChapterFile(bean: LoadOneChapterBean) {
        // buildDoc may return null, and in that case nothing is shown.
        viewModel.buildDoc(bean)?.let {
            readerActivity.onDocumentLoaded(it)
        }
    }

    fun handleLoadError(t: LoadResult) {
        when (t.code) {
            2 -> {
                ToastUtil.show(t.message ?: "")
            }

            // Code 3 renders an order block built from the load bean; code 4 renders the bean as a
            // normal chapter file. Both do nothing when the result or bean is missing.
            3 -> {
                t.result?.loadBean?.let { showEmptyBlock(it) }
            }

            4 -> {
                t.result?.loadBean?.let { showChapterFile(it) }
            }

            5 -> {
                showErrorStatus(t.message ?: "")
            }

            6 -> {
                showRemovedAndExit(t.message ?: "")
            }

            else -> {
                // An empty fid means no page is on screen yet. In that case a full error status
                // with a retry action replaces the reader; otherwise only a toast appears and the
                // current page stays.
                if (viewBinding.readerLayout.getCurrentDocInfo().fid.isNullOrEmpty()) {
                    viewModel.statusController.showError(null)
                        .setSubtitle(t.message).setActionListener(object : StatusComponent.StatusActionListener {
                            override fun onPrimaryAction() {
                                retryLoad(this@LoadResultPresenter)
                            }
                        }).dispatch()
                } else {
                    ToastUtil.show(t.message ?: "")
                }
            }
        }
        // This runs after every failure branch, and a null result sends empty strings for the
        // chapter name and id.
        if (TtsPlayer.getInstance().isNotStopped()) {
            TtsPlayer.getInstance().getChapterPresenter()
                .onLoadFailed(t.code, t.result?.chapterName ?: "", t.result?.chapterId ?: "")
        }
    }

    fun onLoadResult(loadResult: LoadResult) {
        if (loadResult.isSuccess) {
            // The refresh event is posted before the document is delivered; a success with no
            // xoFile only posts the event.
            ReaderInsideEvents.instance.refreshEvent().post(null)
            loadResult.result?.xoFile?.let {
                readerActivity.onDocumentLoaded(it)
            }
        } else {
            handleLoadError(loadResult)
        }
        // OCPC is reported for both success and failure, after the UI has been updated.
        if (viewModel.isOcpcMatched()) {
            reportOcpcResult(loadResult)
        }
    }

    fun showRemovedAndExit(message: String) {
        ToastUtil.show(message)
        // The book and chapter rows are deleted on an IO task, the activity closes 1500 ms later,
        // and the shelf refresh is posted right away without waiting for either.
        TaskManager.ioTask {
            val bookId = viewModel.bookId
            DaoProvider.getBookDao().deleteBooks(bookId)
            DaoProvider.getChapterDao().deleteChapters(bookId)
        }
        TaskManager.delayTask(1500) {
            readerActivity.finish()
        }
        ShelfEditContract.get().refreshEvent.post(null)
    }

    fun showErrorStatus(message: String) {
        // The same fid test as the default error branch applies here. With no page shown, an empty
        // status with the network error image fills the screen; otherwise a toast is used.
        if (viewBinding.readerLayout.getCurrentDocInfo().fid.isNullOrEmpty()) {
            viewModel.statusController.showEmpty()
                .setImageOverride(com.dz.business.base.R.drawable.bbase_ic_net_error).setSubtitle(message).dispatch()
        } else {
            ToastUtil.show(message)
        }
    }

    fun showEmptyBlock(bean: LoadOneChapterBean) {
        if (ChapterPreviewHelper.needRefreshOrderUi(bean)) {
            // Calling toString on a null chapter id yields the string "null", for example when
            // orderPageVo is missing.
            val chapterId = bean.orderPageVo?.chapterId.toString()
            viewModel.getDocFromLoadBean(chapterId, 2, bean).apply {
                // The document's tag carries an EmptyBlockInfo with blockType 1 and the whole load
                // bean as blockData.
                tag = EmptyBlockInfo().apply {
                    blockType = 1
                    blockData = bean
                }
                stopFlingWhenEnter = false
            }.let {

                readerActivity.onDocumentLoaded(it)
            }
            // The unlock operation is offered only after the block document has been handed to the
            // activity.
            showUnlockOperate(bean.orderPageVo)
        }
    }

    fun reportOcpcResult(t: LoadResult) {
        // Reporting happens only when an OCPC result exists and its book id equals the current
        // book id.
        if (OCPCManager.getResult() != null && TextUtils.equals(OCPCManager.getResult()?.bookInfo?.bookId, viewModel.bookId)) {
            if (t.isSuccess) {
                OCPCManager.notifyRequestFail()
            } else {
                when (t.code) {
                    0 -> {
                        // For code 0, a response-code exception triggers a retry and any other
                        // error finishes; a null error reports nothing.
                        t.error?.let {
                            if (it.isResponseCodeException()) {
                                OCPCManager.notifyRetry()
                            } else {
                                OCPCManager.notifyFinish()
                            }
                        }
                    }
                    // Codes 5 and 6, which show an error status or remove the book, cancel OCPC;
                    // all other failure codes report nothing.
                    5,
                    6 -> {
                        OCPCManager.notifyCancel()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
