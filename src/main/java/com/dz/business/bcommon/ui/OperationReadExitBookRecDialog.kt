/*
 * Bottom-sheet dialog shown when leaving the reader, which recommends books three at a time from
 * the bean's recommendation list. initData gives every book its own SourceNode copied from the
 * route's node, with the book's id, title, list position and big-data fields, and reports exposure
 * once. initView draws the first batch. The "换一换" button replaces the list with the next batch and
 * runs exposure on it, and rotateIndex carries the position between batches. Exit, close and
 * "more" differ in tracking, onClose and whether the dialog dismisses.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import app.trace.SourceTraceManager
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.toSafeString
import com.dz.business.base.utils.createComponentItem
import com.dz.business.base.utils.createComponentItems
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBinding
import com.dz.business.bcommon.ui.comp.ReadExitBookRecComp
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.ExposeRvItemUtil
import com.dz.platform.common.router.SchemeRouter

/**
 * Desc: 退出阅读器-书籍推荐
 */
class OperationReadExitBookRecDialog(context: Context) :
    BaseDialogComp<BcomonDialogOperationReadExitBookRecBinding, OperationDialogVM>(context) {

    private var operationBean: BaseOperationBean? = null

    private var recommendExposer: ExposeRvItemUtil? = null
    /**
     * Index of the next book to take; it always stays below the list size because of the modulo
     * step.
     */
    private var rotateIndex = 0

    override fun getEnterAnim(): Int {
        return R.anim.translate_read_enter
    }

    override fun getExitAnim(): Int {
        return R.anim.translate_read_exit
    }

    override fun initData() {
        recommendExposer = ExposeRvItemUtil()
        this.operationBean = mViewModel.getRouteIntent()?.operationBean
        // Per-book nodes are built only when both the recommendation list and the route's source
        // node exist; contentPos is the index in the full list, not the on-screen slot.
        operationBean?.recommendVo?.recommendBookInfo?.let { recInfos ->
            mViewModel.getRouteIntent()?.sourceNode?.let { node ->
                recInfos.forEachIndexed { index, information ->
                    val newNode = SourceNode().apply {
                        origin = node.origin
                        channelId = nullToEmpty(node.channelId)
                        channelName = nullToEmpty(node.channelName)
                        columnId = nullToEmpty(node.columnId)
                        columnName = nullToEmpty(node.columnName)
                        contentId = nullToEmpty(information.id)
                        contentName = nullToEmpty(information.title)
                        contentPos = toSafeString(index)
                        logId = information.bigDataDotInfoVo?.logId ?: ""
                        expId = information.bigDataDotInfoVo?.expId ?: ""
                        strategyId = information.bigDataDotInfoVo?.strategyId ?: ""
                        strategyName = information.bigDataDotInfoVo?.strategyName ?: ""
                        // Operation id and tactic name tie each book click back to this dialog's
                        // operation.
                        otypeId = operationBean?.id ?: ""
                        otypeName = operationBean?.userTacticInfo?.optName ?: ""
                    }
                    information.sourceNode = newNode
                }
            }
        }
        operationBean?.run {
            // Exposure is reported once when data loads, even if there are no books.
            MarketingDialogManager.trackAndReportExpose(this)
        }
    }

    override fun initListener() {
        // Plain close only dismisses: no tracking and no onClose callback, unlike the exit button.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        // Exit tracks a type-2 event labelled "退出阅读器", then calls onClose before dismissing.
        registerClickAction(mViewBinding.ivExit) {
            operationBean?.run {
                MarketingDialogManager.trackDialogEvent(
                    this,
                    2, "退出阅读器"
                )
            }
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        // "More" tracks, records a source node and routes to the action, but leaves the dialog
        // open.
        registerClickAction(mViewBinding.tvMore) {
            operationBean?.run {
                MarketingDialogManager.trackAndReportShow(this)
                trackRecommendClick(this)
                SchemeRouter.routeUrl(this.action)
            }
        }
        registerClickAction(mViewBinding.tvConvert) {
            operationBean?.run {
                MarketingDialogManager.trackDialogEvent(
                    this,
                    2, "换一换"
                )
            }
            // Replaces the whole list with the next rotated batch; the exposer is attached to the
            // list only here, so handleExpose covers rotated batches.
            mViewBinding.dzRv.setListData(getRotatedBooks()) {
                createComponentItem(ReadExitBookRecComp::class.java, it)
            }
            recommendExposer?.recyclerView = mViewBinding.dzRv
            recommendExposer?.handleExpose()
        }
    }

    override fun initView() {
        // With no item animator, a replaced batch appears at once without change animations.
        mViewBinding.dzRv.itemAnimator = null
        mViewBinding.dzRv.addCells(
            createComponentItems(
                ReadExitBookRecComp::class.java,
                getRotatedBooks()
            )
        )
        // Button text and title are overwritten only when the bean supplies them.
        operationBean?.buttonText?.let {
            mViewBinding.tvMore.text = it
        }
        operationBean?.showText?.let {
            mViewBinding.tvTitle.text = it
        }
    }

    /** 从轮换下标起循环取3本推荐书，并移动轮换下标 */
    private fun getRotatedBooks(): List<RecommendBookInfo> {
        val recommendBookInfoList = operationBean?.recommendVo?.recommendBookInfo
            ?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val threeBooks = mutableListOf<RecommendBookInfo>()
        // With 5 books and rotateIndex 0 this returns 0,1,2 and leaves 3, and the next call gives
        // 3,4,0 and leaves 1; with 2 books it gives 0,1,0, so short lists repeat books.
        for (i in 0 until 3) {
            threeBooks.add(recommendBookInfoList[rotateIndex])
            rotateIndex = (rotateIndex + 1) % recommendBookInfoList.size
        }
        return threeBooks
    }
    
    /**
     * Builds a click node from the route's node, with contentType taken from the action URL and no
     * per-book content fields.
     */
    private fun trackRecommendClick(bean: BaseOperationBean) {
        //sourceNodeBean 缓存
        mViewModel.getRouteIntent()?.sourceNode?.let { node ->
            val newNode = SourceNode().apply {
                origin = node.origin
                channelId = nullToEmpty(node.channelId)
                channelName = nullToEmpty(node.channelName)
                columnId = nullToEmpty(node.columnId)
                columnName = nullToEmpty(node.columnName)
                contentType = SchemeRouter.getActionFromUrl(bean.action)
                otypeId = bean.id ?: ""
                otypeName = bean.userTacticInfo?.optName ?: ""
            }
            SourceTraceManager.record(newNode)
        }
    }
}
