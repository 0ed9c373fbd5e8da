/*
 * Shows the account screen: the recharged and reward balances, read from BaseKv, plus a themed
 * recharge button and entries that open the recharge, grant and consume records and the coupon
 * page. Balances are drawn once in initView and again whenever the view model reports a successful
 * account load. Each onResume asks the view model for such a load. A failed load shows the view
 * model's error message as a toast. Clicking recharge first tags the trace source node on the view
 * model's route intent, then starts the recharge route with sourceType 2.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalMyAccountActivityBinding
import com.dz.business.personal.vm.MyAccountVM
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kv.BaseKv
import app.ui.model.PersonalKV
import app.trace.SourceTraceManager

/**
 * 账号中心页面
 */
@NBSInstrumented
class MyAccountActivity :
    BaseActivity<PersonalMyAccountActivityBinding, MyAccountVM>() {

    override fun initData() {
        // All four corner radii are 22.5dp; the drawable and text colour are applied only when the
        // provider returns non-null, so otherwise the layout's own styling stays.
        ThemeResourceProvider.commonPositiveBtnDrawable(DimensionUtils.dipToPx(22.5f), DimensionUtils.dipToPx(22.5f), DimensionUtils.dipToPx(22.5f), DimensionUtils.dipToPx(22.5f))
            ?.let { mViewBinding.btnRecharge.background = it }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let { mViewBinding.btnRecharge.setTextColor(it) }
    }

    override fun initListener() {
        setClickListener(mViewBinding.btnRecharge) {
            // The source node is tagged and recorded before the recharge page starts; if there is
            // no intent or node, nothing is recorded but recharge still starts.
            mViewModel.getRouteIntent()?.let { intent ->
                intent.sourceNode()?.let { node ->
                    node.channelId = "account"
                    node.channelName = "账号中心-充值消费记录"
                    node.contentType = "recharge"
                    SourceTraceManager.record(node)
                }
            }
            RechargeMR.get().recharge().apply { sourceType = 2 }.start()
        }

        setClickListener(mViewBinding.itemRechargeRecords) {
            PersonalMR.get().kdRechargeRecords().start()
        }

        setClickListener(mViewBinding.itemKdGrantRecords) {
            PersonalMR.get().kdGrantRecords().start()
        }

        setClickListener(mViewBinding.itemKdConsumeRecords) {
            PersonalMR.get().kdConsumeRecords().start()
        }

        setClickListener(mViewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
    }

    override fun initView() {
        updateBalanceViews()

        // The award tip group is shown only for a positive reward balance, and showing it clears
        // the showAwardUseTip flag.
        if (BaseKv.award > 0) {
            PersonalKV.showAwardUseTip = false
            mViewBinding.groupAwardTip.visibility = View.VISIBLE
        } else {
            mViewBinding.groupAwardTip.visibility = View.GONE
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        mViewModel.accountLoadedLiveData.observe(lifecycleOwner) { success ->
            if (success == true) {
                updateBalanceViews()
            } else {
                // Any non-true value, including null, takes this branch; an empty message means
                // the failure is silent.
                if (mViewModel.errorMessage.isNotEmpty()) {
                    ToastUtil.show(mViewModel.errorMessage)
                }
            }
        }
    }

    /**
     * 刷新账户数据
     */
    override fun onResume() {
        super.onResume()
        // The result is delivered through accountLoadedLiveData, so the balances refresh each time
        // the page returns to the foreground.
        mViewModel.refreshAccountInfo()
    }

    /**
     * 更新余额显示
     */
    private fun updateBalanceViews() {
        val kv = BaseKv
        val rechargedBalance = kv.amount
        mViewBinding.tvKandianRechargedBalance.text =
            if (rechargedBalance > 100000) "10万+" else if (rechargedBalance == -1) "--" else rechargedBalance.toString()
        val rewardBalance = kv.award
        mViewBinding.tvKandianRewardBalance.text =
            if (rewardBalance > 100000) "10万+" else if (rewardBalance == -1) "--" else rewardBalance.toString()
    }
}
