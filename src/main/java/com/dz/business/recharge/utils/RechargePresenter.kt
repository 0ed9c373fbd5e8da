/*
 * Holds the recharge page's selection logic as default interface methods: which money tier and pay
 * way are chosen, what is left to pay after the coupon, and which pay way carries stuck data.
 * Implementers supply the lists, live data, cache and source fields. The default methods change
 * flags on the beans (isSelected, isSupportSelectedMoney, isSupportSelectedPay, stuckData) and
 * publish changes through the live data. initMoneySelection picks a tier first. refreshPayInfo
 * then picks a pay way and computes the amount, which clears stuck data or loads it from the cache
 * or the network; tier and pay-way clicks update cells and repeat this. submitPay turns the
 * selection into a PayInfo and posts the payment result to payResultLiveData.
 */
package com.dz.business.recharge.utils

import android.content.Context
import android.text.TextUtils
import java.math.BigDecimal
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.RechargeMainVipMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMainVipMoneyBlockLongComp
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyLongBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockLongComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import app.recharge.RechargeCallback
import app.callback.RechargePayCallback
import livedata.CommonLiveData
import recharge.RechargeApi

interface RechargePresenter {

    /**
     * Set by refreshPayAmount to a Double's toString text, such as "25.0".
     */
    val payAmountLiveData: CommonLiveData<String>
    /**
     * Its mon is deducted from the tier price, and onMoneyClick replaces it with the clicked
     * tier's optimalStuck.
     */
    val couponLiveData: CommonLiveData<RechargeCouponItemBean>
    val agreementLiveData: CommonLiveData<RechargeAgreementBean>
    /**
     * Every write in this interface posts true, so observers use it only as a signal that pay-way
     * stuck data changed.
     */
    val stuckLiveData: CommonLiveData<Boolean>
    val payResultLiveData: CommonLiveData<RechargePayResultBean>
    /**
     * Shared by requestStuckData and requestStuck: it caches fetched stuck data by id and amount
     * and tracks the latest stuck request.
     */
    val stuckCache: StuckDataCache

    /** 充值来源 */
    val sourceType: Int

    /** 充值来源 */
    val source: SourceNode?

    /** 充值来源扩展参数 */
    val sourceExtend: Map<String, Any>?

    /** 充值来源信息 */
    val sourceInfo: String?

    /** 当前选中的充值金额 */
    var selectedMoney: RechargeMoneyBean?

    /** 当前选中的充值金额位置 */
    var moneyPosition: Int

    /** 当前选中的支付方式 */
    var selectedPayWay: RechargePayWayBean?

    /** 当前选中的支付方式位置 */
    var payWayPosition: Int

    /** 展示的支付方式个数 */
    var zcNum: Int

    /** 支付方式的说明 */
    var zcText: String?

    /** 全部金额配置 */
    val moneyList: ArrayList<RechargeMoneyBean>?

    /** 全部支付方式 */
    val payWayList: ArrayList<RechargePayWayBean>?

    /** 默认支付方式 */
    val defaultPayWay: RechargePayWayBean?
    val agreement: RechargeAgreementBean


    /** 初始化充值金额选择 */
    fun initMoneySelection() {
        // Items whose check is 1 are marked selected and recorded through selectMoney and
        // moneyPosition; every other item is unselected.
        moneyList?.forEachIndexed { index, item ->
            if (item.check == 1) {
                item.isSelected = true
                selectMoney(item)
                moneyPosition = index
                return@forEachIndexed
            } else {
                item.isSelected = false
            }
        }
        val moneySize = moneyList?.size ?: 0
        // Falls back to the first tier when selectedMoney is still null; a null or empty list
        // leaves nothing selected.
        if (selectedMoney == null && moneySize > 0) {
            val item = moneyList?.get(0)
            item?.isSelected = true
            selectMoney(item)
            moneyPosition = 0
        }
    }

    /** 刷新支付金额 */
    fun refreshPayAmount() {
        // A missing tier or coupon counts as 0.0. Both values go through toString into BigDecimal,
        // so the difference is exact: 0.3 - 0.1 gives "0.2" rather than a binary rounding
        // artifact.
        val price = selectedMoney?.mon ?: 0.0
        val couponPrice = couponLiveData.value?.mon ?: 0.0
        // The coupon value is subtracted with a lower bound of zero. For example, 6.0 - 10.0 gives
        // "0.0", and 30.0 - 5.0 gives "25.0" with the trailing ".0" left in.
        payAmountLiveData.value = BigDecimal(price.toString()).subtract(BigDecimal(couponPrice.toString()))
            .max(BigDecimal.ZERO).toDouble().toString()
        // The tier's stuckDescId names the pay way that should receive stuck data, and an empty id
        // drops stuck data from all pay ways.
        val stuckDescId = selectedMoney?.stuckDescId
        if (stuckDescId.isNullOrEmpty()) {
            //卡点描述为空就清除掉
            clearStuck()
        } else {
            // The tier id and the coupon amount (not the tier price) become the cache key and
            // query values. For example, id "7" with a 5.0 coupon uses key "7-5.0", and no coupon
            // gives "7-null".
            requestStuckData(selectedMoney?.id, couponLiveData.value?.mon, stuckDescId)
        }
    }

    /** 按选中的支付方式刷新各档位是否可选 */
    fun refreshCheckState() {
        // Recomputes the flag for every tier from selectedPayWay, so it has to run after that
        // field changes, as onPayWayChanged and onMoneyClick do.
        moneyList?.forEach { it.isSupportSelectedPay = it.isCheckSupportPayWay(selectedPayWay) }
    }

    /** 选中充值金额 */
    fun selectMoney(bean: RechargeMoneyBean?) {
        // Only stores the bean; callers set isSelected and moneyPosition themselves.
        selectedMoney = bean
    }

    /** 清除所有卡点 */
    fun clearStuck() {
        // Wipes stuck data on every pay way before posting the change signal.
        payWayList?.forEach {
            it.stuckData = null
        }
        stuckLiveData.value = true
    }

    /** 选择支付方式 */
    fun selectPayWay(bean: RechargePayWayBean) {
        // onPayWayChanged stores the bean and refreshes tier states. payWayPosition is copied from
        // mPosition, which autoSelectPayWay sets to the list index of supported pay ways.
        bean.isSelected = true
        onPayWayChanged(bean)
        payWayPosition = bean.mPosition
    }

    /**选中支付方式改变时处理 */
    fun onPayWayChanged(bean: RechargePayWayBean) {
        selectedPayWay = bean
        refreshCheckState()
    }

    /**选中支付方式 */
    fun onSelectedPayWay(bean: RechargePayWayBean) {
        // Unlike onPayWayChanged, this only stores the bean and leaves tier flags untouched.
        selectedPayWay = bean
    }

    /** 根据充值金额自动选中支付方式 */
    fun autoSelectPayWay() {
        // Preference order with several pay ways: the only supported one, then the default pay way
        // if supported, then the first supported one with check == 1, then the first supported
        // one. Example: tier supports A (check 0) and B (check 1) with no default, so B is chosen.
        val mCheckSupportPayWayList = ArrayList<RechargePayWayBean>()
        // A single pay way is selected without testing it against the tier. A null or empty list
        // falls to the else branch, which finds nothing to select.
        when (payWayList?.size ?: 0) {
            1 -> {
                val payWayBean = payWayList?.get(0)
                payWayBean?.let { selectPayWay(it) }
            }

            else -> {
                //找出所有支持充值金额的支付方式
                payWayList?.forEachIndexed { index, payWayBean ->
                    if (selectedMoney != null && selectedMoney!!.isCheckSupportPayWay(
                            payWayBean
                        )
                    ) {
                        // Every pay way is unselected here, so after selectPayWay only the chosen
                        // one stays flagged.
                        payWayBean.mPosition = index
                        payWayBean.isSelected = false
                        payWayBean.isSupportSelectedMoney = true
                        mCheckSupportPayWayList.add(payWayBean)
                    } else {
                        payWayBean.isSelected = false
                        payWayBean.isSupportSelectedMoney = false
                    }
                }
                if (mCheckSupportPayWayList.size == 1) {
                    //找出唯一一个支持方式自动选中
                    selectPayWay(mCheckSupportPayWayList[0])
                } else {
                    // The default wins only if it is among the supported pay ways, matched by
                    // descId; TextUtils.equals treats two null ids as equal. The return skips the
                    // check == 1 fallback.
                    if (null != defaultPayWay) {
                        //默认支付方式和充值金额重叠选中
                        val mCheckSelectPayWayList = mCheckSupportPayWayList.filter {
                            TextUtils.equals(
                                defaultPayWay?.descId,
                                it.descId
                            )
                        }
                        Logger2.log(
                            "king_recharge_pay",
                            "充值成功的支付方式 mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size} mSupportedPayWayList ${mCheckSupportPayWayList.size}"
                        )
                        if (mCheckSelectPayWayList.isNotEmpty()) {
                            selectPayWay(mCheckSelectPayWayList[0])
                            return
                        }
                    }
                    //默认选中采用充值金额为准的支付方式
                    val mCheckDefaultList = mCheckSupportPayWayList.filter { it.check == 1 }
                    Logger2.log(
                        "king_recharge_pay",
                        "充值成功的支付方式mCheckDefaultList.size ${mCheckDefaultList.size} mSupportedPayWayList ${mCheckSupportPayWayList.size}"
                    )
                    // If no supported pay way has check == 1, the first supported one in list
                    // order is taken; an empty supported list selects nothing.
                    if (mCheckDefaultList.isNotEmpty()) {
                        selectPayWay(mCheckDefaultList[0])
                    } else {
                        //都没有就选第一个
                        if (mCheckSupportPayWayList.size > 0) {
                            selectPayWay(mCheckSupportPayWayList[0])
                        }
                    }
                }
            }
        }
    }

    /** 获取卡点，优先使用缓存 */
    fun requestStuckData(bookId: String?, price: Double?, stukDescId: String) {
        // On a cache hit the data is applied at once. On a miss the old stuck data is cleared
        // first, so the previous tier's data is not shown while the query runs.
        val stuckData = stuckCache.getStuckData(bookId, price)
        if (stuckData == null) {
            clearStuck()
            requestStuck(bookId, price, stukDescId)
        } else {
            applyStuckData(stuckData, stukDescId)
        }
    }

    /**提交支付 */
    fun submitPay(context: Context) {
        // The guards run in order (network, tier, pay way), each showing a toast and stopping
        // before any PayInfo is built.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show("网络异常，请稍后重试")
            return
        }
        if (selectedMoney == null) {
            ToastUtil.show("请您选择充值金额")
            return
        }
        if (selectedPayWay == null) {
            ToastUtil.show("请您选择支付方式")
            return
        }

        // The !! accesses rely on the null checks above.
        val mPayInfo = PayInfo().apply {
            this.id = selectedMoney!!.id
            this.descId = selectedPayWay!!.descId
            // Empty strings replace nulls for verifyParam, yhqId, source, sourceInfo, preId and
            // stuckInfo. Only sourceExtend may stay null.
            verifyParam = selectedMoney!!.verifyParam ?: ""
            yhqId = couponLiveData.value?.id ?: ""
            source = this@RechargePresenter.source?.toJson() ?: ""
            sourceExtend = this@RechargePresenter.sourceExtend
            sourceInfo = this@RechargePresenter.sourceInfo ?: ""
            sourceType = this@RechargePresenter.sourceType
            // preId and stuckInfo are set only when the selected pay way holds stuck data;
            // otherwise PayInfo keeps its own values for them.
            selectedPayWay?.stuckData?.let {
                preId = it.preId ?: ""
                stuckInfo = it.stuckInfo ?: ""
            }
        }
        // The result arrives through the callback and is posted to payResultLiveData for observers
        // to handle.
        PayManager.instance().startPay(context, mPayInfo,
            object : RechargePayCallback {
                override fun onRechargeResult(result: RechargePayResultBean) {
                    payResultLiveData.value = result
                    Logger2.log("king_pay", "-----------onResult getResultMsg " + result.message)
                }
            }
        )
    }

    /** 刷新支付信息: 按选中的金额选支付方式, 算出支付金额 */
    fun refreshPayInfo() {
        autoSelectPayWay()
        refreshPayAmount()
    }

    /** 创建充值档位 UI 数据 */
    fun buildMoneyItems(
        type: Int,
        list: List<RechargeMoneyBean>?,
        moneyActionListener: RechargeCallback
    ): List<RecyclerCell<RechargeMoneyBean>> {
        // A null or empty list yields an empty cell list.
        val itemList = ArrayList<RecyclerCell<RechargeMoneyBean>>()
        list?.let {
            if (it.isNotEmpty()) {
                // column is the number of tiers, so the long layouts for types 3 and 4 are used
                // only when exactly one tier exists.
                val column = it.size
                it.forEach { data ->
                    val item =
                        buildMoneyItem(
                            type = type,
                            data = data,
                            column = column,
                            moneyActionListener = moneyActionListener
                        )
                    itemList.add(item)
                }
            }
        }
        return itemList
    }

    /** 创建充值档位 UI 数据 */
    private fun buildMoneyItem(
        type: Int,
        data: RechargeMoneyBean,
        column: Int,
        moneyActionListener: RechargeCallback?
    ): RecyclerCell<RechargeMoneyBean> {
        val item = RecyclerCell<RechargeMoneyBean>()
        // For types other than 2, 3 and 4: gearStyle 1 picks the long block, otherwise gearLx
        // decides. Example: gearStyle 0 with gearLx 2 gives RechargeMoneyVipBlockComp, and gearLx
        // 1 gives RechargeMoneyBlockComp.
        item.viewClass = when (type) {
            2 -> {
                RechargeOutsideMoneyBlockComp::class.java
            }

            3 -> {
                if (column == 1) {
                    RechargeVipMoneyBlockLongComp::class.java
                } else {
                    RechargeVipMoneyBlockComp::class.java
                }
            }

            4 -> {
                if (column == 1) {
                    RechargeMainVipMoneyBlockLongComp::class.java
                } else {
                    RechargeMainVipMoneyBlockComp::class.java
                }
            }

            else -> {
                if (data.gearStyle == 1) {
                    RechargeMoneyLongBlockComp::class.java
                } else {
                    if (data.gearLx != 1) {
                        RechargeMoneyVipBlockComp::class.java
                    } else {
                        RechargeMoneyBlockComp::class.java
                    }
                }
            }
        }
        // This holds for every type: a gearStyle 1 tier spans two cells and all others span one.
        item.spanSize = if (data.gearStyle == 1) 2 else 1
        item.viewData = data
        item.actionListener = moneyActionListener
        return item
    }

    /**点击金额档位 */
    fun onMoneyClick(
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickMoney: RechargeMoneyBean
    ) {
        // Clicking the tier that is already selected changes nothing.
        if (currentClickMoney.isSelected) {
            return
        }
        // The local copy allows the smart cast below. The old tier is unflagged and its cell is
        // redrawn at its stored moneyPosition before the new position is recorded.
        val selectedMoney = selectedMoney
        selectedMoney?.let {
            val selectedMoneyPosition = moneyPosition
            selectedMoney.isSelected = false
            rvMoney.updateCell(selectedMoneyPosition, it)
        }
        currentClickMoney.isSelected = true
        rvMoney.updateCell(position, currentClickMoney)

        moneyPosition = position
        selectMoney(currentClickMoney)
        // The clicked tier's optimalStuck becomes the coupon, so the amount computed next uses
        // that tier's coupon.
        couponLiveData.value = currentClickMoney.optimalStuck
        agreementLiveData.value = agreement

        // refreshPayInfo picks a pay way and then the amount. The whole pay-way list is redrawn
        // because selection and support flags may change on many pay ways.
        refreshPayInfo()
        refreshCheckState()
        rvPayWay.notifyDataSetChanged()
    }

    /** 创建充值方式 UI 数据 */
    fun buildPayWayItems(
        list: List<RechargePayWayBean>?,
        payWayActionListener: RechargePayWayBlockComp.PayWayBlockListener
    ): List<RecyclerCell<RechargePayWayBean>> {
        // Every pay way gets the same view class, and a null or empty list yields an empty cell
        // list.
        val itemList = ArrayList<RecyclerCell<RechargePayWayBean>>()
        list?.let {
            if (it.isNotEmpty()) {
                it.forEach { data ->
                    val item = buildPayWayItem(data, payWayActionListener)
                    itemList.add(item)
                }
            }
        }
        return itemList
    }

    /** 创建充值方式 UI 数据 */
    private fun buildPayWayItem(
        data: RechargePayWayBean,
        payWayActionListener: RechargePayWayBlockComp.PayWayBlockListener?
    ): RecyclerCell<RechargePayWayBean> {
        val item = RecyclerCell<RechargePayWayBean>()
        item.viewClass = RechargePayWayBlockComp::class.java
        item.viewData = data
        item.actionListener = payWayActionListener
        return item
    }

    /**点击支付方式 */
    fun onPayWayClick(
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickPay: RechargePayWayBean
    ) {
        // Clicking the selected pay way only stores it again; tier flags and cells stay as they
        // are.
        if (currentClickPay.isSelected) {
            onSelectedPayWay(currentClickPay)
            return
        }

        // Pay ways that autoSelectPayWay marked as unsupported for the current tier ignore clicks.
        if (!currentClickPay.isSupportSelectedMoney) {
            return
        }
        // The previous pay way is unflagged and redrawn at payWayPosition before the new position
        // is stored.
        val selectedPayWay = selectedPayWay
        selectedPayWay?.let {
            val selectedPayWayPosition = payWayPosition
            selectedPayWay.isSelected = false
            rvPayWay.updateCell(selectedPayWayPosition, it)
        }
        currentClickPay.isSelected = true
        rvPayWay.updateCell(position, currentClickPay)

        payWayPosition = position
        onSelectedPayWay(currentClickPay)
        // This stores the bean again and refreshes every tier's isSupportSelectedPay for the new
        // pay way.
        onPayWayChanged(currentClickPay)
        agreementLiveData.value = agreement
    }

    /** 把卡点设置到描述ID相同的支付方式上，其余清空 */
    fun applyStuckData(stuckData: StuckData?, stuckDescId: String) {
        // Only the pay way whose descId equals stuckDescId gets the data, and the rest are
        // cleared. A null stuckData leaves all pay ways as they are but still posts the signal.
        if (stuckData != null) {
            payWayList?.forEach {
                if (it.descId == stuckDescId) {
                    it.stuckData = stuckData
                } else {
                    it.stuckData = null
                }
            }
        }
        stuckLiveData.value = true
    }

    /** 请求卡点 */
    fun requestStuck(id: String?, mon: Double?, descId: String) {
        // The request held in the cache is aborted before the new one replaces it, so only the
        // latest query is tracked.
        stuckCache.request?.abort()
        val request = RechargeApi.getInstance()
            .queryStuck()
            .setId(id)
            .setMon(mon)
        stuckCache.request = request
        // descId is captured from this call, so a response is applied to the pay way chosen when
        // it was requested. A response without stuckData changes nothing and is not cached.
        request.setOnStart({}).setOnSuccess { response ->
            response.data?.stuckData?.let {
                applyStuckData(it, descId)
                stuckCache.putStuckData(id, mon, it)
            }
        }.execute()
    }
}
