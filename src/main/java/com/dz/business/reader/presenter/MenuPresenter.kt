/*
 * Handles the actions of the reader's TTS menu by forwarding each one to the activity or to a
 * component in the view binding. The close action depends on TTS state, the visibility change
 * updates the collapse button, and the settings action sends the book id, chapter id, source and a
 * fixed label to ShelfContract. AddShelfCallback turns the shelf result into a success or failure
 * toast.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import shelf.BookCallback
import shelf.ShelfContract

class MenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding),
    MenuTtsMainComp.MenuTtsMainActionListener {
    override fun batchOrder() {
        // The argument true is passed unchanged to the activity's showBatchOrder.
        readerActivity.showBatchOrder(true)
    }

    override fun onShare(shareInfoBean: ShareInfoBean?) {
    }

    override fun onTimerFinished() {
        viewBinding.menuTtsTimerListComp.show()
    }

    override fun onSwitchVoice() {
        viewBinding.menuTtsTimbreList.show()
    }

    override fun onCloseClick() {
        // While TTS is playing, close only stops the speech; a second close, with TTS stopped,
        // exits the reader.
        if (TtsPlayer.getInstance().isNotStopped()) {
            TtsPlayer.getInstance().stop()
        } else {
            readerActivity.exitReader()
        }
    }

    /**
     * 加入书架结果回调
     */
    private val shelfCallback: BookCallback = AddShelfCallback()

    override fun onCatalogClick() {
        readerActivity.openCatalog()
    }

    override fun onSettingClick() {
        // If ShelfContract.get() returns null, nothing happens. A null chapter id or route source
        // is sent as an empty string.
        ShelfContract.get()?.deleteBooks(
            viewModel.bookId, viewModel.currentChapterId ?: "", viewModel.routeSource ?: "", "阅读器加入", shelfCallback
        )
    }

    override fun onMenuVisibilityChanged(visibility: Int) {
        readerActivity.updateCollapseButton(visibility)
    }

    /**
     * Shows a toast for failure and another for success; onStart does nothing.
     */
    class AddShelfCallback : BookCallback() {
        override fun onStart() {

        }

        override fun onError(error: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
        }
    }
}
