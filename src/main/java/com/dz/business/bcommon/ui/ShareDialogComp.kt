/*
 * Builds a share sheet from the route intent's ShareInfoBean, laying out one grid column per share
 * config entry. Each cell is a ShareItemComp sharing one listener that forwards start, success and
 * failure to the intent's route callback and dismisses the dialog on complete, error or cancel.
 * The cancel button sets cancelClicked, which makes the dismiss path report onPrepare with true
 * and delay the base dismiss listener by 100 ms. When the share comes from "reader", the content's
 * bottom padding grows by the navigation bar height.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBinding
import com.dz.business.bcommon.vm.ShareVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.widget.DzConstraintLayout
import app.track.applyTrackProperties
import util.ActivityHelper

/**
 * 分享弹窗
 */
class ShareDialogComp(context: Context) :
    BaseDialogComp<BcommonShareDialogCompBinding, ShareVM>(context) {
    /**
     * Created on the first cell and then reused, so every cell reports to the same listener
     * object.
     */
    var shareItemListener: ShareItemComp.ShareActionListener? = null
    /**
     * Set only by the cancel button; invokeDismissListener reads it to choose the delayed path.
     */
    var cancelClicked = false
    override fun initData() {
        mViewModel.getRouteIntent()?.shareInfoBean?.let {
            setData(it)
        }
    }

    private fun setData(
        shareInfoBean: ShareInfoBean
    ) {
        // Span count is the number of config entries, at least 1: null or empty gives 1, four
        // entries give 4. Null entries still count, so [a, null, b] gives 3 columns but only 2
        // cells.
        mViewBinding.rv.setGridLayoutManager((shareInfoBean.shareConfInfoVos?.size ?: 1).coerceAtLeast(1))
        mViewBinding.rv.addCells(
            createShareItemCells(
                shareInfoBean = shareInfoBean
            )
        )
    }

    fun createShareItemCells(shareInfoBean: ShareInfoBean): List<RecyclerCell<ShareItemBean>> {
        val list = mutableListOf<RecyclerCell<ShareItemBean>>()
        shareInfoBean.shareConfInfoVos?.forEach { itemBean ->
            itemBean?.appId = shareInfoBean.appId
            itemBean?.let {
                list.add(createShareItemCell(itemBean))
            }
        }
        return list
    }

    fun createShareItemCell(itemBean: ShareItemBean): RecyclerCell<ShareItemBean> {
        return RecyclerCell<ShareItemBean>().apply {
            setViewClass(ShareItemComp::class.java)
            setViewData(itemBean)
            if (shareItemListener == null) {
                shareItemListener = object : ShareItemComp.ShareActionListener {
                    override fun onShareStart(shareItemBean: ShareItemBean) {
                        mViewModel.getRouteIntent()?.getRouteCallback()
                            ?.onStart(shareItemBean)
                    }

                    override fun onShareComplete(
                        shareItemBean: ShareItemBean,
                        bean: ShareResultBean
                    ) {
                        // The success callback runs before the dismiss, so the caller hears the
                        // result while the dialog is still open.
                        mViewModel.getRouteIntent()?.getRouteCallback()
                            ?.onSuccess(shareItemBean, bean)
                        this@ShareDialogComp.dismiss()
                    }

                    override fun onShareError(shareItemBean: ShareItemBean, bean: ShareResultBean?) {
                        mViewModel.getRouteIntent()?.getRouteCallback()
                            ?.onFail(shareItemBean, bean)
                        this@ShareDialogComp.dismiss()
                    }

                    // Cancelling from an item only dismisses; it neither calls the route callback
                    // nor sets cancelClicked, so onPrepare is not sent.
                    override fun onShareCancel() {
                        this@ShareDialogComp.dismiss()
                    }
                }
            }
            setActionListener(shareItemListener)

        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun initListener() {

        registerClickAction(mViewBinding.tvCancel) {
            cancelClicked = true
            this@ShareDialogComp.dismiss()
            // The tracked element label comes from ShareInfoBean.cancelLabel for the share's from
            // value.
            it.applyTrackProperties(
                elementContent = ShareInfoBean.cancelLabel(mViewModel.getRouteIntent()?.shareInfoBean?.from),
                contentName = "取消分享"
            )

        }
    }

    override fun invokeDismissListener() {
        if (cancelClicked) {
            mViewModel.getRouteIntent()?.shareInfoBean?.let {
                // Reports onPrepare with the share bean and true before the base dismiss listener
                // runs; nothing is sent if the intent has no share bean.
                mViewModel.getRouteIntent()?.getRouteCallback()?.onPrepare(it, true)
            }
            // The base dismiss listener runs 100 ms later on this path, after onPrepare has been
            // sent.
            TaskManager.delayTask(100L) {
                super.invokeDismissListener()
            }
        } else {
            super.invokeDismissListener()
        }
    }

    override fun initView() {
        if (mViewModel.getRouteIntent()?.shareInfoBean?.from == "reader") {
            // Posted to the view so the padding is applied later through the view's queue rather
            // than during setup.
            mViewBinding.clContent.post {
                applyBottomInsetPadding(mViewBinding.clContent)
            }
        }
    }

    private fun applyBottomInsetPadding(layout: DzConstraintLayout) {
        val activity = ActivityHelper.getActivity(layout)
        // Without an activity the extra padding is 0.
        val bottom = activity?.let { DisplayUtils.getNavigationBarHeight(it) } ?: 0
        // Adds to the existing bottom padding rather than replacing it, e.g. 16 px plus a 48 px
        // bar gives 64 px.
        layout.setPadding(
            layout.paddingLeft,
            layout.paddingTop,
            layout.paddingRight,
            layout.paddingBottom + bottom,
        )
    }
}
