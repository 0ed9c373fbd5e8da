/*
 * Shows the recharged and reward balances read from BaseKv, and opens the account or recharge
 * screens on click. initView formats both values. subscribeEvent reruns initView whenever
 * AccountRepository's score, coinCount or level emits, so the text is always re-read from BaseKv
 * rather than taken from the emitted value. Each click records a SourceNode with
 * SourceTraceManager before starting its route.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kv.BaseKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentKandianBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.trace.SourceTraceManager
import app.login2.AccountRepository

/**
 * 看点余额
 */
class PersonalKandianComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentKandianBinding, UserInfo>(
    context, attrs, defStyleAttr
) {

    override fun initView() {
        // Values above 100000 show as "10万+", -1 shows as "--", and anything else shows as its
        // number. For example, 250 shows "250", 100001 shows "10万+", and exactly 100000 still
        // shows "100000".
        val mAmount2 = BaseKv.amount
        mViewBinding.tvKandianRechargedBalance.text =
            if (mAmount2 > 100000) "10万+" else if (mAmount2 == -1) "--" else mAmount2.toString()
        // The reward balance uses the same thresholds as the recharged balance.
        val mAward2 = BaseKv.award
        mViewBinding.tvKandianRewardBalance.text =
            if (mAward2 > 100000) "10万+" else if (mAward2 == -1) "--" else mAward2.toString()
    }

    override fun initData() {
        mViewBinding.tvKandianConsumeRecord
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvKandianConsumeRecord) {
            SourceTraceManager.record(SourceNode().apply {
                origin = "grzx"
                contentType = "account"
            })
            PersonalMR.get().goToMyAccount().start()
        }
        registerClickAction(mViewBinding.btnKandianRecharge) {
            SourceTraceManager.record(SourceNode().apply {
                origin = "grzx"
                contentType = "recharge"
            })
            // sourceType is set on the route object before start(), so it travels with the
            // recharge request.
            RechargeMR.get().recharge().apply {
                sourceType = 2
            }.start()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The emitted value is ignored and each change just triggers a fresh initView; the
        // observer is bound to lifecycleOwner.
        AccountRepository.getInstance().score.observe(lifecycleOwner, Observer {
            initView()
        })
        AccountRepository.getInstance().coinCount.observe(lifecycleOwner, Observer {
            initView()
        })
        AccountRepository.getInstance().level.observe(lifecycleOwner, Observer {
            initView()
        })

    }
}
