/*
 * Shows the user's shelf as a grid of book cells with pull-to-refresh and load-more. ShelfVM loads
 * the data, and its LiveData and callbacks go to ShelfBooksOperatePresenter, which applies ADD,
 * REFRESH, LOAD_MORE_APPEND and delete results to the list. Edit-status events for the "short"
 * scene switch batch mode: entering it flags every book and lays an edit panel over the activity
 * content, and leaving it removes the panel and clears the flags. Account changes clear the list
 * and reload it, and reader-service updates copy reading progress into a book's cell. onResume
 * checks for shelf changes, waiting 500 ms if the close-book animation is running.
 */
package com.dz.business.shelf.ui.page

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dz.business.base.BBaseMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.ui.ChannelTabFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfInsideEvents
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.presenter.CloseBookPresenter
import com.dz.business.shelf.presenter.ShelfBooksOperatePresenter
import com.dz.business.shelf.ui.component.BookCoverContract
import com.dz.business.shelf.ui.component.EditPanelComp
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import app.repository.dao.DaoProvider
import app.ui.BottomTabs
import app.ui.ReportService
import com.dz.foundation.base.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login2.AccountRepository
import reader.bridge.ReaderService
import shelf.ShelfEditContract
import shelf.data.ShelfKVStore
import shelf.data.ShelfState

class ShelfFragment : ChannelTabFragment<ShelfFragmentBinding, ShelfVM>(),
    BookCoverContract.Presenter {
    /**
     * Non-null only between showEditPanel and removeEditPanel; onBookSelectChanged skips the panel
     * update while it is null.
     */
    private var editPanel: EditPanelComp? = null

    /**
     * The host's getters read mViewBinding on every access, so nothing here may touch shelfUI
     * before the binding exists.
     */
    private val shelfUI: ShelfPageHost by lazy { createShelfUi() }
    /**
     * Both presenters share the same view model and UI host; this fragment is passed as the cell
     * action listener.
     */
    private val shelfBooksOperatePresenter by lazy { ShelfBooksOperatePresenter(mViewModel, shelfUI, this) }
    private val bookCoverAnimPresenter by lazy { CloseBookPresenter(mViewModel, shelfUI) }

    override fun initData() {
        // The flag is false here and on account switch, but true on pull-to-refresh, on edit
        // refresh events and when onResume detects a change.
        mViewModel.loadShelfData(false)
        setTitle("书架")
        applyRouteAction("shelf")
    }


    override fun initListener() {
        mViewModel.bindEvents(this, object : ShelfVM.ShelfDeleteListener {
            override fun onLoadStart() {
            }

            override fun onShelfLoaded(
                deleteBooks: List<ShelfRequestBook>,
                shelfBean: ShelfBean,
                page: Int,
            ) {
                // Only shelfBean and page are passed on; the presenter works from those.
                shelfBooksOperatePresenter.handleDeleteAction(shelfBean, page)
            }

            override fun onLoadingChanged(isDeleting: Boolean) {
            }

            override fun onLoadError(e: RequestException, isDeleting: Boolean) {
                // A failed delete only toasts while a refresh or load-more gesture is active; any
                // other failure is shown in the status controller's error view.
                if (isDeleting) {
                    if (shelfUI.refreshLayout.isRefreshing || shelfUI.refreshLayout.isLoading) {
                        ToastUtil.show(e.message)
                    }
                } else {
                    mViewModel.statusController.showError(e).dispatch()
                }

                // Whichever gesture is active is closed, so its spinner does not stay stuck after
                // the error.
                if (shelfUI.refreshLayout.isRefreshing) {
                    shelfUI.refreshLayout.finishDzRefresh()
                }
                if (shelfUI.refreshLayout.isLoading) {
                    shelfUI.refreshLayout.finishDzLoadMoreFail()
                }
            }
        })
    }

    override fun initView() {
        shelfUI.refreshLayout.setDzRefreshListener {
            mViewModel.loadShelfData(true)
        }
        shelfUI.refreshLayout.setDzLoadMoreListener {
            // Nothing is requested unless hasMore is set and pageFlag is non-null; the
            // merged-events subscriber later finishes the load-more.
            if (mViewModel.hasMore) {
                mViewModel.pageFlag?.let { pageFlag ->
                    mViewModel.loadMoreShelfData(pageFlag)
                }
            }
        }

        // The cover view is added once here and removed in onDestroy.
        bookCoverAnimPresenter.addCoverView()
        // With no item animator, notifyDataSetChanged and the cell moves in updateBookInfo redraw
        // without animation.
        shelfUI.recyclerView.itemAnimator = null
    }

    private fun createShelfUi(): ShelfPageHost = ShelfUiImpl()

    inner class ShelfUiImpl : ShelfPageHost {
        override val rootView: View
            get() = mViewBinding.root
        override val recyclerView: DzRecyclerView
            get() = mViewBinding.drv
        override val refreshLayout: DzSmartRefreshLayout
            get() = mViewBinding.refreshLayout
        override val pendantComp: ShelfPendantComp
            get() = mViewBinding.pendant

        // Builds one cell per item in input order; every cell spans one column, whatever spanCount
        // is.
        override fun createBookAdapters(
            data: List<ShelfBookInfo>,
            spanCount: Int,
            actionListener: BookCoverContract.Presenter,
        ): List<RecyclerCell<ShelfBookInfo>> {
            val cells = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            data.forEach { item ->
                val cell = buildCell(item, actionListener)
                cells.add(cell)
            }
            return cells
        }

        fun buildCell(
            data: ShelfBookInfo,
            actionListener: BookCoverContract.Presenter,
        ): RecyclerCell<ShelfBookInfo> {
            val cell = RecyclerCell<ShelfBookInfo>()
            // Each cell renders as ShelfBookItemGridComp and sends its actions back through
            // actionListener.
            cell.viewClass = ShelfBookItemGridComp::class.java
            cell.viewData = data
            cell.setActionListener(actionListener)
            cell.spanSize = 1
            return cell
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Paging state is updated before the ADD action, so the next load-more uses the new page
        // flag; hasMore == 1 decides whether more can still load.
        ShelfInsideEvents.instance.getMergeEvents().observeForeverNamed(lifecycleTag) { shelfBean ->
            shelfBean?.let { bean ->
                mViewModel.updatePagingState(bean)
                shelfBooksOperatePresenter.handleAction(bean, "ADD")
                shelfUI.refreshLayout.finishDzLoadMoreSuccess(bean.hasMore == 1)
            }
        }

        ShelfEditContract.get().refreshEvent.observeForeverNamed(lifecycleTag) {
            mViewModel.loadShelfData(true)
        }

        // Each operation post makes the pendant visible and rebinds it.
        BottomTabs.instance().operation.observeNamed(lifecycleOwner, lifecycleTag) { bean ->
            shelfUI.pendantComp.visibility = View.VISIBLE
            shelfUI.pendantComp.bindData(bean)
        }

        // Statuses from any scene other than "short" are ignored. isBatchMode is read through the
        // class, not this instance.
        ShelfEditContract.get().observeEditStatus().observeForeverNamed(lifecycleTag) { status ->
            if (status.scene != "short") return@observeForeverNamed
            ShelfVM.isBatchMode = status.isEditMode
            if (ShelfVM.isBatchMode) {
                // 进入编辑模式，显示书籍编辑状态并刷新
                if (mViewModel.shelfBooks.isNotEmpty()) {
                    for (index in 0 until mViewModel.shelfBooks.size) {
                        mViewModel.shelfBooks[index].apply {
                            isEditBook = true
                            isSelected = false
                            // The itemId posted by onCoverTapped preselects that one book, so
                            // tapping book "42" enters edit mode with only "42" selected.
                            if (bookId == status.itemId) {
                                isSelected = true
                            }
                        }
                    }
                }
                shelfUI.recyclerView.notifyDataSetChanged()
                // showEditPanel ends with onBookSelectChanged, so the panel opens already showing
                // the preselected count.
                showEditPanel()
            } else {
                // 退出编辑模式，清除编辑状态
                removeEditPanel()
                clearEditState()
            }
        }

        // Runs on every user emission. Setting the LiveData to null is skipped by the observer's
        // null check, so the list only fills again when the fresh load arrives.
        AccountRepository.getInstance().user.observeForeverNamed(lifecycleTag) { userInfo ->
            mViewModel.viewModelScope.launch {
                mViewModel.shelfDataLiveData.value = null
                ShelfKVStore.shelfBannerData = ""
                mViewModel.shelfBooks.clear()
                shelfUI.recyclerView.removeAllCells()
                mViewModel.loadShelfData(false)
            }
        }

        // Tagged with getUiId() rather than lifecycleTag, unlike the other named subscriptions.
        ReaderService.ReaderServiceHolder.service.bookEntity.observeForeverNamed(getUiId()) {
            updateBookInfo(it)
        }
        // Observed with the lifecycle owner, so close animations only play while the fragment is
        // active.
        ReaderService.ReaderServiceHolder.service.exitAnimation.observe(lifecycleOwner) {
            bookCoverAnimPresenter.playCloseBookAnimation(it)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.shelfDataLiveData.observe(lifecycleOwner) { bean ->
            bean?.let { b ->
                NetworkUtils.isNetworkAvailable(requireContext())
                // REFRESH goes through the presenter, then the refresh spinner is closed with
                // hasMore == 1 as its more-data flag.
                shelfBooksOperatePresenter.handleAction(b, "REFRESH")
                shelfUI.refreshLayout.finishDzRefresh(b.hasMore == 1)
                if (ShelfVM.isBatchMode) {
                    // A refresh during batch mode posts an exit status, which comes back through
                    // the edit-status observer to remove the panel and clear the flags.
                    ShelfEditContract.get().observeEditStatus().post(EditStatus("short", false))
                }

                if (!ReportService.get().isReady) {
                    // Posts null to the bottom tab item only while ReportService is not ready.
                    BottomTabs.instance().tabItem.post(null)
                }
            }
        }
        mViewModel.moreShelfDataLiveData.observe(lifecycleOwner) { bean ->
            NetworkUtils.isNetworkAvailable(requireContext())
            // Unlike the refresh observer, this one does no null check before handing the bean to
            // the presenter.
            shelfBooksOperatePresenter.handleAction(bean, "LOAD_MORE_APPEND")
        }

    }

    fun trackPageView() {
        DzTrackEvents.instance.hivePvEvent()
            .withPageType("shelf")
            .track()
    }

    override fun onResume() {
        trackPageView()
        super.onResume()
        // The delay is chosen when the post is made: 500 ms if the cover animation is running,
        // otherwise 0. Both flags are passed to checkShelfChange by value and then reset, so a
        // later resume starts from false.
        Handler(Looper.getMainLooper()).postDelayed({
            mViewModel.checkShelfChange(bookCoverAnimPresenter.isAnimating, mViewModel.isDeleting) { changed ->
                if (changed) {
                    mViewModel.loadShelfData(true)
                }
            }
            bookCoverAnimPresenter.isAnimating = false
            mViewModel.isDeleting = false
        }, if (bookCoverAnimPresenter.isAnimating) 500L else 0L)
    }

    /**
     * Posts an edit status carrying the tapped book's id, which the edit-status observer
     * preselects.
     */
    override fun onCoverTapped(bookId: String?) {
        //进入编辑模式
        ShelfEditContract.get().observeEditStatus().post(EditStatus("short", true, bookId))
    }

    override fun loadBookCover(info: ShelfBookInfo?, ivBook: ImageView) {
        info?.let { book ->
            lifecycleScope.launch {
                // A null book id becomes an empty string for both the DAO lookup and the reader
                // route.
                val bookId = book.bookId ?: ""
                val entity: BookEntity? = withContext(Dispatchers.IO) {
                    DaoProvider.getBookDao().getBookById(bookId)
                }
                // The stored entity's short_tag wins over the shelf item's, which is used only
                // when no entity is found.
                val shortTag = entity?.short_tag ?: book.shortTag
                ReaderMR.get().reader().apply {
                    this.bookId = bookId
                    chapterId = book.chapterId
                    fromType = "shelf"
                    routeSource = entity?.source
                    this.shortTag = shortTag.toString()
                }.start()
                // isDeleting is cleared here and set again only for marketing books, so the next
                // onResume check gets true only after opening one of them.
                mViewModel.isDeleting = false
                // The cover drawable is turned into a bitmap and kept on the view model.
                mViewModel.coverBitmap = BitmapUtils.drawableToBitmap(ivBook.drawable)
                mViewModel.lastPageFlag = book.bookId
                // Only non-marketing books scroll the list back to the top, after 500 ms.
                if (!book.isMarketingBook()) TaskManager.delayTask(500L) {
                    shelfUI.recyclerView.scrollToPosition(0)
                } else {
                    mViewModel.isDeleting = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addCoverView done in initView.
        bookCoverAnimPresenter.removeCoverView()
    }

    override fun onBookSelectChanged() {
        // The presenter's selection is rebuilt from the selected flags; the panel gets that
        // selection plus the total book count.
        val selectedBooks = mViewModel.shelfBooks.filter { it.isSelected }
        shelfBooksOperatePresenter.bookInfos = selectedBooks as MutableList<ShelfBookInfo>
        val editData = ShelfState().apply {
            list = shelfBooksOperatePresenter.bookInfos
            count = mViewModel.shelfBooks.size
        }
        editPanel?.bindData(editData)
    }

    private fun showEditPanel() {
        // Pull-to-refresh is disabled while the panel is shown and turned back on in
        // removeEditPanel.
        shelfUI.refreshLayout.setEnableRefresh(false)
        // The panel is a full-size overlay (-1 is MATCH_PARENT) on the activity's content frame;
        // with no activity, nothing is added and editPanel stays null.
        activity?.findViewById<FrameLayout>(android.R.id.content)?.let { rootLayout ->
            editPanel = EditPanelComp(rootLayout.context).apply {
                id = R.id.shelf_edit_panel_comp
                setEditCallBack(object : EditPanelComp.EditPanelListener {
                    override fun onClose() {
                        // Closing does not remove the panel directly; the exit status goes back
                        // through the edit-status observer.
                        ShelfEditContract.get().observeEditStatus().post(EditStatus("short", false))
                    }

                    override fun onSelectAllChange(isSelected: Boolean) {
                        // Select-all changes the flags through the presenter, then the panel is
                        // resynced.
                        shelfBooksOperatePresenter.selectAllBooks(isSelected)
                        onBookSelectChanged()

                    }

                    override fun onDelete() {
                        onClickDeleteBook()
                    }

                })
            }
            rootLayout.addView(editPanel, FrameLayout.LayoutParams(-1, -1))
            onBookSelectChanged()
        }
    }

    private fun removeEditPanel() {
        (editPanel?.parent as? ViewGroup)?.removeView(editPanel)
        editPanel = null
        shelfUI.refreshLayout.setEnableRefresh(true)
    }

    private fun clearEditState() {
        // Every book leaves edit mode unselected and the presenter's selection is emptied, so a
        // later edit session starts from nothing.
        if (!mViewModel.shelfBooks.isNullOrEmpty()) {
            for (index in 0 until mViewModel.shelfBooks.size) {
                mViewModel.shelfBooks[index].apply {
                    isEditBook = false
                    isSelected = false
                }
            }
        }
        shelfBooksOperatePresenter.bookInfos.clear()
        shelfUI.recyclerView.notifyDataSetChanged()

    }


    private fun onClickDeleteBook() {
        // Does nothing when no book is selected. If any selected book has a "quality" corner tip,
        // the shelf delete dialog is used and its confirm value is passed to syncBooksToServer;
        // otherwise a plain alert confirms with false.
        if (shelfBooksOperatePresenter.bookInfos.isNotEmpty()) {
            val qualityBookInfos =
                shelfBooksOperatePresenter.bookInfos.filter {
                    it.cornerTips?.type == "quality"
                }
            if (qualityBookInfos.isNotEmpty()) {
                ShelfMR.get().shelfDeleteDialog().onSure {
                    shelfBooksOperatePresenter.syncBooksToServer(it)
                }.start()
            } else {
                BBaseMR.instance.commonAlertDialog().apply {
                    title = resources.getString(R.string.shelf_delete_shelf_book)
                    onSure {
                        shelfBooksOperatePresenter.syncBooksToServer(false)
                    }
                }.start()
            }
        }
    }

    private fun updateBookInfo(entity: BookEntity) {
        // Acts only when add_to_shelf is 1 and the list has cells; operation cells that are not
        // ShelfBookInfo are skipped in both searches.
        entity.add_to_shelf?.let {
            if (it == 1) {
                val cells = shelfUI.recyclerView.allCells ?: return
                if (cells.size == 0) return
                //第一个非运营位数据
                val lifecycleCell = cells.firstOrNull { it.viewData is ShelfBookInfo }
                //当前需要更新的书籍
                val updateBookCell = cells.firstOrNull {
                    if (it.viewData is ShelfBookInfo) {
                        ((it.viewData) as ShelfBookInfo).bookId == entity.bid
                    } else false
                }
                updateBookCell?.apply {
                    val item = this.viewData as ShelfBookInfo
                    // 推广书籍不回显阅读进度
                    if (item.isMarketingBook() == true) {
                        item.cornerTips = null
                        return
                    } else if (item.cornerTips != null && item.cornerTips?.type == "upgrade") {
                        item.cornerTips = null
                    }
                    item.chapterId = entity.cur_cid
                    item.chapterIndex = entity.cur_index
                    item.readToEnd = entity.read_to_end == 1
                    item.readPercent = entity.read_progress

                    Logger2.log("getCurrentChapterProgress","通知书架刷新 == "+item.readPercent)
                    // With cells [banner, A, B], an update for B finds A as the first book cell,
                    // so B is removed, re-added at index mViewModel.page, and the view model is
                    // synced with the cells. An update for A is done in place.
                    if (lifecycleCell != this) {
                        shelfUI.recyclerView.removeCell(this)
                        shelfUI.recyclerView.addCell(mViewModel.page, this)
                        mViewModel.updateShelfBooks(cells)
                    } else {
                        shelfUI.recyclerView.updateCell(this, item)
                    }
                }
            }
        }
    }
}
