/*
 * Shows banners in a paging banner view inside a recycler list and reports their exposure and
 * clicks. bindData installs an adapter and a click listener once per bean and reports page 0, and
 * page changes report later pages through exposeBannerItem. Both paths share exposedPositions, so
 * reportExposure runs at most once per page index for this view. The banner's lifecycle observer
 * spans attach to detach, and the recycler hooks forward this view to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnItemActions
import banner.ColumnBannerAdapter
import bean.BannerBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBannerCompBinding
import com.dz.foundation.base.utils.Logger2
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * banner样式的卡片view
 *
 */
class BannerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBannerCompBinding, BannerBean>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Page indexes already reported; nothing here clears it, so the set survives a rebind to a new
     * bean.
     */
    private val exposedPositions = mutableSetOf<Int>()

    /**
     * The last bean passed to bindData, compared by identity to skip a repeat bind.
     */
    private var boundBean: BannerBean? = null

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Called on each page change; markExposed stops swiping back from reporting a page a
            // second time.
            override fun onPageSelected(position: Int) {
                exposeBannerItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun exposeBannerItem(position: Int) {
        // The index is recorded before the lookup, so it counts as exposed even if mData or its
        // banners are null at that moment.
        if (markExposed(position)) {
            mData?.banners?.get(position)?.let {
                Logger2.log("书城banner打点" , "曝光 $position")
                ColumnItemActions.reportExposure(it)
            }
        }
    }

    /**
     * @return true:未曝光过 false:已曝光过
     */
    fun markExposed(position: Int): Boolean {
        // Example: after pages 0 and 2 the set is {0, 2}; position 2 returns false, while position
        // 1 is added and returns true.
        return if (position in exposedPositions) {
            false
        } else {
            exposedPositions.add(position)
            true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removed again in onDetachedFromWindow, so the observer only lives while the view is
        // attached.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun initView() {
        mViewBinding.banner.setIndicator(CircleIndicator(mViewBinding.banner.context))
    }

    override fun initData() {
    }

    override fun bindData(bannerBean: BannerBean?) {
        super.bindData(bannerBean)
        // The visible flag on the bean marks it as already bound; a second bind of the same bean
        // to this view keeps the current adapter and listener.
        if (bannerBean?.visible == true && bannerBean === boundBean) {
            return
        }
        // Set before the adapter work so that the next bind of this same bean returns early above.
        bannerBean?.visible = true
        boundBean = bannerBean
        bannerBean?.let {
            val adapter = ColumnBannerAdapter(it.banners)
            mViewBinding.banner.setAdapter(adapter)
            // Page 0 is reported here through the same set, so selecting page 0 later is not
            // reported again.
            exposeBannerItem(0)
            // Click data that is not a ColumnItem is ignored; matching items are reported with the
            // banner view as the source.
            mViewBinding.banner.setOnBannerListener { data, position ->
                Logger2.log("书城banner打点" , "点击 $position")
                (data as? ColumnItem)?.let {
                    ColumnItemActions.reportItemClick(
                        it,
                        mViewBinding.banner
                    )
                }
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onExpose(exposure: Boolean) {
        // Only a true exposure reports. Unlike the per-page reportExposure, this first-banner
        // impression is not deduplicated and fires on each true callback.
        if (exposure) {
            // runCatching swallows any failure here, such as an empty banner list at index 0.
            runCatching {
                mData?.banners?.get(0)?.let {
                    // 上报第一个banner元素曝光埋点
                    ColumnItemActions.reportElementImpression(it)
                }
            }
        }
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, view)
    }

    override fun getNestRecyclerView(nestItemView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, nestItemView)
    }
}
