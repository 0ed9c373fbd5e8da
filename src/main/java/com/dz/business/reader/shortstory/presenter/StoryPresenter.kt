/*
 * Wires the story reader to the view model's live data and manages the pull-to-switch header and
 * footer views on the reader layout. When a session config arrives, a reading session is started
 * and the collapse data is reloaded. When next-book info arrives, it is stored and onPageShow is
 * run again for the current page as OPEN. onPageShow adds a header that switches to the previous
 * story, and a footer that shows the next book or a no-more state.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ReaderPresenterBase
import com.dz.business.reader.shortstory.component.block.StoryFooterRefreshView
import com.dz.business.reader.shortstory.component.block.StoryHeaderRefreshView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.DimensionUtils
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.story.RefreshAddEnum
import reader.xo.config.ReaderConfigs

class StoryPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenterBase(readerActivity, mViewModel, mViewBinding) {
    private var nextBookInfo: NextBookInfo? = null

    init {
        mViewModel.run {
            storyReadSessionConfigLiveData.observe(readerActivity) {
                // The session is started before the collapse data is loaded.
                StoryReadSessionManager.startSession(it)
                readerActivity.loadStoryCollapseData()
            }
            skipPreloadFlag = true
            nextBookInfoLiveData.observe(readerActivity) {
                this@StoryPresenter.nextBookInfo = it
                onNextBookInfo(it)
                // Passing OPEN makes onPageShow remove any existing header and footer. The footer
                // is then rebuilt with the newly arrived next-book info.
                onPageShow(mViewBinding.readerLayout.getCurrentPage(), PageAction.OPEN)
            }
        }
    }

    private fun onNextBookInfo(nextBook: NextBookInfo?) {
    }

    fun onPageShow(pageInfos: List<PageInfo>, pageAction: PageAction) {
        val showPageInfo = pageInfos.firstOrNull() ?: return
        // && binds tighter than ||, so the views are removed on OPEN, or on REFRESH only while TTS
        // is not stopped.
        if (pageAction == PageAction.OPEN || pageAction == PageAction.REFRESH && TtsPlayer.getInstance().isNotStopped()) {
            // 刷新和首次加载，需要去除上下拉手势
            viewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
            viewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
        }
        val readerLayout = viewBinding.readerLayout
        // The header is added only once, and only when the shown page's fid is the first chapter.
        // Pulling it switches to the previous story.
        if (
            !readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_HEADER)
            && viewModel.isFirstChapter(showPageInfo.fid)
        ) {
            val storyHeaderRefreshView = StoryHeaderRefreshView(readerActivity)
            storyHeaderRefreshView.handleRefreshListener = {
                //上一集
                viewModel.switchToPrevStory()
            }
            readerLayout.addExtRefreshView(
                RefreshAddEnum.REFRESH_HEADER,
                storyHeaderRefreshView,
                readerLayout.width,
                DimensionUtils.dipToPxInt(329)
            )
        }
        if (!readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_FOOTER)) {
            val isPayBlock = viewModel.isPayBlock(showPageInfo.file)
            val hasCacheContent = viewModel.hasCacheContent()
            // A footer is added only on a pay-block page or when cached content exists. Otherwise
            // there is no footer.
            if (isPayBlock || hasCacheContent) {
                val nextBook = viewModel.nextBookInfoLiveData.value
                val session = StoryReadSessionManager.session
                // 当前书之后还有书且已拿到下一本信息时，底部展示下一本
                val nextBookState =
                    if (session?.currentBook?.next != null && nextBook != null)
                        StoryFooterRefreshView.RefreshViewStyle.DocEnd(hasCacheContent)
                    else
                        StoryFooterRefreshView.RefreshViewStyle.NoMore(hasCacheContent)

                val footerRefreshView = StoryFooterRefreshView(readerActivity)
                footerRefreshView.setBookInfo(
                    nextBookState,
                    nextBook,
                    viewModel.bookId,
                    showPageInfo.bookName,
                )
                footerRefreshView.handleRefreshListener = {
                    viewModel.switchToNextStory()
                }
                readerLayout.addExtRefreshView(
                    RefreshAddEnum.REFRESH_FOOTER,
                    footerRefreshView,
                    readerLayout.width,
                    (ReaderConfigs.getPageHeight() + DimensionUtils.dipToPxInt(if (hasCacheContent) 106 else 40))
                )
            }
        }
    }
}
