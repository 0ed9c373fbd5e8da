/*
 * Shows one operation pendant image on the shelf and turns a tap on it into navigation. bindData
 * stores the BaseOperationBean, loads its image with the default pendant drawable, and reports it
 * through MarketingDialogManager and ReportService. The click handler later reads that stored
 * bean, leaves batch edit mode if it is active, reports again, records a source-trace node and
 * routes the action URI. Every expose hook delegates to RecyclerExposeHelper, and the two
 * animations move the view right by three quarters of its width and back.
 */
package com.dz.business.shelf.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui.ReportService
import app.trace.SourceTraceManager
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfPendantCompBinding
import com.dz.business.shelf.utils.ShelfBookUtil
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ShelfPendantComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfPendantCompBinding, BaseOperationBean>(context, attrs) {

    var screenWidth = 0
    /**
     * Holds the last non-null bean passed to bindData; the click handler reads it, so a tap before
     * any bind does nothing.
     */
    var mPendantData: BaseOperationBean? = null

    override fun initData() {
        screenWidth = resources.displayMetrics.widthPixels
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            mPendantData?.let { operationBean ->
                val action = operationBean.action
                // A bean without an action is ignored entirely: no reporting, no trace node and no
                // routing.
                if (action.isNullOrEmpty()) return@let
                if (ShelfVM.isBatchMode) {
                    ShelfBookUtil.exitEditBookEvent()
                }
                // The click reports with 0 as the last argument, while bindData reports the same
                // id and activityId with 1.
                ReportService.get()?.report(
                    operationBean.id,
                    operationBean.activityId,
                    0
                )

                MarketingDialogManager.trackDialogEvent(operationBean, 2)

                SourceTraceManager.record(SourceNode().apply {
                    this.origin = "sj"
                    this.channelId = "shgj"
                    this.channelName = "书架挂件"
                    // contentType falls back to an empty string when parseUriSafely returns null
                    // or the parsed result has no action.
                    this.contentType = SchemeRouter.parseUriSafely(action)?.action ?: ""
                })
                // Routing comes last, after reporting and after the trace node is recorded.
                SchemeRouter.routeUrl(action)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: BaseOperationBean?) {
        super.bindData(data)
        // A null bind returns right after super.bindData, leaving mPendantData and the image from
        // the previous bind in place.
        data ?: return
        this.mPendantData = data

        mViewBinding.ivPendant.loadImageFromObject(
            data.image,
            DimensionUtils.dipToPxInt(4),
            R.drawable.bbase_default_pendant,
            R.drawable.bbase_default_pendant
        )

        // Each bind tracks and reports again, so binding the same bean twice reports it twice.
        MarketingDialogManager.trackDialogEvent(data, 1)

        ReportService.get()?.report(
            data.id,
            data.activityId,
            1
        )
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun getNestRecyclerView(data: View) = RecyclerExposeHelper.getNestRecyclerView(this, data)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun nestExpose(data: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, data)
    }

    override fun onCreateRecyclerViewItem(
        data: DzRecyclerView,
        itemView: View
    ) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, data, itemView)

    override fun onExpose(data: Boolean) {
        RecyclerExposeHelper.onExpose(this, data)
    }

    /**
     * Animates translationX from 0 to three quarters of measuredWidth over 200 ms; a 120 px wide
     * view moves to 90 px, and integer division means 121 px also gives 90.
     */
    fun startHideAnim() {
        ObjectAnimator.ofFloat(
            this, "translationX", 0f, measuredWidth.times(3).div(4).toFloat()
        )
            .apply {
                duration = 200
                interpolator = LinearInterpolator()
                start()
            }
    }

    /**
     * Runs the same offset back to 0; both animations read measuredWidth at call time, so a view
     * not yet measured animates from 0 to 0.
     */
    fun startShowAnim() {
        ObjectAnimator.ofFloat(
            this, "translationX", measuredWidth.times(3).div(4).toFloat(), 0f
        )
            .apply {
                duration = 200
                interpolator = LinearInterpolator()
                start()
            }
    }

}
