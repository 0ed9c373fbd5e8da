/*
 * A clickable panel for the expired VIP state that shows the stored VIP tip text. Any tap records
 * a trace source node with a fixed origin and content type, then starts the open-VIP recharge
 * route with source type 4.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import app.trace.SourceTraceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kv.BaseKv

class PersonalVipExpiredComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipExpiredBinding, Int>(context, attrs, defStyleAttr) {
    override fun initData() = Unit

    override fun initView() {
        // The tip is read only once here; nothing in this component refreshes it later.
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
}
