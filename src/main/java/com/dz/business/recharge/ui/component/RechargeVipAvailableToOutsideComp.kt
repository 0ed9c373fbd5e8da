/*
 * A recharge panel that shows VIP rights, a list of money amounts, pay-way options and a coupon
 * picker. Selection state lives in AvailableVipToOutsideCompVM, and the choices are reported to
 * the host through a RechargePageCallback. bindData hands the bean to the view model; when the
 * view model's dataState changes, its observer rebuilds both lists and replays the current money
 * and pay-way choice to the host. Money and pay-way clicks pass both lists to the view model so it
 * can update them together. getPayRequestParam then builds the payment request from the current
 * selection, the coupon and the source fields stored through setRechargePageRequestData.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.recharge.RechargeCallback
import app.trace.SourceTraceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBinding
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.StringUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipAvailableToOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBinding, RechargeDataBean>(
    context,
    attrs,
    defStyleAttr
), RechargePageApi, RechargePayWayBlockComp.PayWayBlockListener, RechargeCallback {

    /**
     * Every use goes through a safe call, so any code that runs while this is null does nothing.
     */
    var mViewModel: AvailableVipToOutsideCompVM? = null
    private var mCallback: RechargePageApi.RechargePageCallback? = null

    override fun setMCallback(callback: RechargePageApi.RechargePageCallback) {
        mCallback = callback
    }

    override fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        super.initAttrs(context, attrs, defStyleAttr)
        mViewModel = AvailableVipToOutsideCompVM().apply { viewTag = uiId }
    }

    override fun initView() {
        // Builds the lists from whatever the view model already holds; initViewData rebuilds them
        // once dataState delivers data.
        refreshLists()
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // Writing the coupon here fires the couponLiveData observer in subscribeObserver,
                // which rebinds the coupon view and notifies the host.
                mViewModel?.couponLiveData?.value = bean
                mViewModel?.refreshPayInfo()
            }
        })

        registerClickAction(mViewBinding.tvMore){
            openVip()
        }
        registerClickAction(mViewBinding.imgArrow){
            openVip()
        }
        registerClickAction(mViewBinding.tvPayWayMore) {
            //隐藏
            mViewBinding.tvPayWayMore.visibility = GONE

            mViewModel?.let {
                val payWayList = it.payWayList
                //尚未展开时才追加剩余的支付方式
                if (payWayList != null && payWayList.size > it.zcNum && mViewBinding.rvPayWay.childCount <= it.zcNum) {
                    val subList = payWayList.subList(it.zcNum, payWayList.size)
                    mViewBinding.rvPayWay.addCells(it.buildPayWayItems(subList, this))
                    mViewBinding.rvPayWay.requestLayout()
                }
            }
        }
    }

    fun refreshLists() {
        val notNullD = mViewModel ?: return

        // Both lists are cleared before rebuilding, so calling this repeatedly never duplicates
        // cells.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            notNullD.buildMoneyItems(
                3,
                notNullD.moneyList,
                this@RechargeVipAvailableToOutsideComp
            )
        )

        mViewBinding.rvPayWay.removeAllCells()
        //支付更多处理
        mViewModel?.let {
            // The list is collapsed only when zcNum lies strictly between 0 and the list size.
            // With zcNum 3 and 5 pay ways, 3 are shown plus the zcText button; with zcNum 0 or 5,
            // all are shown and the button is hidden.
            if (it.zcNum > 0 && it.zcNum < (it.payWayList?.size ?: 0)) {
                mViewBinding.rvPayWay.addCells(
                    it.buildPayWayItems(
                        (it.payWayList?.take(it.zcNum)),
                        this@RechargeVipAvailableToOutsideComp
                    )
                )
                mViewBinding.tvPayWayMore.visibility = VISIBLE
                mViewBinding.tvPayWayMore.text = notNullD.zcText
                // Returns from refreshLists itself, so the full-list branch below is skipped.
                return
            }

            mViewBinding.rvPayWay.addCells(
                it.buildPayWayItems(
                    it.payWayList,
                    this@RechargeVipAvailableToOutsideComp
                )
            )
            mViewBinding.tvPayWayMore.visibility = GONE
        }
    }

    /**
     * Registered under uiId in openVip; it passes the VIP page's close event on to the host.
     */
    val vipCallback =
        object : RechargeVipIntent.RechargeVipCallback {
            override fun onClose() {
                mCallback?.onRechargeClose()
            }
        }

    fun openVip() {
        // The host is told before the trace is recorded and the VIP page starts.
        mCallback?.onRechargeRequest()

        // The trace node is parsed from the source's JSON and tagged "open_vip" before recording.
        val sNode = SourceNode.parse(mViewModel?.source?.toJson())
        sNode?.apply {
            contentType = "open_vip"
        }
        sNode?.let { SourceTraceManager.record(it) }

        val intent = RechargeMR.get().openVip()
        intent.sourceExtend = mViewModel?.sourceExtend
        intent.sourceInfo = mViewModel?.sourceInfo.orEmpty()
        intent.sourceType = mViewModel?.sourceType ?: 0
        intent.setCallback(uiId, vipCallback)
        intent.start()
    }

    override fun bindData(bean: RechargeDataBean?) {
        super.bindData(bean)
        mViewModel?.bindData(bean)

        mViewBinding.vipRightsComp.bindData(bean?.equityInfo)
        // Both null and empty IAP text hide the description.
        if (bean?.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.visibility = GONE
        } else {
            mViewBinding.tvIapDesc.text = bean?.iapText
            mViewBinding.tvIapDesc.visibility = VISIBLE
        }
    }

    override fun onMoneyClick(position: Int, moneyBean: RechargeMoneyBean) {
        // Tapping the money item that is already selected does nothing, so the host is not
        // notified twice.
        if (moneyBean.isSelected) return

        mViewBinding.moneyDescComp.bindData(moneyBean.introWords)

        //充值页回调
        mCallback?.onMoneySelected(moneyBean)

        mViewModel?.onMoneyClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            moneyBean
        )
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        // Pay ways that do not support the selected money ignore taps entirely.
        if (!bean.isSupportSelectedMoney) return

        //充值页回调
        if (!bean.isSelected) { //本来就选中的不回调
            mCallback?.onPayWaySelected(bean)
        }

        // An already selected pay way still reaches the view model, even though the host is not
        // called for it.
        mViewModel?.onPayWayClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel?.dataState?.observe(lifecycleOwner) {
            // Null states are skipped. The views are rebuilt first, so the host hears about the
            // money and pay way that the rebuilt lists show.
            if (it == null) return@observe

            //初始化试图
            initViewData()

            //回调
            val bean = mViewModel?.selectedMoney
            if (bean != null) {
                mViewBinding.moneyDescComp.bindData(bean.introWords)
                mCallback?.onMoneySelected(bean)
            }
            mViewModel?.selectedPayWay?.let { payWay ->
                mCallback?.onPayWaySelected(payWay)
            }

        }
        mViewModel?.payAmountLiveData?.observe(lifecycleOwner) {
            if (it == null) return@observe
            // The amount is converted to Double, formatted, and passed to the host through
            // onPayError.
            mCallback?.onPayError(PriceFormatter.formatPrice(it.toDouble()).toString())
        }
        mViewModel?.couponLiveData?.observe(lifecycleOwner) {
            // Runs on every coupon change, including a null coupon, and passes the stuck flag,
            // gear, amount and optimal stuck of the selected money along with the coupon.
            mViewBinding.compCoupon.setBindData(
                mViewModel?.dataState?.value?.hasStuck,
                mViewModel?.selectedMoney?.gearLx,
                mViewModel?.selectedMoney?.mon,
                it,
                mViewModel?.selectedMoney?.optimalStuck
            )

            //刷新监听
            mCallback?.onCouponSelected(it)
        }
        mViewModel?.stuckLiveData?.observe(lifecycleOwner) {
            // Only a true value refreshes the pay-way cells; false is ignored.
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    fun initViewData() {
        mViewModel?.dataState?.value?.let {
            // Each flag is compared to 1 exactly, so any other value hides its view.
            mViewBinding.clCompCoupon.visibility =
                if (it.showStuck == 1) VISIBLE else GONE

            mViewBinding.rvPayWay.visibility =
                if (it.forcGear == 1) VISIBLE else GONE

            // A non-empty subtitle shows the "more" row and hides the divider line; otherwise the
            // opposite applies.
            if (!StringUtils.isEmpty(it.subtitle)) {
                mViewBinding.tvMore.text = it.subtitle
                mViewBinding.llMore.visibility = VISIBLE
                mViewBinding.dzLine.visibility = GONE
            } else {
                mViewBinding.llMore.visibility = GONE
                mViewBinding.dzLine.visibility = VISIBLE
            }
        }

        refreshLists()

        //滚动到选中金额
        mViewBinding.rvMoney.scrollToPosition(mViewModel?.moneyPosition ?: 0)
    }

    /**
     * Missing values become empty strings or 0.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        return RechargePayInfo().apply {
            id = mViewModel?.selectedMoney?.id.orEmpty()
            descId = mViewModel?.selectedPayWay?.descId.orEmpty()
            yhqId = mViewModel?.couponLiveData?.value?.id.orEmpty()
            verifyParam = mViewModel?.selectedMoney?.verifyParam.orEmpty()
            source = mViewModel?.source?.toJson().orEmpty()
            sourceInfo = mViewModel?.sourceInfo.orEmpty()
            sourceType = mViewModel?.sourceType ?: 0
            sourceExtend = mViewModel?.sourceExtend
            // preId and stuckInfo are set only when the selected pay way carries stuck data;
            // otherwise they keep RechargePayInfo's own values.
            mViewModel?.selectedPayWay?.stuckData?.let { notNullBean ->
                preId = notNullBean.preId.orEmpty()
                stuckInfo = notNullBean.stuckInfo.orEmpty()
            }
        }
    }

    override fun getCouponShowText(): String {
        return mViewBinding.compCoupon.getCouponText()
    }

    override fun setRechargePageRequestData(
        source: SourceNode,
        extraParams: Map<String, Any?>,
        sourceInfo: String, gearCount: Int
    ) {
        // These values are read back in openVip and getPayRequestParam.
        mViewModel?.source = source
        @Suppress("UNCHECKED_CAST")
        mViewModel?.sourceExtend = extraParams as Map<String, Any>
        mViewModel?.sourceInfo = sourceInfo
        mViewModel?.gearCount = gearCount
    }
}
