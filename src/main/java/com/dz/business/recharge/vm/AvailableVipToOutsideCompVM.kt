/*
 * Holds the VIP recharge state for a component and implements RechargePresenter on top of it.
 * bindData copies a RechargeDataBean into the presenter fields, calls the presenter's selection
 * and amount steps, and then publishes agreement, data and coupon through live data. The presenter
 * reaches each private CommonLiveData only through an overridden getter. dataState remembers the
 * last bean, which the agreement getter combines with selectedMoney.
 */
package com.dz.business.recharge.vm

import app.recharge.RechargeCallback
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.CommonLiveData

class AvailableVipToOutsideCompVM :
    ComponentVM(), RechargePresenter {
    override var sourceExtend: Map<String, Any>? = null
    override var sourceType: Int = 0
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var moneyPosition: Int = 0
    override var selectedMoney: RechargeMoneyBean? = null
    override var sourceInfo: String = ""
    override var payWayPosition: Int = 0
    override var defaultPayWay: RechargePayWayBean? = null

    override var selectedPayWay: RechargePayWayBean? = null

    override var source: SourceNode? = null

    val dataState = CommonLiveData<RechargeDataBean>()
    override var zcText: String? = null
    /**
     * Holds -1 until bindData copies zcNum from a bean.
     */
    override var zcNum: Int = -1

    /** 外部页面给的档位个数 */
    var gearCount: Int = 0

    private val payResultState = CommonLiveData<RechargePayResultBean>()
    private val couponState = CommonLiveData<RechargeCouponItemBean>()
    private val messageState = CommonLiveData<String>()

    private val booleanState = CommonLiveData<Boolean>()

    private val agreementState = CommonLiveData<RechargeAgreementBean>()
    override val stuckCache: StuckDataCache
        get() = helper
    override val payResultLiveData: CommonLiveData<RechargePayResultBean>
        get() = payResultState
    override val couponLiveData: CommonLiveData<RechargeCouponItemBean>
        get() = couponState
    /**
     * The amount text is published through messageState, the String holder of this class.
     */
    override val payAmountLiveData: CommonLiveData<String>
        get() = messageState
    override val stuckLiveData: CommonLiveData<Boolean>
        get() = booleanState
    override val agreementLiveData: CommonLiveData<RechargeAgreementBean>
        get() = agreementState

    /**
     * Each read builds a fresh bean. Its fields are null before any bean is bound or while no gear
     * is selected.
     */
    override val agreement: RechargeAgreementBean
        get() {
            return RechargeAgreementBean(dataState.value?.checkAgreement, selectedMoney?.gearLx)
        }

    /**
     * Delegates unchanged to the RechargePresenter default. buildPayWayItems below does the same.
     */
    override fun buildMoneyItems(
        gearCount: Int,
        gearList: List<RechargeMoneyBean>?,
        moneyActionListener: RechargeCallback,
    ): List<RecyclerCell<RechargeMoneyBean>> {
        return super.buildMoneyItems(gearCount, gearList, moneyActionListener)
    }

    override fun buildPayWayItems(
        payWayList: List<RechargePayWayBean>?,
        listener: RechargePayWayBlockComp.PayWayBlockListener
    ): List<RecyclerCell<RechargePayWayBean>> {
        return super.buildPayWayItems(payWayList, listener)
    }

    private val helper = StuckDataCache()

    // Clears the pay way choice, then binds the new gears, pay ways and coupon
    fun bindData(data: RechargeDataBean?) {
        // A null bean is ignored, and the previous data and selections remain.
        if (data != null) {
            // Only the pay way choice is reset here. defaultPayWay and payWayPosition keep their
            // values.
            selectedPayWay = null
            moneyList = data.gearList
            payWayList = data.allZcList
            zcNum = data.zcNum
            zcText = data.zcText
            // the gear the data checks (or the first) is the one shown as chosen and paid for
            initMoneySelection()
            // Uses data directly instead of the agreement getter, because dataState is not updated
            // to this bean until after this line.
            agreementLiveData.value = RechargeAgreementBean(data.checkAgreement, selectedMoney?.gearLx)
            refreshPayAmount()
            // Assigned after the selection and amount steps, so observers of dataState find the
            // fields as those steps left them.
            dataState.value = data
            // the chosen gear brings its best coupon
            couponLiveData.value = selectedMoney?.optimalStuck
            // If no gear is selected, or the gear has no optimalStuck, couponLiveData receives
            // null above. refreshPayInfo comes last, after everything else is bound.
            refreshPayInfo()
        }
    }


}
