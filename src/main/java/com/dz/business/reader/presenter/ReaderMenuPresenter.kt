/*
 * Handles the reader menu's actions. Theme, color, font and page-turn choices are written into the
 * reader config and into the rendering library's settings. Catalog, chapter navigation, TTS, batch
 * order and close are handed to the activity or the view model. After a night or color change it
 * posts the close event, which catalog items observe in order to redraw their colors. The shelf
 * request reports back through a private callback that shows a toast and, on success, refreshes
 * the menu's book info.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import shelf.BookCallback
import shelf.ShelfContract

class ReaderMenuPresenter(
    readerActivity: ReaderActivity,
    viewModel: ReaderVM,
    viewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, viewModel, viewBinding), MenuMainComp.ActionListener2 {

    private val shelfCallback: BookCallback = ShelfAddCallback(viewBinding)

    override fun onNightModeSelected() {
        // Reads the current flag and stores its negation, so repeated taps alternate between night
        // and day.
        val nightMode = !ReaderConfig.nightEnable
        ReaderConfig.nightEnable = nightMode
        ReaderConfigHelper.notifyConfigChanged()
        ReaderInsideEvents.instance.closeEvent().post(null)
    }

    override fun onColorSelected(colorIndex: Int) {
        ReaderConfig.nightEnable = false
        //选择了色值，退出夜间模式
        ReaderConfig.colorStyleIndex = colorIndex
        ReaderConfigHelper.notifyConfigChanged()
        ReaderInsideEvents.instance.closeEvent().post(null)
        // Unlike the night toggle, a color change also posts a page state event after the close
        // event.
        ReaderInsideEvents.instance.pageStateEvent().post(null)
    }

    override fun setFontSize(fontSize: Int) {
        // Font size is kept both in the app config and in the rendering library's config, so both
        // are set here to stay in step.
        ReaderConfig.fontSize = fontSize
        //xo库字号
        ReaderConfigs.setFontSize(fontSize)
    }

    override fun onAnimTypeSelected(animType: AnimType) {
        // As with font size, the animation type goes to the config helper and to the rendering
        // library.
        ReaderConfigHelper.updateAnimType(animType)
        ReaderConfigs.setAnimType(animType)
    }

    override fun onCatalogClick() {
        readerActivity.openCatalog()
    }

    override fun onPreChapterClick() {
        viewModel.loadPreChapter()
    }

    override fun onNextChapterClick() {
        viewModel.loadNextChapter()
    }

    override fun onTtsRequest(): Boolean {
        return readerActivity.startTtsPlayback()
    }

    override fun onSettingClick() {
        // A null chapter id or route source falls back to an empty string, and the result arrives
        // on shelfCallback.
        ShelfContract.get().deleteBooks(viewModel.bookId, viewModel.currentChapterId ?: "", viewModel.routeSource ?: "", "阅读器加入", shelfCallback)
    }

    override fun onCloseClick() {
        readerActivity.onBackClick()
    }

    override fun batchOrder() {
        readerActivity.showBatchOrder(false)
    }

    override fun onShare(shareInfoBean: ShareInfoBean?) {
    }


    /**
     * Keeps the activity binding so a successful result can pass the returned book to the menu
     * component; onStart does nothing.
     */
    private class ShelfAddCallback(val binding: ReaderActivityBinding) : BookCallback() {
        override fun onStart() {}

        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }
    }
}
