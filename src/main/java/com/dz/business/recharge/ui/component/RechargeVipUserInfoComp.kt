/*
 * Shows the user's avatar, nickname, VIP status line and banner text, and launches the coupon-rule
 * route from RechargeMR when the rule icon is tapped. The rule is stored separately through
 * setVipRuleData and read only at tap time, so it can be set before or after bindData. If it was
 * never set, the route starts with a null title and content. bindData ignores null data and turns
 * null strings into empty text. Exposure and recycler calls go to RecyclerExposeHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBinding
import com.dz.foundation.imageloader.loadImageSized
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description VIP中心用户信息
 */
class RechargeVipUserInfoComp : UIConstraintComponent<RechargeVipUserInfoCompBinding, RechargeVipBean> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Kept for the click handler; null until setVipRuleData is called.
     */
    private var rule: RuleBean? = null

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgVipInfoRule) {
            // The type value is passed through as is. The title and content are read from the
            // stored rule at the moment of the tap, not when the listener is registered.
            RechargeMR.get().rechargeCouponRule().apply {
                type = 3
                title = rule?.title
                content = rule?.rule
            }.start()
        }
    }

    /**
     * Only stores the rule; nothing on screen changes until the icon is tapped.
     */
    fun setVipRuleData(rule: RuleBean) {
        this.rule = rule
    }

    override fun bindData(data: RechargeVipBean?) {
        super.bindData(data)
        // Null data leaves all four views unchanged.
        data?.let { vipInfo ->
            mViewBinding.imgUserIcon.loadImageSized(portraitPath = vipInfo.avatar)
            // orEmpty clears text left from an earlier bind when the new field is null, instead of
            // keeping the old value.
            mViewBinding.tvUserId.text = vipInfo.nickName.orEmpty()
            mViewBinding.tvVipState.text = vipInfo.subtitle.orEmpty()
            mViewBinding.tvVipDes.text = vipInfo.bannerText.orEmpty()
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun nestExpose(dzRv: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, dzRv)

    override fun onExpose(expose: Boolean) = RecyclerExposeHelper.onExpose(this, expose)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getNestRecyclerView(nestViewHost: View) = RecyclerExposeHelper.getNestRecyclerView(this, nestViewHost)

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, itemHost: View) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, dzRecyclerView, itemHost)
}
