/*
 * Recharge screen that requests recharge data through RechargeVM, rebuilds the money-gear and
 * pay-way lists every time that data emits, and submits payment from the pay button. initData
 * starts the request, and the rechargeDataLiveData observer drives refreshOnData. Item clicks come
 * back through the RechargeCallback and PayWayBlockListener methods and are forwarded to the view
 * model together with both lists. Coupon, amount, agreement and pay-result LiveData each update
 * their own views. Two flags, exitRetainShown and paySucceed, decide whether a back press first
 * shows the exit-retain marketing dialog or leaves the screen.
 */
package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.facade.AppService
import app.login2.AccountRepository
import app.recharge.RechargeCallback
import app.track2.putParam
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

/**
 * Passes itself as moneyActionListener and payWayActionListener when building list cells, so
 * onMoneyClick and onPayWayClick receive item clicks.
 */
class RechargeActivity :
    BaseActivity<RechargeActivityBinding, RechargeVM>(),
    RechargeCallback,
    RechargePayWayBlockComp.PayWayBlockListener {

    /**
     * Set once the retain dialog has been attempted; after that, back presses leave the screen
     * directly.
     */
    private var exitRetainShown = false
    /**
     * Set on a successful payment so the retain dialog is never shown afterwards.
     */
    private var paySucceed = false

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent()!!.bellow(mViewBinding.tvTitle)
    }

    override fun isTrackDisabled(): Boolean {
        return true
    }

    override fun initData() {
        // Only this first request carries the couponId from the route intent; the refreshes
        // triggered in subscribeEvent omit it.
        mViewModel.doRechargeRequest(false, mViewModel.getRouteIntent()?.couponId)
        mViewModel.initSourceFromIntent()
    }

    override fun initListener() {
        // Routed through the overridden handleBackPressedSuper so the exit-retain dialog can
        // intercept the title-bar back button.
        mViewBinding.tvTitle.onClickBackListener = { handleBackPressedSuper() }
        mViewBinding.compCoupon.setSelectCouponListener(
            object : RechargeCouponComp.CouponSelectListener {
                override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                    // Storing the coupon makes the couponLiveData observer rebind the coupon
                    // component; refreshPayInfo then recomputes payment info for the new coupon.
                    mViewModel.couponLiveData.value = bean
                    mViewModel.refreshPayInfo()
                }
            })

        setClickListener(mViewBinding.tvDoPay, 2000L) {
            // Payment is blocked while an agreement is shown (showAgreement == 1) and not ticked.
            if (mViewModel.rechargeDataLiveData.value?.showAgreement == 1
                && !mViewBinding.compVipAgreementRoot.getAgreementSelect()
            ) {
                // With pop == 1, a policy dialog opens, and confirming it ticks the agreement and
                // then submits; otherwise only the agreement text is toasted.
                if (mViewModel.pop == 1) {
                    BCommonMR.get().policyTips().apply {
                        pType = mViewModel.getRouteIntent()?.action
                        policyType = 3
                        gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                        sureListener = {
                            mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                            mViewModel.submitPay(this@RechargeActivity)
                        }
                    }.start()
                } else {
                    ToastUtil.show(mViewBinding.compVipAgreementRoot.getAgreementText())
                }
                // Returns so that submitPay runs only from the dialog's confirm action.
                return@setClickListener
            }
            mViewModel.submitPay(this@RechargeActivity)
        }
        setClickListener(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            val payWayList = mViewModel.payWayList
            // Expands only when the full list is longer than zcNum and the list still holds at
            // most zcNum cells, so folded ways are not appended twice. Example: zcNum 2, five
            // ways, two cells shown → subList(2, 5) appends three cells.
            val vipList = if (payWayList != null && payWayList.size > mViewModel.zcNum && mViewBinding.rvPayWay.childCount <= mViewModel.zcNum) {
                payWayList
            } else {
                null
            }
            // Append the pay ways that were folded behind the "more" entry
            vipList?.let { mlist ->
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        list = mlist.subList(mViewModel.zcNum, mlist.size),
                        payWayActionListener = this
                    )
                )
                mViewBinding.rvPayWay.requestLayout()
            }
        }
    }

    override fun initView() {
        reportPageView()
    }

    /**
     * Rebuilds the whole page from the view-model state on each non-null rechargeDataLiveData
     * emission.
     */
    private fun refreshOnData() {
        // 数据加载完成后再显示页面内容
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE

        val rechargeData = mViewModel.rechargeDataLiveData.value
        if (rechargeData != null) {
            // A flag value of 1 shows a section and any other value hides it; forcGear controls
            // both the pay-way title and its list.
            mViewBinding.compCoupon.visibility = if (rechargeData.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (rechargeData.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.tvPayWayTitle.visibility = if (rechargeData.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (rechargeData.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.tvRechargeMoneyTitle.text = rechargeData.title
            mViewBinding.tvRechargeMoneySubtitle.text = rechargeData.subtitle
            mViewBinding.tvPayWayTitle.text = rechargeData.title2
            mViewBinding.compTipsRoot.bindData(rechargeData.tip)
        }
        // Cells are cleared before adding, so repeated emissions replace the list instead of
        // stacking on it.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyItems(
                type = 1,
                list = mViewModel.moneyList,
                moneyActionListener = this
            )
        )

        mViewBinding.rvPayWay.removeAllCells()
        // Folding applies only when 0 < zcNum < list size. Example: zcNum 3 and five ways show
        // three cells plus the "more" entry labelled zcText. When zcNum is 0 or at least the list
        // size, or the list is null (size taken as 0), everything is added and "more" is hidden.
        if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    list = mViewModel.payWayList?.take(mViewModel.zcNum),
                    payWayActionListener = this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.zcText
        } else {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    list = mViewModel.payWayList,
                    payWayActionListener = this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }

        // 弹窗挽留
        if (shouldShowExitRetain()) {
            // Here the marketing content is only preloaded; the dialog itself appears on a back
            // press.
            showExitRetainMarketing()
        }
        if (mViewModel.canRecharge) {
            // The server ping runs only when the view model reports that recharge is possible.
            ServerPingHelper.requestPing()
        }
    }

    override fun onMoneyClick(index: Int, bean: RechargeMoneyBean) {
        // Both lists are passed because a selection can change the state shown in the money list
        // and in the pay-way list.
        mViewModel.onMoneyClick(
            rvMoney = mViewBinding.rvMoney,
            rvPayWay = mViewBinding.rvPayWay,
            position = index,
            currentClickMoney = bean
        )
    }

    override fun onPayWayClick(index: Int, bean: RechargePayWayBean) {
        mViewModel.onPayWayClick(
            rvMoney = mViewBinding.rvMoney,
            rvPayWay = mViewBinding.rvPayWay,
            position = index,
            currentClickPay = bean
        )
    }

    private fun shouldShowExitRetain(): Boolean {
        // True only while no retain dialog has been attempted, no payment has succeeded, and the
        // data carries an exitRetainOperate.
        return !exitRetainShown && !paySucceed
            && mViewModel.rechargeDataLiveData.value?.exitRetainOperate != null
    }

    private fun showExitRetainMarketing() {
        val exitRetainOperate = mViewModel.rechargeDataLiveData.value?.exitRetainOperate
            ?: return
        MarketingDialogManager.preloadMarketing(this, exitRetainOperate.toMarketingBean())
    }

    private fun showExitRetainDialog() {
        val exitRetainOperate = mViewModel.rechargeDataLiveData.value?.exitRetainOperate
        if (exitRetainOperate != null) {
            MarketingDialogManager.showMarketingDialog(
                activity = this,
                marketingBean = exitRetainOperate.toMarketingBean(),
                node = mViewModel.createExitRetainSource(exitRetainOperate),
                closeBlock = { handleBackPressedSuper() },
            )
        }
        // Set even when exitRetainOperate is null. Closing the dialog calls handleBackPressedSuper
        // again, which then skips the retain check and exits.
        exitRetainShown = true
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A change in the user or the app status reloads the data without the coupon id; each
        // reload re-runs refreshOnData.
        AccountRepository.getInstance().user.observe(lifecycleOwner) {
            mViewModel.doRechargeRequest(false)
        }
        AppService.service.status.observe(lifecycleOwner) {
            mViewModel.doRechargeRequest(false)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.rechargeDataLiveData.observe(lifecycleOwner) { data ->
            data?.let { refreshOnData() }
        }
        mViewModel.stuckLiveData.observe(lifecycleOwner) { select ->
            if (select) mViewBinding.rvPayWay.notifyDataSetChanged()
        }
        mViewModel.payAmountLiveData.observe(lifecycleOwner) { price ->
            price?.let {
                // The amount is converted to Double and formatted by PriceFormatter before being
                // placed in the pay button label.
                mViewBinding.tvDoPay.text = "立即充值：${PriceFormatter.formatPrice(it.toDouble())} 元"
            }
        }
        // The coupon component is rebound together with the currently selected money's gear,
        // amount and optimal coupon; a null coupon also rebinds.
        mViewModel.couponLiveData.observe(lifecycleOwner) { coupon ->
            mViewBinding.compCoupon.setBindData(
                couponInfoMode = mViewModel.rechargeDataLiveData.value?.hasStuck,
                gearType = mViewModel.selectedMoney?.gearLx,
                money = mViewModel.selectedMoney?.mon,
                couponData = coupon,
                optimalCoupon = mViewModel.selectedMoney?.optimalStuck,
            )
        }
        mViewModel.agreementLiveData.observe(lifecycleOwner) { agreement ->
            agreement?.let {
                mViewBinding.compVipAgreementRoot.bindData(agreement)
            }
        }
        mViewModel.payResultLiveData.observe(lifecycleOwner) { result ->
            result?.let {
                // On success the screen marks payment done, notifies the route callback, and
                // reloads with isRefresh = true. The result message is toasted whether or not the
                // payment succeeded.
                if (result.isPaySucceed()) {
                    paySucceed = true
                    mViewModel.getRouteIntent()?.getCallback()?.onConfirm()
                    mViewModel.doRechargeRequest(isRefresh = true)
                }
                ToastUtil.show(result.message)
            }
        }
    }

    override fun handleBackPressedSuper() {
        // The first eligible back press shows the retain dialog and consumes the event.
        if (shouldShowExitRetain()) {
            showExitRetainDialog()
            return
        }
        super.handleBackPressedSuper()
    }

    private fun reportPageView() {
        // The page view carries the route source, plus bid and cid read from the intent's
        // sourceExtend map under "bookId" and "chapterId".
        val pvEvent = DzTrackEvents.instance.hiveRechargePvEvent()
            .withSource(mViewModel.getRouteIntent()?.routeSource)
        pvEvent.putParam("bid", mViewModel.getRouteIntent()?.sourceExtend?.get("bookId"))
        pvEvent.putParam("cid", mViewModel.getRouteIntent()?.sourceExtend?.get("chapterId"))
        pvEvent.withPageType("recharge").track()
    }
}
