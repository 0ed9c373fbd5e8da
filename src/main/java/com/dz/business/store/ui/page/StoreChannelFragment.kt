package com.dz.business.store.ui.page

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.BaseEventListener
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.vm.StoreChannelVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import app.store.column.ColumnSpacingDecoration
import app.settings.SettingsState
import app.ui.BottomTabs
import repository.NovelRepository
import screen.ScreenHelper

class StoreChannelFragment :
    BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>() {

    private lateinit var channelId: String
    private var channelData: StoreData? = null
    private var dataLoaded = false

    override fun initData() {
        channelId = arguments?.getString("channelId") ?: ""
        viewModel.setChannelPos(arguments?.getString("channelPos") ?: "")
        viewModel.setPageFlag(arguments?.getString("channelName") ?: "")
        // API 33 added the typed getSerializable overload and deprecated the untyped one, so older
        // releases fall back to a cast.
        channelData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("channelData", StoreData::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            arguments?.getSerializable("channelData") as StoreData?
        }
        if (!viewModel.getColumnItems().isNullOrEmpty()) {
            viewModel.resetColumns()
        }
    }

    override fun initView() {
        // No item animator, so replacing all cells does not animate.
        viewBinding.rv.itemAnimator = null
        viewBinding.rv.setItemViewCacheSize(5)
        viewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        viewBinding.refreshLayout.setPreLoadOffset(DimensionUtils.dipToPxInt(0))
        setupItemDecoration()
    }

    override fun initListener() {
        viewBinding.refreshLayout.setDzRefreshListener { viewModel.loadChannelInfo(channelId) }
        viewBinding.refreshLayout.setDzLoadMoreListener { viewModel.loadMoreChannelInfo(channelId) }
        viewModel.bindEventBase(this, object : BaseEventListener {
            override fun onError(e: RequestException, showPage: Boolean) {
                if (!showPage) {
                    viewModel.statusController.showError(e).dispatch()
                }
                if (viewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.show(e.message)
                    viewBinding.refreshLayout.finishDzRefresh()
                }
                if (viewBinding.refreshLayout.isLoading) {
                    viewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onEmpty() {
                viewModel.statusController.showEmpty().dispatch()
            }

            override fun onLoadingChanged(loading: Boolean) {
                if (!loading) {
                    viewModel.statusController.showLoading().dispatch()
                }
            }
        })
    }

    override fun onPageShown() {
        // Skips loading when columns are already present, so showing the page again does not
        // refetch. Otherwise the serialized channelData argument is used without a network call,
        // and only a missing argument triggers loadChannelInfo.
        if (viewModel.hasColumns()) {
            return
        }
        val localData = channelData
        if (localData != null) {
            viewModel.handleChannelData(channelId, localData, true)
        } else {
            viewModel.loadChannelInfo(channelId)
        }
    }

    /**
     * The current cells are stored in the view model here, so a page rebuilt with that view model
     * sees them in initData and resets them, and onPageShown does not reload while columns exist.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.setColumnItems(viewBinding.rv.allCells)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        NovelRepository.instance.userRepository().eventChannelRefresh().observe(lifecycleOwner) {
            // Refreshes only a channel that already shows cells; a page not yet loaded gets its
            // data from onPageShown instead.
            val hasItems = !viewBinding.rv.allCells.isNullOrEmpty()
            if (hasItems) {
                viewModel.loadChannelInfo(channelId)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.getColumnsLiveData().observe(lifecycleOwner) { onCellsLoaded(it) }
        viewModel.getMoreColumnsLiveData().observe(lifecycleOwner) { onMoreCellsLoaded(it) }
    }

    fun setupItemDecoration() {
        ScreenHelper.instance.setup(requireContext())
        val screenWidth = DisplayUtils.instance.getScreenWidth()
        val contentPadding = DimensionUtils.dipToPxInt(170)
        val rightPadding = DimensionUtils.dipToPxInt(24)
        // The gap left after two 170dp content widths and a 24dp right margin, e.g. on a 1080px
        // screen at density 3: 1080 - 510*2 - 72 = -12px, so narrow screens give a negative
        // spacing.
        val spacing = screenWidth - contentPadding * 2 - rightPadding
        viewBinding.rv.addItemDecoration(ColumnSpacingDecoration(spacing))
    }

    private fun onCellsLoaded(cells: MutableList<Any>?) {
        if (cells == null) {
            return
        }
        // A full load replaces the list, and the layout manager is chosen again because the
        // template decides between a two-column staggered grid and a vertical list.
        viewBinding.rv.removeAllCells()
        if (viewModel.is9Template()) {
            viewBinding.rv.setStaggeredLayoutManager(2)
        } else {
            viewBinding.rv.setLinearVerticalLayoutManager()
        }
        viewBinding.rv.addCells(cells)
        viewBinding.refreshLayout.finishDzRefresh(viewModel.isHasMore())
        // Request the settings once if they are not ready yet
        if (!SettingsState.instance.isReady()) {
            val tabs = BottomTabs.instance()
            tabs.getSettings().request(null)
        }
        // Exposure reporting is allowed only after the first full load; scheduleExpose does
        // nothing before this flag is set.
        dataLoaded = true
        scheduleExpose()
    }

    private fun onMoreCellsLoaded(cells: MutableList<Any>?) {
        if (!cells.isNullOrEmpty()) {
            viewBinding.rv.addCells(cells)
        }
        // Load-more is closed as successful even when no cells arrived, with the has-more state
        // taken from the view model.
        viewBinding.refreshLayout.finishDzLoadMoreSuccess(viewModel.isHasMore())
    }

    fun scheduleExpose() {
        if (dataLoaded) {
            // The 300ms delay lets the newly added cells lay out before the visible items are
            // checked.
            viewBinding.rv.postDelayed({ exposeItems() }, 300)
        }
    }

    private fun exposeItems() {
        viewBinding.rv.getExposeRvItemUtil()?.handleExpose()
    }

}
