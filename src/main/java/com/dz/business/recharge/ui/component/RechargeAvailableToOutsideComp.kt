/*
 * A self-contained recharge widget that lists money tiers and pay ways, offers a coupon picker,
 * and either opens the full recharge page or builds a pay request for its host. The host calls
 * setMCallback and setRechargePageRequestData, then passes page data through bindData into
 * AvailableToOutsideCompVM. subscribeObserver connects the view model's LiveData so that new data
 * redraws the lists and each selection is reported through mCallback. Cell taps come back through
 * onMoneyClick and onPayWayClick, which tell the host and let the view model update both lists.
 * getPayRequestParam reads the current selections from the view model.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBinding
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.vm.AvailableToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.StringUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.RechargeCallback
import app.trace.SourceTraceManager

/**
 * 独立使用的充值组件
 */
class RechargeAvailableToOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeAvailableToOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), RechargePageApi, RechargeCallback, RechargePayWayBlockComp.PayWayBlockListener {

    /**
     * Host callback. Every call on it is null-safe, so nothing is reported until setMCallback has
     * run.
     */
    private var mCallback: RechargePageApi.RechargePageCallback? = null

    override fun setMCallback(callback: RechargePageApi.RechargePageCallback) {
        mCallback = callback
    }
    private var viewModel: AvailableToOutsideCompVM? = null


    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // 初始化 ViewModel
        super.initAttrs(context, attrs, defStyleAttr)
        // The view model is created during construction and tagged with this component's uiId. All
        // other members reach it through viewModel?., so they do nothing if it is missing.
        viewModel = AvailableToOutsideCompVM().apply { viewTag = uiId }
    }

    override fun initData() {
    }

    override fun initListener() {
        // 券选择监听
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            // Stores the chosen coupon and recalculates the price. The couponLiveData observer in
            // subscribeObserver then rebinds the coupon view and informs the host.
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // 更新 ViewModel 中的优惠券信息
                viewModel?.couponLiveData?.setValue(bean)
                // 刷新价格
                viewModel?.refreshPayInfo()
            }
        })
        
        // 更多文案点击事件 - 跳转到充值页
        registerClickAction(mViewBinding.tvMore) {
            openRecharge()
        }
        
        // 箭头点击事件 - 跳转到充值页
        registerClickAction(mViewBinding.imgArrow) {
            openRecharge()
        }
        
        // Expands the folded pay-way list and hides the button that triggered it.
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = GONE
            val vm = viewModel
            val items = vm?.payWayList
            if (vm == null || items == null) return@registerClickAction
            val rv = mViewBinding.rvPayWay
            // Appends only the pay ways past zcNum, and only while the list still has no more than
            // zcNum children, so a repeated tap adds nothing. Example: 5 ways with zcNum 3 and 3
            // children present appends items 3 and 4.
            val shouldAppend = items.size > vm.zcNum && rv.childCount <= vm.zcNum
            if (shouldAppend) {
                rv.addCells(vm.buildPayWayItems(items.subList(vm.zcNum, items.size), this))
                rv.requestLayout() // 列表动态变化后触发重新布局
            }
        }

    }

    override fun initView() {
        refreshCells()
    }

    /**
     * 根据页面数据刷新视图
     */
    fun initViewData() {
        // Uses the latest page data. showStuck == 1 shows the coupon block, forcGear == 1 shows
        // the pay-way list, and a non-empty subtitle shows the "more" text and arrow.
        viewModel?.dataState?.value?.let { data ->
            mViewBinding.compCoupon.visibility = if (data.showStuck == 1) VISIBLE else GONE
            mViewBinding.rvPayWay.visibility = if (data.forcGear == 1) VISIBLE else GONE
            if (!StringUtils.isEmpty(data.subtitle)) {
                mViewBinding.tvMore.text = data.subtitle
                mViewBinding.tvMore.visibility = VISIBLE
                mViewBinding.imgArrow.visibility = VISIBLE
            } else {
                mViewBinding.tvMore.visibility = GONE
                mViewBinding.imgArrow.visibility = GONE
            }
        }
        // The lists are rebuilt even when there is no page data yet.
        refreshCells()
    }
    
    /** 统一刷新 RecyclerView 的出口 */
    fun refreshCells() {
        viewModel?.let { vm ->
            // 金额卡片无限制，显示所有
            mViewBinding.rvMoney.removeAllCells()
            // Both lists are cleared before cells are added, so repeated refreshes do not stack
            // duplicate cells.
            mViewBinding.rvMoney.addCells(vm.buildMoneyItems(2, vm.moneyList, this))

            // 支付方式：根据 zcNum 折叠显示
            mViewBinding.rvPayWay.removeAllCells()

            // The list folds only when zcNum is positive and smaller than the number of pay ways.
            // Example: zcNum 2 with 4 ways shows 2 ways plus the button labelled zcText. zcNum 0
            // or 4 shows all ways and hides the button. A null list counts as size 0, so it never
            // folds.
            val useFold = vm.zcNum > 0 && vm.zcNum < (vm.payWayList?.size ?: 0)
            mViewBinding.rvPayWay.addCells(vm.buildPayWayItems(if (useFold) vm.payWayList?.take(vm.zcNum) else vm.payWayList, this))
            if (useFold) {
                mViewBinding.tvPayWayMore.visibility = VISIBLE
                mViewBinding.tvPayWayMore.text = vm.zcText
            } else {
                mViewBinding.tvPayWayMore.visibility = GONE
            }
        }
    }

    /**
     * 跳转到充值页面
     */
    fun openRecharge() {
        // The host is told before tracking and navigation run.
        mCallback?.onRechargeRequest()
        
        // 埋点：记录组件来源
        SourceNode.parse(viewModel?.source?.toJson())?.apply {
            contentType = "recharge"
            SourceTraceManager.record(this)
        }
        
        // 通过路由框架跳转到充值页
        val intent = RechargeMR.get().recharge()
        intent.sourceExtend = viewModel?.sourceExtend
        intent.sourceInfo = viewModel?.sourceInfo ?: ""
        intent.sourceType = viewModel?.sourceType ?: 0
        // The callback is keyed to this component's uiId, so confirming on the recharge page
        // reaches onRechargeClose here.
        intent.setCallback(getUiId(), intentCallback)
        intent.start()
    }

    private val intentCallback = object : RechargeIntent.RechargeIntentCallback {

        override fun onConfirm() {
            mCallback?.onRechargeClose()
        }
    }
    override fun getCouponShowText(): String {
        return mViewBinding.compCoupon.getCouponText()
    }

    /**
     * Any missing selection or source produces empty strings, sourceType 0 and a null sourceExtend
     * instead of failing.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        val rechargePayInfo = RechargePayInfo()
        rechargePayInfo.id = viewModel?.selectedMoney?.id ?: ""
        rechargePayInfo.descId = viewModel?.selectedPayWay?.descId ?: ""
        rechargePayInfo.yhqId = viewModel?.couponLiveData?.value?.id ?: ""
        rechargePayInfo.verifyParam = viewModel?.selectedMoney?.verifyParam ?: ""
        rechargePayInfo.source = viewModel?.source?.toJson() ?: ""
        rechargePayInfo.sourceInfo = viewModel?.sourceInfo ?: ""
        rechargePayInfo.sourceType = viewModel?.sourceType ?: 0
        rechargePayInfo.sourceExtend = viewModel?.sourceExtend
        
        // 设置卡券信息
        viewModel?.selectedPayWay?.stuckData?.let { stuckData ->
            rechargePayInfo.preId = stuckData.preId ?: ""
            rechargePayInfo.stuckInfo = stuckData.stuckInfo ?: ""
        }

        return rechargePayInfo
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        // Tapping the tier that is already selected is ignored entirely.
        if (bean.isSelected) return
        // 通知回调
        mCallback?.onMoneySelected(bean)
        // 处理选中逻辑
        viewModel?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean )
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        // Pay ways that do not support the selected money tier ignore taps. A repeat tap on the
        // selected way skips the host callback but still reaches the view model.
        if (!bean.isSupportSelectedMoney) return
        if (!bean.isSelected) {// 非同档重复点击
            mCallback?.onPayWaySelected(bean)
        }
        viewModel?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun setRechargePageRequestData(
        source: SourceNode,
        extraParams: Map<String, Any?>,
        sourceInfo: String,
        zcNum: Int
    ) {
        // Stores the request context in the view model. The zcNum argument is saved as gearCount.
        viewModel?.source = source
        @Suppress("UNCHECKED_CAST")
        viewModel?.sourceExtend = extraParams as Map<String, Any>
        viewModel?.sourceInfo = sourceInfo
        viewModel?.gearCount = zcNum
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each new page data redraws the component and reports the current money and pay-way
        // selections to the host.
        viewModel?.dataState?.observe(lifecycleOwner) { data ->
            data?.let {
                initViewData()
                viewModel?.selectedMoney?.let { mCallback?.onMoneySelected(it) }
                viewModel?.selectedPayWay?.let { mCallback?.onPayWaySelected(it) }
            }
        }
        viewModel?.payAmountLiveData?.observe(lifecycleOwner) { payAmount ->
            if(payAmount != null){
                val price = PriceFormatter.formatPrice(payAmount.toDouble())
                mCallback?.onPayError(price)
            }
        }
        viewModel?.couponLiveData?.observe(lifecycleOwner) {
            // The coupon view is rebound against the currently selected money tier each time the
            // coupon changes.
            mViewBinding.compCoupon.setBindData(
                viewModel?.dataState?.value?.hasStuck,
                viewModel?.selectedMoney?.gearLx,
                viewModel?.selectedMoney?.mon,
                it,
                viewModel?.selectedMoney?.optimalStuck
            )
            mCallback?.onCouponSelected(it)
        }
        viewModel?.stuckLiveData?.observe(lifecycleOwner) {
            // Only a true value redraws the pay-way cells.
            if(it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // If subscribeObserver has been called, the view model's dataState update triggers the
        // redraw.
        viewModel?.refreshData(data)
    }
}
