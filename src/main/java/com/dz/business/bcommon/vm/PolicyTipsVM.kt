/*
 * Supplies the texts for a policy consent dialog, chosen by the route intent's policyType and
 * gearLx. refreshTexts sets the title and button labels. buildAgreementText assembles the prompt
 * and hands it to buildSpannableText, which turns each agreement label into a link that opens its
 * URL in a web page and sends a click track event. protocolTitle and protocolUrl are shared state:
 * only the policyType 2 branch fills them, and the link list and click listener read them
 * afterwards.
 */
package com.dz.business.bcommon.vm

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.bcommon.R
import com.dz.business.track.events.DzTrackEvents
import span.SpanClickListener
import span.SpanHelper
import protocol.ProtocolUrls
import org.json.JSONObject

class PolicyTipsVM : PageVM<PolicyTipsDialogIntent>() {
    companion object {
        /**
         * Types 1 and 2 are login consent, and 3 through 7 are recharge consent in
         * buildAgreementText, where POLICY_TYPE_7 serves only as the range's upper bound.
         */
        private const val POLICY_TYPE_1 = 1
        private const val POLICY_TYPE_2 = 2
        private const val POLICY_TYPE_3 = 3
        private const val POLICY_TYPE_7 = 7
    }

    /**
     * Title and URL of the extra protocol read from shanYanPolicy; they keep their last value when
     * a later call has no policy JSON.
     */
    private var protocolTitle = ""
    private var protocolUrl = ""
    var agreementTitle = ""
        private set
    var confirmText = ""
        private set
    var cancelText = ""
        private set

    /**
     * 根据类型刷新标题与按钮文案
     */
    fun refreshTexts() {
        // Only types 1 and 2 get the login texts; any other type, or a missing route intent, falls
        // to the recharge texts.
        when(getRouteIntent()?.policyType) {
            POLICY_TYPE_1,
            POLICY_TYPE_2 -> {
                agreementTitle = "服务协议及隐私政策"
                confirmText = "同意并登录"
                cancelText = "放弃登录"
            }
            else -> {
                agreementTitle = "充值协议"
                confirmText = "同意并充值"
                cancelText = "放弃充值"
            }
        }
    }

    /**
     * The title is set only for a non-empty name, so the fixed agreement links open with no title
     * set here.
     */
    private fun openWebPage(link: String, name: String? = null) {
        WebMR.get().webViewPage().apply {
            url = link
            if (!name.isNullOrEmpty()) {
                title = name
            }
        }.start()
    }

    /**
     * 构造可点击协议文本
     */
    fun buildSpannableText(context: Context, text: String): CharSequence {
        val spanClickListener = object : SpanClickListener {
            override fun onClick(widget: View, clickContent: String) {
                // The fixed labels are matched before protocolTitle, so a protocol named like one
                // of them opens the fixed URL instead.
                when(clickContent){
                    "《用户协议》"->{
                        openWebPage(ProtocolUrls.userAgreementUrl())
                    }
                    "《隐私政策》"->{
                        openWebPage(ProtocolUrls.privacyPolicyUrl())
                    }
                    "《充值协议》"->{
                        openWebPage(ProtocolUrls.rechargeAgreementUrl())
                    }
                    "《超级会员服务协议》"->{
                        openWebPage(ProtocolUrls.superVipAgreementUrl())
                    }
                    "《自动续费协议》"->{
                        openWebPage(ProtocolUrls.autoRenewAgreementUrl())
                    }
                    protocolTitle -> {
                        openWebPage(protocolUrl, protocolTitle)
                    }
                }

                // Every click is tracked, even one whose content matched no branch.
                DzTrackEvents.instance.pageClickEvent()
                    .ptype(getRouteIntent()?.pType)
                    .buttonFunction("web")
                    .eleContent(clickContent)
                    .track()
            }

        }
        val color = R.color.common_FF555555
        // Each label goes through SpanHelper in turn with the same listener and colour, each call
        // taking the previous result; protocolTitle is read now, so it must be set before this
        // call.
        var spannable = SpanHelper.createLinkSpan(
            text,
            context,
            "《用户协议》",
            spanClickListener,
            color
        )
        spannable = SpanHelper.appendLink(
            spannable,
            context,
            "《隐私政策》",
            spanClickListener,
            color
        )
        spannable = SpanHelper.appendLink(
            spannable,
            context,
            "《充值协议》",
            spanClickListener,
            color
        )
        spannable = SpanHelper.appendLink(
            spannable,
            context,
            "《超级会员服务协议》",
            spanClickListener,
            color
        )
        spannable = SpanHelper.appendLink(
            spannable,
            context,
            "《自动续费协议》",
            spanClickListener,
            color
        )
        spannable = SpanHelper.appendLink(
            spannable,
            context,
            protocolTitle,
            spanClickListener,
            color
        )
        return spannable

    }

    /**
     * 构造协议文案
     */
    fun buildAgreementText(context: Context): CharSequence {
        val text = StringBuilder()
        when(getRouteIntent()?.policyType){
            POLICY_TYPE_1->{
                text.append("请阅读并同意")
                .append(AppInfoUtils.getAppName())
                    .append("《用户协议》和《隐私政策》")
            }
            POLICY_TYPE_2->{
                text.append("请阅读并同意")
                    .append(AppInfoUtils.getAppName())
                    .append("《用户协议》和《隐私政策》以及")
                // Malformed JSON makes the JSONObject constructor throw; missing keys yield
                // optString's default instead of an exception.
                getRouteIntent()?.shanYanPolicy?.let { policyJson ->
                    val policy = JSONObject(policyJson)
                    protocolTitle = "《${policy.optString("protocolName")}》"
                    protocolUrl = policy.optString("protocolUrl")
                }
                text.append(protocolTitle)
            }
            in POLICY_TYPE_3..POLICY_TYPE_7 ->{
                text.append("充值前请先阅读并同意")
                    .append(AppInfoUtils.getAppName())
                    .append(
                        when(getRouteIntent()?.gearLx){
                            2 -> "《超级会员服务协议》"
                            3 -> "《超级会员服务协议》和《自动续费协议》"
                            else -> "《充值协议》"
                        }
                    )
            }

        }

        return buildSpannableText(context, text.toString())
    }
}
