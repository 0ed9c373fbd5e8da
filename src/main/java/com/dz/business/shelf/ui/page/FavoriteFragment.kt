/*
 * Hosts a ViewPager2 whose page at position 0 is a ShelfFragment and every other page a
 * CollectionFragment, with a CommonNavigator tab strip bound to it and a top bar that opens read
 * records or search. The view model's tabIndex is written on every page change and read back when
 * the pager is built, so the selected tab is restored when the view is rebuilt. Edit-status events
 * hide the top bar and its shadow and stop swiping, then restore both when editing ends. Each
 * resume sends a shelf page-view event.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.adapter.ChannelTabItem
import com.dz.business.base.search.SearchMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfFavoriteFragmentBinding
import com.dz.business.shelf.utils.ShelfBookUtil
import com.dz.business.shelf.vm.FavoriteVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import app.tabs.ChannelTabAdapter
import app.track.applyTrackProperties
import ui.increaseTouchSlop
import shelf.ShelfEditContract
import app.trace.SourceTraceManager
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import tabbar.ViewPagerBinder

class FavoriteFragment : BaseFragment<ShelfFavoriteFragmentBinding, FavoriteVM>() {

    override fun initData() {
        setTitle("书架")
        applyRouteAction("shelf")
    }

    override fun initListener() {
        //切换书架与收藏的Tab
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saved so that setChannel can reopen this tab through
                // setCurrentItem(mViewModel.tabIndex, false).
                mViewModel.tabIndex = position
            }
        })

        mViewBinding.rlReadRecord.setOnClickListener {
            openReadRecord()
        }

        mViewBinding.rlSearch.setOnClickListener {
            openSearch()
        }
    }

    private fun openReadRecord() {
        // A tap does nothing while a delete is running, and batch mode is left before navigating;
        // openSearch follows the same two guards.
        if (ShelfVM.isDeleting()) return
        if (ShelfVM.isBatchMode) ShelfBookUtil.exitEditBookEvent()

        //书架阅读记录
        SourceTraceManager.record(
            SourceNode().apply {
                origin = "sj"
                contentType = "read_record"
            }
        )
        ShelfMR.get().readRecord().start()
    }

    private fun openSearch() {
        if (ShelfVM.isDeleting()) return
        if (ShelfVM.isBatchMode) ShelfBookUtil.exitEditBookEvent()

        SearchMR.get().search().start()
    }

    override fun initView() {
        // The cast requires the top bar's parent to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown; the margin keeps the bar below the status bar.
        mViewBinding.top.layoutParams = (mViewBinding.top.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = DisplayUtils.getStatusBarHeight(requireContext())
        }

        setChannel(mViewModel.buildChannelTabs())
    }

    private fun setChannel(tabs: List<ChannelTabItem>) {
        // Builds one title per tab with no indicator, since getIndicator returns null; the
        // selected tab is marked by a background drawable, darker color and larger text.
        val commonNavigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = TextSizeTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(context, R.color.common_FF777777)
                        selectedColor = ContextCompat.getColor(context, R.color.common_FF121212)
                        selectedBackgroundId = R.drawable.shelf_ic_channel_tab_bg
                        // Puts the 10dp horizontal padding back on every selection change,
                        // matching the padding set below.
                        selectStatusChanged = object : TextSizeTransitionPagerTitleView.SelectStatusListener {
                            override fun onStatusChanged(isSelect: Boolean) {
                                setPadding(DimensionUtils.dipToPxInt(10), 0, DimensionUtils.dipToPxInt(10), 0)
                            }
                        }
                        paint.isFakeBoldText = true
                        text = tabs[index].channelName
                        setPadding(DimensionUtils.dipToPxInt(10), 0, DimensionUtils.dipToPxInt(10), 0)
                        // Starts at the 20dp selected size; selectTextSize and deselectTextSize
                        // are pixel values converted from 20dp and 16dp.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dipToPx(20f))
                        selectTextSize = DimensionUtils.dipToPx(20f)
                        deselectTextSize = DimensionUtils.dipToPx(16f)

                        setOnClickListener {
                            // setCurrentItem without a flag scrolls smoothly, and it still works
                            // while swiping is disabled in edit mode.
                            mViewBinding.vp.setCurrentItem(index)
                            it.applyTrackProperties(elementContent = "切换频道")
                        }
                    }
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }

                override fun getCount(): Int {
                    return tabs.size
                }
            }
        }
        mViewBinding.tabBar.navigator = commonNavigator
        // Links tab bar and pager, so swipes also change the highlighted title.
        ViewPagerBinder.bindPager(mViewBinding.tabBar, mViewBinding.vp)
        mViewBinding.vp.apply {
            // Keeps every page alive instead of recreating it; this needs at least one tab,
            // because ViewPager2 rejects a limit of 0.
            offscreenPageLimit = tabs.size
            // The adapter gets a second buildChannelTabs list, not tabs; position 0 makes a
            // ShelfFragment, and positions 1, 2 and up make a CollectionFragment.
            adapter = ChannelTabAdapter(this@FavoriteFragment, mViewModel.buildChannelTabs()) { tab ->
                when (tab.position) {
                    0 -> ShelfFragment()
                    else -> CollectionFragment()
                }
            }
        }
        // Jumps to the saved tab without animation.
        mViewBinding.vp.setCurrentItem(mViewModel.tabIndex, false)
        mViewBinding.vp.increaseTouchSlop()
    }

    override fun onFirstResume() {
    }

    override fun onResume() {
        //设置页面浏览
        trackShelfView()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPageShown() {
    }

    private fun setPagingEnabled(enabled: Boolean){
        mViewBinding.vp.isUserInputEnabled = enabled
    }

    /**
     * 设置页面浏览
     */
    private fun trackShelfView() {
        DzTrackEvents.get().hivePvEvent().withPageType("shelf").track()
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ShelfEditContract.get().observeEditStatus().observeForeverNamed(lifecycleTag) {
            // INVISIBLE rather than GONE keeps the top bar's space, so the pages do not move and
            // the status component anchored below it keeps its position.
            if (it.isEditMode) {
                mViewBinding.top.visibility = View.INVISIBLE
                mViewBinding.topShadow.visibility = View.INVISIBLE
                // Only blocks swipes; tab title taps still switch pages.
                setPagingEnabled(false)
            } else {
                mViewBinding.top.visibility = View.VISIBLE
                mViewBinding.topShadow.visibility = View.VISIBLE
                setPagingEnabled(true)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    }

    override fun createStatusComponent(): StatusComponent {
        // Places loading and error states under the top bar.
        return super.createStatusComponent().bellow(mViewBinding.top)
    }
}
