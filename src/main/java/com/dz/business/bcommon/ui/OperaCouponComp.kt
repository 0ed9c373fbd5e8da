/*
 * Shows a BaseOperationBean as a coupon notice. It reports an exposure once per bean, fills the
 * texts with highlighted day counts and counts the bean's countDown down on a repeating task. The
 * action button records the source, tracks and reports a click, unregisters the component through
 * OperaOverallHelper and routes to the bean's action. Close only unregisters, and so does the
 * countdown reaching zero. Detaching cancels the task.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBinding
import com.dz.business.bcommon.helper.OperaOverallHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.trace.SourceTraceManager
import app.ui.ReportService

class OperaCouponComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    UIConstraintComponent<BcommonCompOperaCouponBinding,
            BaseOperationBean>(context, attrs, defStyle) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(data: BaseOperationBean?) {
        super.bindData(data)
        if (data == null) {
            return
        }
        // The flag lives on the bean, so binding the same bean again does not report a second
        // exposure.
        if (!data.isLocalIntactExposure) {
            data.isLocalIntactExposure = true
            reportExposure(data)
        }
        registerClickAction(mViewBinding.tvAction) {
            onCouponClick(data)
            OperaOverallHelper.instance.unregisterComponent(OperaCouponComp::class.java)
            SchemeRouter.routeUrl(data.action)
        }
        registerClickAction(mViewBinding.ivClose) {
            OperaOverallHelper.instance.unregisterComponent(OperaCouponComp::class.java)
        }

        // A countDown of zero or less ends binding here. The click handlers above are already set,
        // but the texts stay unfilled and no task starts.
        var countDownTime = unboxOrZero(data.countDown)
        if (countDownTime <= 0) return
        // Keys come from string templates, so a null placeholder becomes "null". If both
        // placeholders are equal, mapOf keeps only the expired pair.
        val map: Map<String, String> = mapOf(
            "${data.vipRemainStr}" to "${data.vipRemainDays}",
            "${data.vipExpiredStr}" to "${data.vipExpiredDays}"
        )

        mViewBinding.tvMoney.text = unboxOrZero(data.couPc).toString()
        mViewBinding.tvTitle.text =
            highlightText(data.titleText.orEmpty(), map, ContextCompat.getColor(context, R.color.common_FF5019))
        mViewBinding.tvLabel.text = data.tagText.orEmpty()
        mViewBinding.tvDesc.text =
            highlightText(data.subTitleText.orEmpty(), map, ContextCompat.getColor(context, R.color.common_FF5019))
        mViewBinding.tvAction.text = data.pbuttonText ?: ""

        // The count is kept on the bean, so a later bind of the same bean starts from what
        // remains.
        countDownTask = TaskManager.intervalTask(countDownTime, 100L, 1000L) {
            data.countDown = unboxOrZero(data.countDown) - 1
            if (unboxOrZero(data.countDown) <= 0) {
                OperaOverallHelper.instance.unregisterComponent(OperaCouponComp::class.java)
            }
        }
    }

    /**
     * Replaces each key in map order with its value wrapped in a font tag, then parses the result
     * as HTML. For example, key "X" with value "3" turns "X days" into a coloured "3 days". A
     * value that contains a later key is replaced again.
     */
    fun highlightText(text: String, map: Map<String, String>, color: Int): Spanned {
        var htmlText = text
        for ((key, value) in map) {
            htmlText = htmlText.replace(key,
                "<font color='$color'>$value</font>")
        }
        return HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Action 1 is used for exposure and 2 for click, and the coupon id and name are added to the
     * shared position fields.
     */
    fun trackEvent(operationBean: BaseOperationBean, action: Int) {
        DzTrackEvents.instance.positionActionEvent()
            .action(action)
            .activityId(operationBean.activityId) //上游接口带出行为活动id
            .otypeId(operationBean.id) //上游接口带出运营位内容id
            .title(operationBean.title) //上游接口带出运营位标题
            .tacticInfo(operationBean.userTacticInfo) //上游接口带出行为活动策略信息
            .handleScheme(operationBean.action) //后台配置跳转路由
            .ptype(operationBean.popupScene) //上游接口带出运营位出现场景类型
            .otypeType(operationBean.actTypeInfo) //上游接口带出运营位内容
            .couId(operationBean.couId)
            .couName(operationBean.couName)
            .track()
    }

    fun reportExposure(operationBean: BaseOperationBean) {
        trackEvent(operationBean, 1)
        // The exposure sends 1, while onCouponClick sends 0 for the same bean.
        ReportService.proxy.report(
            operationBean.id,
            operationBean.activityId,
            1
        )
    }

    fun onCouponClick(operationBean: BaseOperationBean) {
        SourceTraceManager.record(SourceNode().apply {
            origin = "qjtzl"
            channelId = "dbtzl"
            channelName = "底部通知栏"
            // A null action is passed as an empty string before the content type is taken from it.
            contentType = SchemeRouter.getActionFromUrl(operationBean.action ?: "")
        })
        trackEvent(operationBean, 2)
        ReportService.proxy.report(
            operationBean.id,
            operationBean.activityId,
            0
        )
    }

    /**
     * Holds the task from the latest bind so that detaching can stop it.
     */
    var countDownTask: TaskHandle? = null

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 页面销毁时取消任务
        countDownTask?.cancel()
    }
}
