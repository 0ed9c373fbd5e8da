/*
 * Shows the coupon rule text in a dialog set as not cancelable. It uses the title and content
 * passed by the route intent and, when no content came with it, fetches the rules itself. Fetched
 * title and rule text go straight into the views and never into the type, title and content
 * fields.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBinding
import com.dz.business.recharge.vm.RechargeCouponRuleVM
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import recharge.RechargeApi

class RechargeCouponRuleDialog(context: Context) :
    BaseDialogComp<RechargeCouponRuleDialogBinding, RechargeCouponRuleVM>(context) {

    /**
     * Sent as the first request parameter; it stays 0 when there is no route intent.
     */
    private var type: Int = 0

    private var title: String? = ""

    private var content: String? = ""

    override fun initData() {
        dialogSetting.setCancelable(false)
        mViewModel.getRouteIntent()?.let {
            type = it.type
            title = it.title
            content = it.content
        }
        // Empty or null content triggers the request, so a route that already carries the rule
        // text skips the network.
        if (TextUtils.isEmpty(content)) {
            doRuleRequest()
        }
    }

    override fun initView() {
        mViewBinding.tvCouponRuleTitle.text = title
        mViewBinding.tvCouponRuleContent.text = "$content\n"
        // Lets the content scroll inside the TextView when the rule text is longer than the view.
        mViewBinding.tvCouponRuleContent.movementMethod = ScrollingMovementMethod()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgCouponRuleClose) {
            dismiss()
        }
    }

    override fun onBackPress(): Boolean {
        return true
    }

    fun doRuleRequest() {
        RechargeApi.getInstance().queryRechargeConfig().setTag(uiId).setParams(type, 0).setOnStart { }.setOnSuccess { it: HttpResponseModel<RuleBean> ->
            kotlin.run {
                // The views change only when the response reports success and carries data; the
                // start, error and end handlers here do nothing.
                it.data.takeIf { _ ->
                    it.isSuccess()
                }?.let { data ->
                    mViewBinding.tvCouponRuleTitle.text = data.title
                    mViewBinding.tvCouponRuleContent.text = data.rule
                }
            }
        }.setOnError { }.setOnEnd { }.execute()
    }
}
