/*
 * Handles the short-story reader menu's actions by routing each one to the catalog route, the
 * reader settings, the shelf contract, the view model's story switching, or the activity. Colour
 * and font changes are first saved to ReaderConfig, then applied, then an in-reader event is
 * posted so other listeners react. Shelf requests report back through ShelfAddCallback, which
 * shows a toast and refreshes the menu's book info on success.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ReaderPresenterBase
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import reader.xo.config.ReaderConfigs
import shelf.BookCallback
import shelf.ShelfContract

class StoryMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding),
    ShortMenuMainComp.ShortMenuActionListener {

    private val shelfCallback: ShelfAddCallback =
        ShelfAddCallback(mViewBinding)

    override fun onSettingsClicked() {
        // Opens the story catalog route for the current book and its route source.
        ReaderMR.get().storyCatalog().apply {
            curBookId = viewModel.bookId
            bookSource = viewModel.routeSource
        }.start()
    }

    override fun onNightModeSelected() {
        ReaderConfig.shortNightEnable = !ReaderConfig.shortNightEnable
        // Turning night mode off also resets the colour style to index 0. Turning it on leaves the
        // index as it is.
        if (!ReaderConfig.shortNightEnable) {
            ReaderConfig.shortColorStyleIndex = 0
        }
        ReaderConfigHelper.applyShortColorStyle()
        // The close event is posted only after the new style has been applied.
        ReaderInsideEvents.instance.closeEvent().post(null)
    }

    override fun onAddShelf() {
        // If ShelfContract.get() returns null, no request is made and the callback never fires. A
        // null chapter ID or route source is sent as an empty string.
        ShelfContract.get()?.deleteBooks(
            viewModel.bookId,
            viewModel.currentChapterId ?: "",
            viewModel.routeSource ?: "",
            "阅读器加入",
            shelfCallback
        )
    }

    override fun onMenuVisibilityChanged(visible: Int) {
        readerActivity.updateCollapseButton(visible)
    }

    override fun onPreviousChapter() {
        viewModel.switchToPrevStory()
    }

    override fun onProgressChanged2(progressBarState: ShortMenuSwitchProgressComp.SwitchProgressBean) {}

    override fun onProgressCommitted(progressBarState: ShortMenuSwitchProgressComp.SwitchProgressBean) {
        readerActivity.progressBarStopTouch(progressBarState)
    }

    override fun onNextChapter() {
        viewModel.switchToNextStory()
    }

    override fun onShare(shareInfoBean: ShareInfoBean) {}

    override fun onBack() {
        readerActivity.onBackClick()
    }

    override fun onLoginRequired(): Boolean {
        return readerActivity.startTtsPlayback()
    }

    override fun onColorSelected(position: Int) {
        // Picking a colour always leaves night mode off, whatever it was before.
        ReaderConfig.shortNightEnable = false
        ReaderConfig.shortColorStyleIndex = position
        ReaderConfigHelper.applyShortColorStyle()
        ReaderInsideEvents.instance.closeEvent().post(null)
    }

    override fun setFontSize(fontSize: Int) {
        ReaderConfig.shortFontSize = fontSize
        // The size is stored in ReaderConfig and also passed to the rendering engine's
        // ReaderConfigs. The page-state event then lets listeners re-lay out the page.
        ReaderConfigs.setFontSize(fontSize)
        ReaderInsideEvents.instance.pageStateEvent().post(null)
    }

    /**
     * Reports the result of the shelf request to the user. A success also rebinds the menu with
     * the returned BookEntity.
     */
    class ShelfAddCallback(private val binding: ReaderActivityBinding) : BookCallback() {
        override fun onStart() {
            // nothing
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        override fun onSuccess(book: BookEntity) {
            ToastUtil.show("已成功加入书架")
            binding.menuComp.bindBookInfoData(book)
        }
    }
}
