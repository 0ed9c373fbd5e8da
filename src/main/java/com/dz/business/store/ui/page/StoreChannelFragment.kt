/*
 * Shows one store channel's columns in a recycler view with pull-to-refresh and load-more.
 * `initData` reads the channel id, position, name and optional preloaded `StoreData` from the
 * arguments. `initListener` ties refresh and load-more to the view model and turns its load events
 * into status-controller states and refresh-layout results. On first show, the preloaded data is
 * handed to the view model, or else a network load starts. Results come back through
 * `columnsLiveData`, which replaces all cells, and `moreColumnsLiveData`, which appends them.
 * After each full load, item exposure is reported once the cells are posted.
 */
package com.dz.business.store.ui.page

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.StoreChannelListener
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.vm.StoreChannelVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import app.store.column.ColumnSpacingDecoration
import app.settings.SettingsState
import app.ui.BottomTabs
import repository.NovelRepository
import device.DeviceInfo

class StoreChannelFragment :
    BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>() {

    /**
     * Set in `initData` and read by the listeners and `onPageShown`, so `initData` must run first.
     * It is an empty string when the argument is absent.
     */
    private lateinit var channelId: String
    private var channelData: StoreData? = null
    /**
     * Stays false until the first full cell list is shown, so `scheduleExpose` does nothing before
     * then.
     */
    private var dataLoaded = false

    override fun initData() {
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.channelPos = arguments?.getString("channelPos") ?: ""
        mViewModel.pageFlag = arguments?.getString("channelName") ?: ""
        // API 33 and later use the typed `getSerializable`; older versions use the deprecated
        // untyped call plus a cast. Both give null when the key is missing.
        channelData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("channelData", StoreData::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            arguments?.getSerializable("channelData") as StoreData?
        }
        // Cells stored in the view model by `onSaveInstanceState` are handed back through
        // `resetColumns`.
        if (!mViewModel.columnItems.isNullOrEmpty()) {
            mViewModel.resetColumns()
        }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
        mViewBinding.refreshLayout.preLoadOffset = DimensionUtils.dipToPxInt(0)
        setupItemDecoration()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener { mViewModel.loadChannelInfo(channelId) }
        mViewBinding.refreshLayout.setDzLoadMoreListener { mViewModel.loadMoreChannelInfo(channelId) }
        mViewModel.bindEventBase(this, object : StoreChannelListener {
            // The full error page appears only when nothing is shown yet. Otherwise a running
            // refresh gets a toast and is closed, and a running load-more is marked failed so its
            // footer stops.
            override fun onLoadError(e: RequestException, hasData: Boolean) {
                if (!hasData) {
                    mViewModel.statusController.showError(e).dispatch()
                }
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.show(e.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onLoadStart(hasData: Boolean) {
                if (!hasData) {
                    // The delayed loading state is shown only over an empty page, so a refresh of
                    // existing content keeps it visible.
                    mViewModel.statusController.showWithDelay().dispatch()
                }
            }

            override fun onLoadSuccess() {
                mViewModel.statusController.showContent().dispatch()
            }
        })
    }

    override fun onPageShown() {
        // Returns early when columns already exist, so showing the page again does not reload it.
        if (mViewModel.hasColumns()) {
            return
        }
        val localData = channelData
        if (localData != null) {
            mViewModel.handleChannelData(channelId, localData, true)
        } else {
            mViewModel.loadChannelInfo(channelId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewModel.columnItems = mViewBinding.rv.allCells
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The refresh event reloads only when cells are already listed. An empty list is left to
        // `onPageShown` or the error state.
        NovelRepository.instance.userRepository().eventChannelRefresh().observe(lifecycleOwner) {
            val hasItems = !mViewBinding.rv.allCells.isNullOrEmpty()
            if (hasItems) {
                mViewModel.loadChannelInfo(channelId)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.columnsLiveData.observe(lifecycleOwner) { onCellsLoaded(it) }
        mViewModel.moreColumnsLiveData.observe(lifecycleOwner) { onMoreCellsLoaded(it) }
    }

    fun setupItemDecoration() {
        val screenWidth = DeviceInfo.getScreenWidth()
        val contentPadding = DimensionUtils.dipToPxInt(170)
        val rightPadding = DimensionUtils.dipToPxInt(24)
        // For example, a 1600 px screen at 2 px per dp gives 1600 - 2 * 340 - 48 = 872.
        val spacing = screenWidth - contentPadding * 2 - rightPadding
        mViewBinding.rv.addItemDecoration(ColumnSpacingDecoration(spacing))
    }

    private fun onCellsLoaded(cells: List<RecyclerCell<*>>?) {
        if (cells == null) {
            return
        }
        // A full load replaces every cell. `template9Flag` picks a two-column staggered layout
        // over a vertical list.
        mViewBinding.rv.removeAllCells()
        if (mViewModel.template9Flag) {
            mViewBinding.rv.setStaggeredLayoutManager(2)
        } else {
            mViewBinding.rv.setLinearVerticalLayoutManager()
        }
        mViewBinding.rv.addCells(cells)
        // Passing `hasMore` tells the refresh layout whether load-more stays available.
        mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
        // Request the settings once if they are not ready yet
        if (!SettingsState.isReady()) {
            val tabs = BottomTabs.instance()
            tabs.settings.post(null)
        }
        dataLoaded = true
        scheduleExpose()
    }

    private fun onMoreCellsLoaded(cells: List<RecyclerCell<*>>?) {
        if (!cells.isNullOrEmpty()) {
            mViewBinding.rv.addCells(cells)
        }
        // This is called even for an empty or null page, so the footer still reflects `hasMore`.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
    }

    fun scheduleExpose() {
        if (dataLoaded) {
            // Posting with a 300 ms delay lets the newly added cells be laid out before exposure
            // is handled.
            mViewBinding.rv.postDelayed({ exposeItems() }, 300)
        }
    }

    private fun exposeItems() {
        // Does nothing when the recycler view has no exposure helper.
        mViewBinding.rv.exposeRvItemUtil?.handleExpose()
    }

}
