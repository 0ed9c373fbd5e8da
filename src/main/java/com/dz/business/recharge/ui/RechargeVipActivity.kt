/*
 * Shows the VIP recharge page, where the user picks an amount, a pay way and a coupon, then pays.
 * initData starts the requests, and subscribeObserver turns each view-model LiveData into view
 * updates. bindContent rebuilds the amount and pay-way lists each time vipData emits a non-null
 * value. Clicks on amounts, pay ways and coupons go back to the view model, which updates the
 * selection and the price shown on the pay button. hasMoneyDesc is set in bindContent and read in
 * onMoneyClick, so it only reflects data already bound.
 */
package com.dz.business.recharge.ui

import app.login2.AccountRepository
import com.gyf.immersionbar.ImmersionBar
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.recharge.RechargeCallback
import app.track.applyTrackProperties

@NBSInstrumented
class RechargeVipActivity : BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(),
    RechargeCallback, RechargePayWayBlockComp.PayWayBlockListener {

    override fun createStatusComponent(): StatusComponent {
        // The status view is placed below the title bar, with a light gray background.
        val bellow = super.createStatusComponent()!!.bellow(mViewBinding.tvTitle)
        bellow.setBackgroundColor(ContextCompat.getColor(bellow.context, R.color.common_FFF6F6F6))
        return bellow
    }

    /**
     * True when any amount item carries non-empty introWords. It stays false until bindContent
     * first runs, so amount clicks before that bind no description.
     */
    private var hasMoneyDesc = false

    override fun initData() {
        // Only this first request passes the route's couponId; the later reloads after a user
        // change or a successful payment pass none.
        mViewModel.doVipDataRequest(mViewModel.getRouteIntent()?.couponId)
        mViewModel.loadIntentParams()
        mViewModel.doVipRuleRequest()
    }

    override fun initListener() {
        // 设置滚动透明度
        mViewBinding.llTop.setLimitDist(0f, DimensionUtils.dipToPx(10f))
        // The top bar's opacity follows scrollY within the limits set just above: 0 and 10dp.
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.llTop.setAlphaByScrollY(scrollY)
        })
        // 卡包
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelected(couponBean: RechargeCouponItemBean?) {
                // Stores the choice before refreshing pay info; the couponLiveData observer then
                // rebinds the coupon component.
                mViewModel.couponLiveData.setValue(couponBean)
                mViewModel.refreshPayInfo()
            }
        })
        // 立即充值
        setClickListener(mViewBinding.tvDoPay, 2000L) {
            // 日志点击
            it.applyTrackProperties(elementContent = mViewBinding.tvDoPay.text.toString())
            // The agreement gate applies only when showAgreement is 1 and the box is unchecked.
            // With pop == 1 a policy dialog opens; otherwise the agreement text is shown as a
            // toast and no payment starts.
            if (mViewModel.vipData.value?.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                if (mViewModel.pop == 1) {
                    // 用户未点击协议情况下弹框
                    val intent = BCommonMR.get().policyTips()
                    intent.pType = mViewModel.getRouteIntent()?.action
                    intent.policyType = 4
                    intent.gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                    // Confirming the dialog checks the agreement and starts payment at once, so
                    // the user does not need to tap pay again.
                    intent.sureListener = {
                        // 用户点击确定按钮同意协议
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        // 进入充值流程
                        mViewModel.submitPay(this)
                    }
                    intent.start()
                } else ToastUtil.show(mViewBinding.compVipAgreementRoot.getAgreementText())
            } else {
                mViewModel.submitPay(this)
            }
        }
        // 展示更多充值方式
        setClickListener(mViewBinding.tvPayWayMore) {
            // The button hides on every tap, even when nothing is added below.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            // Adds only the pay ways after the first zcNum, and only while the list still holds at
            // most zcNum children, so a repeat tap cannot add them twice. Example: zcNum 2 and 5
            // ways adds subList(2, 5), the last three.
            mViewModel.payWayList?.takeIf { it.size > mViewModel.zcNum && mViewBinding.rvPayWay.childCount <= mViewModel.zcNum }
                ?.let {
                    mViewBinding.rvPayWay.addCells(
                        mViewModel.buildPayWayItems(
                            list = it.subList(mViewModel.zcNum, it.size),
                            payWayActionListener = this
                        )
                    )
                    mViewBinding.rvPayWay.requestLayout()
                }
        }
    }

    override
    fun initView() {
        mViewBinding.llTop.setDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.common_FFFFFFFF)).apply {
                // The top bar starts fully transparent; scrolling raises its alpha.
                alpha = 0
            })
        // The status bar is made transparent in initImmersionBar, so the bar pads itself by the
        // status bar height.
        mViewBinding.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Posted so that llTop has been measured and its height is known. The user info gets a top
        // margin of bar height + 20dp, and the top image is 269dp − 72dp + bar height tall. For
        // example, a bar 72dp high gives an image 269dp tall.
        mViewBinding.root.post {
            mViewBinding.compUserInfo.layoutParams =
                (mViewBinding.compUserInfo.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    this.topMargin =
                        mViewBinding.llTop.height + DimensionUtils.dipToPxInt(20)
                }
            mViewBinding.imgTopBg.layoutParams =
                (mViewBinding.imgTopBg.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    height = DimensionUtils.dipToPxInt(269) - DimensionUtils.dipToPxInt(72) +
                            mViewBinding.llTop.height
                }
        }
    }

    override fun initImmersionBar() {
        getImmersionBar().transparentStatusBar().navigationBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(true)
            .init()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        //用户信息监听
        AccountRepository.getInstance().user.observe(lifecycleOwner) {
            mViewModel.doVipDataRequest()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.ruleData.observe(lifecycleOwner) {
            it?.let {
                mViewBinding.compUserInfo.setVipRuleData(it)
            }
        }
        mViewModel.vipData.observe(lifecycleOwner) {
            it?.let {
                bindContent()
            }
        }
        mViewModel.payAmountLiveData.observe(lifecycleOwner) {
            it?.let {
                // With no buttonText the default label is used; otherwise every "Q" in buttonText
                // is replaced by the formatted amount. For example, "Pay Q" with amount 30 becomes
                // "Pay " followed by the formatted 30.
                val amStr: String = PriceFormatter.formatPrice(it.toDouble())
                val buttonText = mViewModel.buttonText
                if (buttonText.isNullOrEmpty()) {
                    mViewBinding.tvDoPay.text = "立即充值：$amStr 元"
                } else {
                    mViewBinding.tvDoPay.text = buttonText.replace("Q", amStr)
                }
            }

        }

        mViewModel.couponLiveData.observe(lifecycleOwner) {
            // Runs on null too, so clearing the coupon still rebinds the component. The other
            // values come from the current vipData and selectedMoney.
            mViewBinding.compCoupon.setBindData(
                mViewModel.vipData.value?.hasStuck,
                mViewModel.selectedMoney?.gearLx,
                mViewModel.selectedMoney?.mon,
                it,
                mViewModel.selectedMoney?.optimalStuck
            )
        }
        mViewModel.agreementLiveData.observe(lifecycleOwner) {
            it?.let {
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        }
        mViewModel.payResultLiveData.observe(lifecycleOwner) {
            it?.let {
                if (it.isPaySucceed()) {
                    // On success the route's callback is closed and the VIP data is reloaded; the
                    // message is toasted whether or not the payment succeeded.
                    mViewModel.getRouteIntent()?.getCallback()?.onClose()
                    mViewModel.doVipDataRequest()
                }
                ToastUtil.show(it.message)
            }
        }
        mViewModel.stuckLiveData.observe(lifecycleOwner) {
            // Only a true value redraws the pay-way list.
            if (it) mViewBinding.rvPayWay.notifyDataSetChanged()
        }
    }

    override fun onMoneyClick(position: Int, item: RechargeMoneyBean) {
        // The description is bound before the view model updates the selection.
        if (hasMoneyDesc) mViewBinding.moneyDescComp.bindData(item.introWords)
        mViewModel.onMoneyClick(
            rvMoney = mViewBinding.rvMoney, rvPayWay = mViewBinding.rvPayWay, position, item
        )
    }

    override fun onPayWayClick(position: Int, item: RechargePayWayBean) {
        mViewModel.onPayWayClick(
            rvMoney = mViewBinding.rvMoney, rvPayWay = mViewBinding.rvPayWay, position, item
        )
    }

    /**
     * Runs on every non-null vipData, so both lists are cleared and rebuilt rather than appended
     * to.
     */
    private fun bindContent() {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        mViewModel.vipData.value?.let {
            // Each section shows only when its flag equals 1; any other value, including null,
            // hides it.
            mViewBinding.clCompCoupon.visibility = if (it.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (it.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.compUserInfo.bindData(it)
            if (it.iapText.isNullOrEmpty()) {
                mViewBinding.tvIapDesc.visibility = View.GONE
                mViewBinding.vLine2.visibility = View.GONE
            } else {
                mViewBinding.tvIapDesc.text = it.iapText
                mViewBinding.tvIapDesc.visibility = View.VISIBLE
                mViewBinding.vLine2.visibility = View.VISIBLE
            }
        }
        // 金额条目
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyItems(
                3,
                list = mViewModel.moneyList,
                moneyActionListener = this
            )
        )
        // Computed after the amount cells are built, and read again below and in onMoneyClick.
        hasMoneyDesc = mViewModel.moneyList?.firstOrNull { !it.introWords.isNullOrEmpty() } != null
        if (hasMoneyDesc) mViewBinding.moneyDescComp.visibility = View.VISIBLE else mViewBinding.moneyDescComp.visibility = View.GONE
        // 权益介绍
        mViewBinding.vipRightsComp.bindData(mViewModel.equityInfo)
        // 支付条目
        mViewBinding.rvPayWay.removeAllCells()
        //  是否需要展示更多充值方式
        if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    list = mViewModel.payWayList?.take(mViewModel.zcNum), payWayActionListener = this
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

        // Shows the description of the already selected amount, because no click fires after a
        // rebuild.
        mViewModel.selectedMoney
            ?.takeIf { hasMoneyDesc }
            ?.let { mViewBinding.moneyDescComp.bindData(it.introWords) }
        // 滚动到指定的条目
        mViewBinding.rvMoney.scrollToPosition(mViewModel.moneyPosition)

    }
}
