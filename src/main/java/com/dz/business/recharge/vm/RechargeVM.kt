/*
 * Holds the state of the recharge page: it resolves the tracking source from the route intent,
 * loads the recharge data and publishes the results through live data that the page observes.
 * doRechargeRequest is the main path. On a valid response it copies the gear and payment lists
 * into the presenter fields, runs the presenter's selection and refresh steps, then pushes the
 * data, agreement and coupon values in that order. The selected money is shared state: the
 * agreement getter and the coupon value both read it, so they are only current after the selection
 * step has run.
 */
package com.dz.business.recharge.vm

import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import livedata.CommonLiveData
import recharge.RechargeApi

/**
 * 充值页面VM：承载充值页页面状态,属性能使用页面上流转的数据
 */
class RechargeVM : PageVM<RechargeIntent>(), RechargePresenter {
    override var moneyPosition: Int = 0
    override var payWayPosition: Int = 0
    override var source: SourceNode? = null
    override var selectedPayWay: RechargePayWayBean? = null
    override var defaultPayWay: RechargePayWayBean? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var zcText: String? = null
    override var sourceExtend: Map<String, Any>? = null

    private val rechargeData: CommonLiveData<RechargeDataBean> = CommonLiveData()

    private val couponData: CommonLiveData<RechargeCouponItemBean> = CommonLiveData()

    private val payResultData: CommonLiveData<RechargePayResultBean> = CommonLiveData()

    private val messageLiveData: CommonLiveData<String> = CommonLiveData()

    private val agreementCheckedLiveData: CommonLiveData<Boolean> = CommonLiveData()

    private val agreementData: CommonLiveData<RechargeAgreementBean> = CommonLiveData()

    override var selectedMoney: RechargeMoneyBean? = null
    private var isLoading = false

    override var sourceInfo: String = ""
    var pop: Int? = 0

    /**
     * Stays -1 until a valid response supplies the server's zcNum.
     */
    override var zcNum: Int = -1

    private val stateHelper: StuckDataCache = StuckDataCache()

    public val rechargeDataLiveData: CommonLiveData<RechargeDataBean>
        get() = rechargeData

    override val stuckCache: StuckDataCache
        get() = stateHelper

    override var sourceType = 2

    override val agreementLiveData: CommonLiveData<RechargeAgreementBean>
        get() = agreementData

    /**
     * False when the page was opened with sourceType 1 (see isDirectSource) or while isLoading is
     * set.
     */
    public val canRecharge: Boolean
        get() = !isDirectSource() && !isLoading

    override val couponLiveData: CommonLiveData<RechargeCouponItemBean>
        get() = couponData

    override val payResultLiveData: CommonLiveData<RechargePayResultBean>
        get() = payResultData

    override val payAmountLiveData: CommonLiveData<String>
        get() = messageLiveData

    override val stuckLiveData: CommonLiveData<Boolean>
        get() = agreementCheckedLiveData

    /**
     * Built fresh on each read from the latest recharge data and the selected gear. Either part is
     * null when its source has not been set yet.
     */
    override val agreement: RechargeAgreementBean
        get() {
            val rechargeDataBean = rechargeDataLiveData.value
            val agreement = rechargeDataBean?.checkAgreement
            val bean = selectedMoney
            return RechargeAgreementBean(agreement, bean?.gearLx)
        }


    /**
     * Does nothing without a route intent. A missing sourceType falls back to 2, the same as the
     * field's default.
     */
    fun initSourceFromIntent() {
        getRouteIntent()?.let { intent ->
            source = fillSourceNode(intent.sourceNode())
            sourceExtend = intent.sourceExtend
            sourceInfo = intent.sourceInfo
            sourceType = intent.sourceType ?: 2
        }
    }

    // 补全来源节点中缺省的字段
    fun fillSourceNode(node: SourceNode?): SourceNode {
        // The given node is changed in place and returned. Example: origin empty, channelId "home"
        // and columnId empty gives origin "grzx" and columnId "recharge", and the channel is kept.
        // The column is only filled when a channel already exists.
        if (node == null) {
            val newNode = SourceNode()
            newNode.origin = "grzx"
            newNode.channelId = "recharge"
            newNode.channelName = "充值页"
            return newNode
        }
        if (TextUtils.isEmpty(node.origin)) {
            node.origin = "grzx"
        }
        if (TextUtils.isEmpty(node.channelId)) {
            node.channelId = "recharge"
            node.channelName = "充值页"
        } else if (TextUtils.isEmpty(node.columnId)) {
            node.columnId = "recharge"
            node.columnName = "充值页"
        }
        return node
    }

    fun createExitRetainSource(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        // The node is rebuilt from the JSON of the current source, then given the retain popup
        // column and the action taken from the retain bean's action URL. A null parse result is
        // returned as is.
        val node = SourceNode.parse(source?.toJson())
        node?.let {
            it.columnId = "czwltc"
            it.columnName = "充值挽留弹窗"
            it.contentType = SchemeRouter.getActionFromUrl(exitRetainAct.action)
        }
        return node
    }

    fun doRechargeRequest(
        isRefresh: Boolean, requestKey: String? = null
    ) {
        RechargeApi.getInstance().queryRechargeData()
            .setTag(getUiId())
            .setStuckId(requestKey).setKey(
                getRouteIntent()?.couKey
            ).setOnStart {
                // A refresh keeps the current content on screen instead of showing the delayed
                // loading state.
                if (!isRefresh) {
                    statusController.showWithDelay().dispatch()
                }
            }.setOnSuccess { model: HttpResponseModel<RechargeDataBean> ->
                statusController.showContent().dispatch()
                if (model.isSuccess()) {
                    val data: RechargeDataBean? = model.data
                    val data1 =
                        if (data?.isValid == true) data else null
                    if (data1 != null) {
                        // 更新数据
                        selectedPayWay = null
                        pop = data1.pop
                        moneyList = data1.gearList
                        payWayList = data1.allZcList
                        zcNum = data1.zcNum
                        zcText = data1.zcText
                        // The lists and zc fields are set before these presenter steps run and
                        // before any observer is notified.
                        initMoneySelection()
                        refreshCheckState()
                        rechargeDataLiveData.value = data1
                        // Must follow the rechargeDataLiveData update, because the agreement
                        // getter reads checkAgreement from that live data's current value.
                        agreementLiveData.value = agreement
                        // Coupon state comes from the money selected by initMoneySelection, so it
                        // must follow that call. It is null when nothing is selected.
                        couponLiveData.value = selectedMoney?.optimalStuck
                        refreshPayInfo()
                        // A server message, when present, is shown as a toast after all state is
                        // published.
                        data1.msg?.let { ToastUtil.show(it) }
                    } else {
                        statusController.showEmpty().dispatch()
                    }
                } else {
                    statusController.showEmpty().dispatch()
                }
            }.setOnError {
                // Content is restored before the error state is dispatched.
                statusController.showContent().dispatch()
                statusController.showError(it).dispatch()
            }.setOnEnd {
            }.execute()
    }

    public fun isDirectSource(): Boolean {
        // The elvis operator binds tighter than ==, so a missing intent or sourceType counts as 0
        // and gives false. Only sourceType 1 returns true.
        return getRouteIntent()?.sourceType ?: 0 == 1
    }
}
