/*
 * Shows a store screen made of a top bar with rotating search words, a horizontal tab bar of
 * channel titles, and a ViewPager2 that pages through fragments held by the view model. Channel
 * and search-word data arrive through two LiveData observers: a non-empty channel list builds the
 * tab bar and pager in setChannel and then starts a 15-second browse timer. The channelsLoaded
 * flag lets later page shows restart that timer only after the tabs exist. onPause cancels the
 * timer and stops the word scroll, and onResume restarts the scroll; the pager's selected index is
 * kept in the view model so it can be restored when the pager is rebuilt.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.os.CountDownTimer
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.store.R
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.databinding.StoreFragmentBinding
import com.dz.business.store.vm.StoreVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.gyf.immersionbar.ImmersionBar
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import app.tabs.FragmentListAdapter
import tabbar.ViewPagerBinder
import app.track.applyTrackProperties
import ui.increaseTouchSlop

class StoreFragment : BaseFragment<StoreFragmentBinding, StoreVM>() {

    /**
     * Set only after setChannel has run, so onPageShown never starts the timer before any channel
     * data exists.
     */
    private var channelsLoaded = false
    private var countDownTimer: CountDownTimer? = null

    override fun onPageShown() {
        if (channelsLoaded) {
            startCountDown()
        }
    }

    /**
     * Resets both horizontal paddings to 11dp on every selection change; the selected flag does
     * not change the result.
     */
    private fun TextSizeTransitionPagerTitleView.applyTitlePadding( selected: Boolean) {
        setPadding(
            DimensionUtils.dipToPxInt(11), 0,
            DimensionUtils.dipToPxInt(11), 0
        )
    }

    /**
     * Titles come from list, but the pages come from mViewModel.fragments, so the two are expected
     * to match in size and order.
     */
    private fun setChannel(list: List<StoreChannel>) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = TextSizeTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.common_FF777777)
                commonPagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.common_FF121212)
                // Both colors and the background are resources applied per title, so every tab
                // looks the same until selected.
                commonPagerTitleView.selectedBackgroundId = R.drawable.store_ic_channel_bg1

                commonPagerTitleView.selectStatusChanged = object : TextSizeTransitionPagerTitleView.SelectStatusListener {
                    override fun onStatusChanged(isSelect: Boolean) {
                        commonPagerTitleView.applyTitlePadding(isSelect)
                    }
                }
                commonPagerTitleView.paint.isFakeBoldText = true
                commonPagerTitleView.text = list[index].channelName
                commonPagerTitleView.setPadding(
                    DimensionUtils.dipToPxInt(11), 0,
                    DimensionUtils.dipToPxInt(11), 0
                )
                // The title starts at the selected size of 20dp; a deselected title shrinks to
                // 16dp, so text width changes by a ratio of 0.8 when selection moves.
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dipToPx(20f))
                commonPagerTitleView.selectTextSize = DimensionUtils.dipToPx(20f)
                commonPagerTitleView.deselectTextSize = DimensionUtils.dipToPx(16f)
                setClickListener(commonPagerTitleView) {
                    // Moving the pager is enough to update the tab bar, because bindPager below
                    // keeps the tab bar following the pager.
                    mViewBinding.vp.currentItem = index
                    it.applyTrackProperties(buttonFunction = "\u5207\u6362\u9891\u9053")
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is drawn under the titles; only the selected background marks the
                // current tab.
                return null
            }

        }
        mViewBinding.tabBar.navigator = commonNavigator
        // The 3dp side padding with clipToPadding off lets the first and last title backgrounds
        // draw into the padding instead of being cut off.
        commonNavigator.titleContainer.apply {
            setPadding(
                DimensionUtils.dipToPxInt(3),
                0,
                DimensionUtils.dipToPxInt(3),
                0
            )
            clipToPadding = false
        }
        ViewPagerBinder.bindPager(mViewBinding.tabBar, mViewBinding.vp)
        mViewBinding.vp.apply {
            // Keeps every page alive off screen; with 5 channels, up to 5 pages stay created, so
            // switching tabs never recreates a fragment.
            offscreenPageLimit = list.size
            adapter = FragmentListAdapter(this@StoreFragment, mViewModel.fragments)
            // Restores the last page the user chose without a scroll animation; selectedIndex is
            // kept current by the page callback in initListener.
            setCurrentItem(mViewModel.selectedIndex, false)
        }
        mViewBinding.vp.increaseTouchSlop()
    }

    override fun onFirstResume() {
       // Refreshes only the page currently shown, on the first resume of this fragment.
       mViewModel.refreshCurrentFragment()
    }

    override fun initData() {
        mViewModel.getStoreInfo()
        setTitle("\u4e66\u57ce")
        applyRouteAction("store")
    }

    override fun initListener() {
        // Opens search with the word currently shown in the rotating bar, falling back to an empty
        // title and type 0 when no word is present.
        setClickListener(mViewBinding.tscSearch) {
            SearchMR.get().search().apply {
                searchTitle = nullToEmpty(mViewBinding.tscSearch.getCurrentItem()?.title)
                searchType = unboxOrZero(mViewBinding.tscSearch.getCurrentItem()?.searchType)
            }.start()
            it.applyTrackProperties(elementContent = "\u641c\u7d22")
        }
        setClickListener(mViewBinding.flSearch) {
            it.applyTrackProperties(elementContent = "\u641c\u7d22\u6309\u94ae")
            SearchMR.get().search().apply {
                searchTitle = nullToEmpty(mViewBinding.tscSearch.getCurrentItem()?.title)
                searchType = unboxOrZero(mViewBinding.tscSearch.getCurrentItem()?.searchType)
            }.start()
        }
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored in the view model so a later setChannel call reopens this same page.
                mViewModel.selectedIndex = position
            }
        })
    }

    override fun initView() {
        // Pushes the top bar down by the status bar height so its content is not hidden under the
        // status bar.
        mViewBinding.clTop.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(requireContext()),
            0,
            0
        )
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        mViewBinding.tscSearch.stopScroll()
    }

    override fun onResume() {
        // The page view is tracked on every resume, including returns from other screens.
        trackPageShow()
        super.onResume()
        mViewBinding.tscSearch.startScroll()
    }

    private fun trackPageShow() {
        DzTrackEvents.instance.hivePvEvent().withPageType("store").track()
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().bellow(mViewBinding.clTop)

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelListLiveData.observe(lifecycleOwner) { list ->
            if (!list.isNullOrEmpty() && mViewModel.fragments.isNotEmpty()) {
                setChannel(list)
                channelsLoaded = true
                startCountDown()
            }
        }
        mViewModel.wordsLiveData.observe(lifecycleOwner) {
            mViewBinding.tscSearch.binData(it)
            // Words that arrive while the fragment is paused are bound but do not scroll until
            // onResume starts the scroll.
            if (isResumed) {
                mViewBinding.tscSearch.startScroll()
            }
        }
    }

    // Reports the store visit once the page has stayed open for 15 seconds.
    private fun startCountDown() {
        // Any running timer is cancelled before a new one replaces the field, so the count restarts
        // at 15 seconds each time the page is shown again.
        countDownTimer?.cancel()
        // Runs for 15000 ms and ticks every 1000 ms; the first tick logs about 14s, because the
        // remaining milliseconds are integer-divided by 1000.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger2.d("\u6d4f\u89c8\u4e66\u57ce\u8ba1\u65f6\uff1a\uff1a", "${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                Logger2.d("\u6d4f\u89c8\u4e66\u57ce\u8ba1\u65f6\uff1a\uff1a", "\u4e0a\u62a5")
                // Calls the view model's upScanStore only after the full 15 seconds pass without
                // onPause cancelling the timer.
                mViewModel.upScanStore()
            }
        }
        countDownTimer?.start()
    }
}
