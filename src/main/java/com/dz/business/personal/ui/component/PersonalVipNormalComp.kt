/*
 * A clickable VIP panel that shows the stored membership end date and tip text. A tap records a
 * trace source node and then starts the open-VIP recharge route with source type 4. Each value
 * emitted by the account repository's user data re-runs initView, so both texts follow the latest
 * stored values.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.trace.SourceTraceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kv.BaseKv
import app.login2.AccountRepository

class PersonalVipNormalComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipNormalBinding, Int>(context, attrs, defStyleAttr) {
    override fun initData() = Unit

    override fun initView() {
        val date = BaseKv.svipEndDate
        // An empty date leaves whatever text the layout or an earlier call set, rather than
        // blanking it.
        if (date.isNotEmpty()) {
            mViewBinding.tvVipExpiresDate.text = date
        }
        mViewBinding.tvDesc.text = BaseKv.vipTips
    }

    override fun initListener() {
        registerClickAction(this) {
            SourceTraceManager.record(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // The observer ignores the emitted user and rereads BaseKv, so the stored values need to
        // be updated before the user is posted.
        AccountRepository.getInstance().user.observe(owner) {
            initView()
        }
    }
}
