/*
 * A view model for the VIP recharge page. It reads tracking fields from the route intent and loads
 * pay-order data and rule config through RechargeApi. Results are published through CommonLiveData
 * fields. The RechargePresenter state (lists, selections, positions, live data) is held here, with
 * the live-data overrides returning private instances. A valid pay-order response replaces the
 * lists, runs selection and pay-info refresh, and only then publishes vipData, the agreement, the
 * coupon and the pay amount.
 */
package com.dz.business.recharge.vm

import android.text.TextUtils
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.common.toast.ToastUtil
import livedata.CommonLiveData
import recharge.RechargeApi

class RechargeVipVM : PageVM<RechargeVipIntent>(), RechargePresenter {
    override var source: SourceNode? = null
    override var sourceExtend: Map<String, Any>? = null

    override var sourceInfo: String = ""
    /**
     * Used as is when no route intent exists, and as the fallback when the intent's sourceType is
     * null.
     */
    override var sourceType: Int = 4

    var equityInfo: EquityInfoBean? = null
    var pop: Int? = 0
    override var zcText: String? = null

    var buttonText: String? = null

    val vipData: CommonLiveData<RechargeVipBean> = CommonLiveData()
    val ruleData: CommonLiveData<RuleBean> = CommonLiveData()
    private val payResultData: CommonLiveData<RechargePayResultBean> = CommonLiveData()
    private val couponData: CommonLiveData<RechargeCouponItemBean> = CommonLiveData()
    private val agreementData: CommonLiveData<RechargeAgreementBean> = CommonLiveData()
    private val messageData: CommonLiveData<String> = CommonLiveData()
    private val successFlag: CommonLiveData<Boolean> = CommonLiveData()


    private val uiHelper = StuckDataCache()


    /**
     * Does nothing if there is no route intent; otherwise source is never null afterwards, since
     * fillSourceDefaults always returns a node.
     */
    fun loadIntentParams() {
        getRouteIntent()?.let {
            source = fillSourceDefaults(it.sourceNode())
            sourceExtend = it.sourceExtend
            sourceInfo = it.sourceInfo
            sourceType = it.sourceType ?: 4
        }
    }

    override var selectedPayWay: RechargePayWayBean? = null

    override var defaultPayWay: RechargePayWayBean? = null

    /**
     * Stays -1 until a valid pay-order response sets it.
     */
    override var zcNum: Int = -1

    override var payWayList: ArrayList<RechargePayWayBean>? = null

    override var moneyList: ArrayList<RechargeMoneyBean>? = null

    override var selectedMoney: RechargeMoneyBean? = null

    override var payWayPosition: Int = 0

    override var moneyPosition: Int = 0

    /**
     * These overrides return the same private objects on every read, so observers of the presenter
     * properties and of the private fields share one instance.
     */
    override val stuckCache: StuckDataCache
        get() = uiHelper


    override val stuckLiveData: CommonLiveData<Boolean>
        get() = successFlag

    override val payResultLiveData: CommonLiveData<RechargePayResultBean>
        get() = payResultData

    override val couponLiveData: CommonLiveData<RechargeCouponItemBean>
        get() = couponData

    override val agreementLiveData: CommonLiveData<RechargeAgreementBean>
        get() = agreementData

    override val payAmountLiveData: CommonLiveData<String>
        get() = messageData

    /**
     * Built anew on every read from the current vipData and selectedMoney. Before any data
     * arrives, both arguments are null.
     */
    override val agreement: RechargeAgreementBean
        get() = RechargeAgreementBean(vipData.value?.checkAgreement, selectedMoney?.gearLx)

    // Fills in the VIP page's default origin and channel where the node lacks them
    fun fillSourceDefaults(node: SourceNode?): SourceNode {
        // A non-null node is changed in place and returned. For example, origin "x" with an empty
        // channelId keeps "x" and gains "open_vip".
        var result = node
        if (result != null) {
            if (TextUtils.isEmpty(result.origin)) {
                result.origin = "grzx"
            }
            if (TextUtils.isEmpty(result.channelId)) {
                result.channelId = "open_vip"
            }
            if (TextUtils.isEmpty(result.channelName)) {
                result.channelName = "\u8d85\u7ea7\u4f1a\u5458\u9875"
            }
        } else {
            result = SourceNode()
            result.origin = "grzx"
            result.channelId = "open_vip"
            result.channelName = "\u8d85\u7ea7\u4f1a\u5458\u9875"
        }
        return result
    }

    fun doVipDataRequest(scene: String? = null) {
        // The request is tagged with the UI id. The optional scene goes in as the stuck id, and
        // the key comes from the route intent's couKey, which is null without an intent.
        RechargeApi.getInstance().queryPayOrder().setTag(getUiId())
            .setStuckId(scene)
            .setKey(getRouteIntent()?.couKey)
            .setOnStart {
                statusController.showContent().dispatch()
            }
            .setOnSuccess { resp ->
                statusController.showNormal().dispatch()
                if (resp.isSuccess()) {
                    val data = resp.data
                    if (data != null && data.isValid()) {
                        // Cleared before the lists are replaced, so a pay way picked from an
                        // earlier response is not kept.
                        selectedPayWay = null
                        moneyList = data.gearList
                        payWayList = data.allZcList
                        zcNum = data.zcNum
                        zcText = data.zcText
                        pop = data.pop
                        equityInfo = data.equityInfo
                        buttonText = data.buttonText
                        // Runs only after moneyList, payWayList and zcNum hold the new response.
                        initMoneySelection()
                        refreshPayInfo()
                        // vipData is set before the agreement is read, because the agreement reads
                        // checkAgreement from vipData.value.
                        vipData.value = data
                        agreementLiveData.value = agreement
                        // Null when no money gear is selected.
                        couponLiveData.value = selectedMoney?.optimalStuck
                        refreshPayAmount()
                        // The server message is shown as a toast only when it is non-empty.
                        if (!TextUtils.isEmpty(data.msg)) {
                            ToastUtil.show(data.msg)
                        }
                        // Skips the empty state below. Null or invalid data falls through to it.
                        return@setOnSuccess
                    }
                    statusController.showEmpty().dispatch()
                } else {
                    statusController.showEmpty().dispatch()
                }
            }
            .setOnError {
                // Normal is dispatched before error, matching the success path's order.
                statusController.showNormal().dispatch()
                statusController.showError(it).dispatch()
            }
            .setOnEnd {
            }
            .execute()
    }

    fun doVipRuleRequest() {
        // The two numeric parameters are passed unchanged to queryRechargeConfig.
        RechargeApi.getInstance().queryRechargeConfig().setTag(getUiId())
            .setParams(3, 0)
            .setOnStart {
            }
            .setOnSuccess {
                // A failed or empty response leaves ruleData at its previous value, and errors are
                // ignored.
                if (it.isSuccess() && it.data != null) {
                    ruleData.value = it.data
                }
            }
            .setOnError {
            }
            .setOnEnd {
            }
            .execute()
    }
}
