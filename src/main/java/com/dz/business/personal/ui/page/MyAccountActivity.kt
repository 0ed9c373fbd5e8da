package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.base.utils.commonPositiveBtnDrawableWithDefaults
import com.dz.business.personal.databinding.PersonalMyAccountActivityBinding
import com.dz.business.personal.vm.MyAccountVM
import com.dz.business.track.trace.sourceNodeOf
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kv.BaseKv
import app.ui.model.PersonalKvStore
import app.trace.SourceTraceManager

/**
 * 账号中心页面
 */
@NBSInstrumented
class MyAccountActivity :
    BaseActivity<PersonalMyAccountActivityBinding, MyAccountVM>() {

    override fun initData() {
        // The button keeps its layout background and text colour when the theme provider returns
        // null.
        ThemeResourceProvider.commonPositiveBtnDrawableWithDefaults(DimensionUtils.dp2px(22.5f))
            ?.let { viewBinding.btnRecharge.background = it }
        ThemeResourceProvider.positiveBtnTextColor()?.let { viewBinding.btnRecharge.setTextColor(it) }
    }

    override fun initListener() {
        setClickListener(viewBinding.btnRecharge) {
            viewModel.getRouteIntent()?.let { intent ->
                sourceNodeOf(intent)?.let { node ->
                    node.channelId = "account"
                    node.channelName = "账号中心-充值消费记录"
                    node.contentType = "recharge"
                    SourceTraceManager.instance.setSourceNode(node)
                }
            }
            RechargeMR.get().recharge().apply { sourceType = 2 }.start()
        }

        setClickListener(viewBinding.itemRechargeRecords) {
            PersonalMR.get().kdRechargeRecords().start()
        }

        setClickListener(viewBinding.itemKdGrantRecords) {
            PersonalMR.get().kdGrantRecords().start()
        }

        setClickListener(viewBinding.itemKdConsumeRecords) {
            PersonalMR.get().kdConsumeRecords().start()
        }

        setClickListener(viewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
    }

    override fun initView() {
        updateBalanceViews()

        // The award tip group is shown only when the reward balance is positive. When it is shown,
        // the stored tip flag is cleared at that point.
        if (BaseKv.instance.award2() > 0) {
            PersonalKvStore.setShowAwardUseTip(false)
            viewBinding.groupAwardTip.visibility = View.VISIBLE
        } else {
            viewBinding.groupAwardTip.visibility = View.GONE
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        viewModel.getAccountLoadedLiveData().observe(lifecycleOwner) { success ->
            if (success) {
                updateBalanceViews()
            } else {
                // A failed load with an empty error message shows no toast, and the balances keep
                // their previous values.
                if (viewModel.getErrorMessage().isNotEmpty()) {
                    ToastUtil.show(viewModel.getErrorMessage())
                }
            }
        }
    }

    /**
     * 刷新账户数据
     */
    override fun onResume() {
        super.onResume()
        // The account is refreshed on every resume, so balances changed on the recharge or records
        // pages show up on return. The observer then redraws them from the key-value store.
        viewModel.refreshAccountInfo()
    }

    /**
     * 更新余额显示
     */
    private fun updateBalanceViews() {
        val kv = BaseKv.instance
        val rechargedBalance = kv.amount2()
        viewBinding.tvKandianRechargedBalance.text =
            if (rechargedBalance > 100000) "10万+" else if (rechargedBalance == -1) "--" else rechargedBalance.toString()
        val rewardBalance = kv.award2()
        viewBinding.tvKandianRewardBalance.text =
            if (rewardBalance > 100000) "10万+" else if (rewardBalance == -1) "--" else rewardBalance.toString()
    }
}
