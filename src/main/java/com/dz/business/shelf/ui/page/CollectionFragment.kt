/*
 * Shows the collection list, pages it through CollectionVM and runs an edit mode with a floating
 * delete panel. The view model's listener hands each refreshed, appended or post-delete page to
 * CollectionPresenter, which holds the items and their selection, while pull-to-refresh and
 * load-more call requestCollectionData. Edit mode is switched only through EditStatus values on
 * ShelfEditContract: a long press posts one, the observer keeps only the "collection" scene, and
 * entering selects an item and attaches EditPanelComp to the activity content view, while leaving
 * removes it. Panel actions go back through the presenter, and a confirmed delete calls
 * deleteCollections with the current selection.
 */
package com.dz.business.shelf.ui.page

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import android.view.ViewGroup
import com.dz.business.base.BBaseMR
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.ui.ChannelTabFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfCollectionFragmentBinding
import com.dz.business.shelf.network.CollectionItemVo
import com.dz.business.shelf.network.Response1130
import com.dz.business.shelf.presenter.CollectionPresenter
import com.dz.business.shelf.ui.component.CollectionItemComp
import com.dz.business.shelf.ui.component.EditPanelComp
import com.dz.business.shelf.vm.CollectionVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import shelf.ShelfEditContract
import shelf.data.ShelfState

/**
 * 收藏 Fragment。
 */
class CollectionFragment :
    ChannelTabFragment<ShelfCollectionFragmentBinding, CollectionVM>() {

    /**
     * Lazy, so the presenter is built on first use, when mViewModel is already available.
     */
    private val presenter: CollectionPresenter by lazy {
        CollectionPresenter(mViewModel, this)
    }

    /**
     * Non-null only while a panel is attached; refreshEditPanel does nothing to any view while it
     * is null.
     */
    private var editPanel: EditPanelComp? = null

    override fun onFirstResume() {
        // The first resume loads the first page; true is also passed by the refresh listener,
        // while only load-more passes false.
        mViewModel.requestCollectionData(true)
    }

    override fun initData() {
        mViewModel.bindEventBase(this, object : CollectionVM.CollectionListener {
            override fun onRefreshed(firstPageData: Response1130) {
                mViewBinding.refreshLayout.finishRefresh()
                // Refreshes and post-delete responses pass "REFRESH" to the presenter, while
                // load-more passes "LOAD_MORE_APPEND".
                presenter.handleResponse(firstPageData, "REFRESH")
            }

            override fun onRequestError(e: RequestException, isFirstPage: Boolean) {
                if (isFirstPage) {
                    if (mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading) {
                        ToastUtil.show(e.message)
                    }
                } else {
                    mViewModel.statusController.showError(e).dispatch()
                }

                // Whichever indicator is active is stopped whatever the page, so neither keeps
                // spinning after a failure.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRequestStart(isShowLoading: Boolean) {
                // Every request start shows the delayed loading state, and onRequestEnd switches
                // back to the content state.
                mViewModel.statusController.showWithDelay().dispatch()
            }

            override fun onLoadedMore(pageData: Response1130) {
                presenter.handleResponse(pageData, "LOAD_MORE_APPEND")
            }

            override fun onDeleted(
                deleteBooks: List<CollectionItemVo>,
                response: Response1130?
            ) {
                // When a delete returns no page, the shown list is not updated here.
                if (response != null) {
                    presenter.handleResponse(response, "REFRESH")
                }
            }

            override fun onRequestEnd() {
                mViewModel.statusController.showContent().dispatch()
            }
        })
    }

    override fun initView() {
        // With no item animator, item changes appear without RecyclerView change animations.
        mViewBinding.drv.itemAnimator = null

        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.requestCollectionData(true)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // Load more is requested only when the view model reports more data and holds a page
            // flag; otherwise the gesture requests nothing.
            if (mViewModel.isHasMore() && mViewModel.getPageFlag() != null) {
                mViewModel.requestCollectionData(false)
            }
        }
    }

    override fun initListener() {}

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        ShelfEditContract.get()
            .observeEditStatus()
            .observeForeverNamed(lifecycleTag) { status ->
                if (status.scene != "collection") return@observeForeverNamed
                // Mirrors the edit mode into CollectionVM's companion flag before entering or
                // leaving.
                CollectionVM.hasDeleteButton = status.isEditMode
                if (status.isEditMode) {
                    enterEditMode(status.itemId)
                } else {
                    removeEditPanel()
                    presenter.exitEditMode()
                }
            }

        // 刷新共享LiveData
        ShelfEditContract.get()
            .refreshEvent
            .observe(lifecycleOwner)
        { data ->
            if (data is Response1130) {
                // Any Response1130 posted on the shared refresh event is applied like a pull
                // refresh; other payload types are ignored.
                presenter.handleResponse(data, "REFRESH")
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
    }

    /** 进入编辑态：展开面板并选中指定封面。 */
    private fun enterEditMode(itemId: String?) {
        // Selecting first means the refreshEditPanel call at the end of showEditPanel already
        // counts the long-pressed item.
        presenter.selectById(itemId)
        showEditPanel()
    }

    private val itemCallback: CollectionItemComp.CollectionItemListener = object : CollectionItemComp.CollectionItemListener {
        /** 选中切换：刷新面板 */
        override fun onItemSelectChange(data: CollectionItemVo) {
            // The panel re-reads the presenter's selection, so its counts follow each toggle.
            refreshEditPanel()
        }

        override fun onItemLongPress(data: CollectionItemVo) {
            // A long press does not enter edit mode directly; it posts an EditStatus for this
            // item, and the edit-status observer then selects it and shows the panel.
            val status = EditStatus("collection", true, data.id)
            ShelfEditContract.get()
                .observeEditStatus().post(
                    status
                )
        }
    }

    // ---- 以下为编辑态 Panel 管理 ----

    private fun showEditPanel() {
        // Pull-to-refresh stays off while the panel is shown and is turned back on in
        // removeEditPanel.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        (activity?.findViewById<FrameLayout>(android.R.id.content))?.let { rootLayout ->
            val panel = EditPanelComp(rootLayout.context).apply {
                id = R.id.shelf_edit_panel_comp
                setEditCallBack(object : EditPanelComp.EditPanelListener {
                    override fun onClose() {
                        // Closing posts an exit status instead of removing the panel here, so
                        // removal and presenter.exitEditMode run through the same observer.
                        ShelfEditContract.get().observeEditStatus().post(
                            EditStatus("collection", false)
                        )
                    }

                    override fun onSelectAllChange(isSelected: Boolean) {
                        // After select-all or select-none, the panel is redrawn with the new
                        // selection.
                        presenter.setAllSelected(isSelected)
                        refreshEditPanel()
                    }

                    override fun onDelete() {
                        showDeleteConfirm()
                    }
                })
            }

            // The panel fills the activity's content FrameLayout and is added after, so above, the
            // fragment's views.
            rootLayout.addView(
                panel,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            this.editPanel = panel
            refreshEditPanel()
        }
    }

    private fun removeEditPanel() {
        (editPanel?.parent as? ViewGroup)?.removeView(editPanel)
        editPanel = null
        // Refresh is turned back on even when no panel was held.
        mViewBinding.refreshLayout.setEnableRefresh(true)
    }

    /** 根据 Presenter 当前选中状态刷新面板。 */
    private fun refreshEditPanel() {
        val selected = presenter.getSelectedItems()
        // For example, 2 of 5 items selected gives a list of size 2 and a count of 5.
        val data = ShelfState()
        data.list = selected
        data.count = presenter.getAllItems().size
        editPanel?.bindData(data)
    }

    private fun showDeleteConfirm() {
        val intent = BBaseMR.instance.commonAlertDialog()
        intent.title = resources.getString(R.string.shelf_delete_shelf_collection)
        intent.onSure {
            // The selection is read when the user confirms, not when the dialog opens.
            mViewModel.deleteCollections(
                presenter.getSelectedItems()
            )
        }.start()
    }

    /**
     * Each row gets the shared itemCallback, so long presses and selection changes from every row
     * reach this fragment.
     */
    fun buildCells(list: List<CollectionItemVo>): List<RecyclerCell<CollectionItemVo>> {
        return list.map { item ->
            RecyclerCell<CollectionItemVo>().apply {
                viewData = item
                viewClass = CollectionItemComp::class.java
                setActionListener(itemCallback)
            }
        }
    }

    val recyclerView: DzRecyclerView
        get() = mViewBinding.drv

    val refreshLayout: DzSmartRefreshLayout
        get() = mViewBinding.refreshLayout

}
