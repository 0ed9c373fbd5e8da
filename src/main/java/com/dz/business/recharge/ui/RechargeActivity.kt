package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.facade.AppService
import account.AccountRepository
import app.recharge.RechargeCallback
import track.putParam
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.ServerPingHelper
import com.dz.business.recharge.databinding.RechargeActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.vm.RechargeVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.toast.ToastUtil

class RechargeActivity :
    BaseActivity<RechargeActivityBinding, RechargeVM>(),
    RechargeCallback,
    RechargePayWayBlockComp.PayWayBlockListener {

    private var exitRetainShown = false
    private var paySucceed = false

    override fun createStatusComponent(): StatusComponent {
        // The status view is placed below the title so the back button stays reachable during
        // loading or error states.
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun isTrackDisabled(): Boolean {
        return true
    }

    override fun initData() {
        // The request carries the coupon id from the intent so that coupon can be preselected. The
        // source is read from the intent right after.
        mViewModel.doRechargeRequest(false, mViewModel.getRechargeIntent()?.couponId)
        mViewModel.initSourceFromIntent()
    }

    override fun initListener() {
        mViewBinding.tvTitle.setOnClickBackListener { handleBackPressedSuper() }
        mViewBinding.compCoupon.selectCouponListener =
            object : RechargeCouponComp.CouponSelectListener {
                override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                    mViewModel.couponLiveData.value = bean
                    mViewModel.refreshPayInfo()
                }
            }

        // The 2000 ms debounce keeps repeated taps from starting several payments.
        setDebouncedClickListener(mViewBinding.tvDoPay, 2000L) {
            // When the agreement must be accepted and is not checked, payment does not start. With
            // pop == 1 a policy dialog is shown, and confirming it checks the agreement and starts
            // payment. Otherwise the agreement text is shown as a toast.
            if (mViewModel.rechargeDataLiveData.value?.showAgreement == 1
                && !mViewBinding.compVipAgreementRoot.agreementSelect
            ) {
                if (mViewModel.pop == 1) {
                    BCommonMR.get().policyTips().apply {
                        pType = mViewModel.getRechargeIntent()?.action
                        policyType = 3
                        gearLx = mViewBinding.compVipAgreementRoot.gearLx
                        sureListener = {
                            mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                            mViewModel.initWithContext(this@RechargeActivity)
                        }
                    }.start()
                } else {
                    ToastUtil.show(mViewBinding.compVipAgreementRoot.agreementText)
                }
                return@setDebouncedClickListener
            }
            mViewModel.initWithContext(this@RechargeActivity)
        }
        setClickListener(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            val payWayList = mViewModel.payWayList
            // Only expand while the list has more entries than zcNum and the list view still holds
            // no more than zcNum cells. This keeps a second tap from appending the folded pay ways
            // twice.
            val vipList = if (payWayList != null && payWayList.size > mViewModel.zcNum && mViewBinding.rvPayWay.childCount <= mViewModel.zcNum) {
                payWayList
            } else {
                null
            }
            // Append the pay ways that were folded behind the "more" entry
            vipList?.let { mlist ->
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        payWayItems = mlist.subList(mViewModel.zcNum, mlist.size),
                        listener = this
                    )
                )
                mViewBinding.rvPayWay.requestLayout()
            }
        }
    }

    override fun initView() {
        reportPageView()
    }

    private fun refreshOnData() {
        // 数据加载完成后再显示页面内容
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE

        val rechargeData = mViewModel.rechargeDataLiveData.value
        if (rechargeData != null) {
            mViewBinding.compCoupon.visibility = if (rechargeData.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (rechargeData.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.tvPayWayTitle.visibility = if (rechargeData.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (rechargeData.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.tvRechargeMoneyTitle.text = rechargeData.title
            mViewBinding.tvRechargeMoneySubtitle.text = rechargeData.subtitle
            mViewBinding.tvPayWayTitle.text = rechargeData.title2
            mViewBinding.compTipsRoot.bindData(rechargeData.tip)
        }
        // Both lists are cleared before they are refilled, because this runs on every emission of
        // the recharge data, including refreshes after login, status changes and payment.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyItems(
                listItemType = 1,
                rechargeMoneyList = mViewModel.moneyList,
                listener = this
            )
        )

        mViewBinding.rvPayWay.removeAllCells()
        // Fold the pay ways only when zcNum is strictly between zero and the list size. For
        // example, zcNum 2 with 5 pay ways shows 2 cells plus the "more" entry. zcNum 0, or zcNum
        // 5 or more with 5 entries, shows every pay way and hides "more".
        if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    payWayItems = mViewModel.payWayList?.take(mViewModel.zcNum),
                    listener = this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.zcText
        } else {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    payWayItems = mViewModel.payWayList,
                    listener = this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }

        // 弹窗挽留
        if (shouldShowExitRetain()) {
            showExitRetainMarketing()
        }
        // The server is pinged only when recharge is currently possible.
        if (mViewModel.canRecharge()) {
            ServerPingHelper.ping()
        }
    }

    override fun onMoneyClick(index: Int, bean: RechargeMoneyBean) {
        mViewModel.onMoneyItemClick(
            rvMoney = mViewBinding.rvMoney,
            rvPayWay = mViewBinding.rvPayWay,
            position = index,
            rechargeMoneyBean = bean
        )
    }

    override fun onPayWayClick(index: Int, bean: RechargePayWayBean) {
        mViewModel.onPayWayItemClick(
            rvMoney = mViewBinding.rvMoney,
            rvPayWay = mViewBinding.rvPayWay,
            position = index,
            rechargePayWayBean = bean
        )
    }

    private fun shouldShowExitRetain(): Boolean {
        // The retain offer is shown at most once per screen and never after a successful payment.
        return !exitRetainShown && !paySucceed
            && mViewModel.rechargeDataLiveData.value?.exitRetainOperate != null
    }

    private fun showExitRetainMarketing() {
        val exitRetainOperate = mViewModel.rechargeDataLiveData.value?.exitRetainOperate
            ?: return
        // This only preloads the marketing content while the data loads. The dialog itself appears
        // on back press.
        MarketingDialogManager.preloadMarketing(this, exitRetainOperate.toMarketingBean())
    }

    private fun showExitRetainDialog() {
        val exitRetainOperate = mViewModel.rechargeDataLiveData.value?.exitRetainOperate
        if (exitRetainOperate != null) {
            MarketingDialogManager.showMarketingDialog(
                activity = this,
                marketingBean = exitRetainOperate.toMarketingBean(),
                sourceNode = mViewModel.buildExitRetainSource(exitRetainOperate),
                onClick = { handleBackPressedSuper() },
            )
        }
        // This is set even when exitRetainOperate is null, so the retain check cannot block back
        // navigation a second time.
        exitRetainShown = true
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any account or app status change reloads the recharge data, keeping the offer in line
        // with the current user.
        AccountRepository.get().userInfoChannel().observe(lifecycleOwner) {
            mViewModel.doRechargeRequest(false)
        }
        AppService.get().status().observe(lifecycleOwner) {
            mViewModel.doRechargeRequest(false)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.rechargeDataLiveData.observe(lifecycleOwner) { data ->
            data?.let { refreshOnData() }
        }
        // Only a true value redraws the pay way list, because it may depend on the selected
        // coupon.
        mViewModel.stuckLiveData.observe(lifecycleOwner) { select ->
            if (select) mViewBinding.rvPayWay.notifyDataSetChanged()
        }
        mViewModel.payAmountLiveData.observe(lifecycleOwner) { price ->
            price?.let {
                mViewBinding.tvDoPay.text = "立即充值：${PriceFormatter.formatPrice(it.toDouble())} 元"
            }
        }
        // The coupon view is bound against the currently selected amount. If no amount is
        // selected, those fields are passed as null.
        mViewModel.couponLiveData.observe(lifecycleOwner) { coupon ->
            mViewBinding.compCoupon.setBindData(
                hasStuck = mViewModel.rechargeDataLiveData.value?.hasStuck,
                gearLx = mViewModel.selectedMoney?.gearLx,
                rechargeMoney = mViewModel.selectedMoney?.mon,
                couponBean = coupon,
                optStuckList = mViewModel.selectedMoney?.optimalStuck,
            )
        }
        mViewModel.agreementLiveData.observe(lifecycleOwner) { agreement ->
            agreement?.let {
                mViewBinding.compVipAgreementRoot.bindData(agreement)
            }
        }
        mViewModel.payResultLiveData.observe(lifecycleOwner) { result ->
            result?.let {
                if (result.isPaySucceed) {
                    // The flag is set before the request is made again, so that refreshOnData,
                    // which runs on the next emission, skips the exit retain.
                    paySucceed = true
                    mViewModel.getRechargeIntent()?.callback?.onConfirm()
                    // The request is made again with isFreshBalance = true so the screen reflects
                    // the new balance.
                    mViewModel.doRechargeRequest(isFreshBalance = true)
                }
                ToastUtil.show(result.message)
            }
        }
    }

    override fun handleBackPressedSuper() {
        // While the retain offer is still due, the first back press shows it instead of leaving.
        // Its click handler calls this method again, and by then exitRetainShown is true, so that
        // second call exits.
        if (shouldShowExitRetain()) {
            showExitRetainDialog()
            return
        }
        super.handleBackPressedSuper()
    }

    private fun reportPageView() {
        val pvEvent = DzTrackEvents.instance.hiveRechargePvEvent
            .routeSource(mViewModel.getRechargeIntent()?.routeSource)
        // The book and chapter ids come from the intent's sourceExtend map and may be null when
        // opened without them.
        pvEvent.putParam("bid", mViewModel.getRechargeIntent()?.sourceExtend?.get("bookId"))
        pvEvent.putParam("cid", mViewModel.getRechargeIntent()?.sourceExtend?.get("chapterId"))
        pvEvent.withPageType("recharge").track()
    }
}
