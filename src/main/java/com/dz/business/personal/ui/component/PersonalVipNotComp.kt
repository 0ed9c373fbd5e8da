/*
 * A clickable panel for users without VIP that shows the stored VIP tip, or a fixed default line
 * when that tip is empty. A tap records a trace source node before starting the open-VIP recharge
 * route with source type 4.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.trace.SourceTraceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kv.BaseKv
import app.login2.AccountRepository

class PersonalVipNotComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipNotBinding, Int>(context, attrs, defStyleAttr) {
    override fun initData() = Unit

    override fun initView() {
        // ifEmpty supplies the default only when the stored tip is an empty string.
        mViewBinding.tvUnvipSubtitle.text = BaseKv.vipTips.ifEmpty { "海量书籍免费看" }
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

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Each user emission copies the stored tip as it is, so the default text is applied only
        // in initView.
        AccountRepository.getInstance().user.observe(lifecycleOwner) {
            mViewBinding.tvUnvipSubtitle.text = BaseKv.vipTips
        }
    }
}
