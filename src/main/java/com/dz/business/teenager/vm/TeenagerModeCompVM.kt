/*
 * Builds the teenager-mode policy notice. Four bracketed titles are put into a string resource,
 * then each title becomes a clickable span. A click on a span opens the matching protocol URL in
 * the web view page.
 */
package com.dz.business.teenager.vm

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.web.WebMR
import com.dz.business.teenager.R
import protocol.ProtocolUrls
import textlink.OnTextClickListener
import textlink.addClickableText
import textlink.toClickableText

class TeenagerModeCompVM : ComponentVM() {
    companion object

    /**
     * Sets the URL on the page route and then calls start; the URL must be set before start.
     */
    private fun openUrl(url: String?) {
        WebMR.get().webViewPage().run {
            this.url = url
            start()
        }
    }

    @SuppressLint("ResourceType")
    fun buildPolicyText(context: Context): CharSequence {
        val policyContent = context.getString(R.string.teenager_policy_content)
        val policyUserAgreement = "《用户协议》"
        val policyPrivacy = "《隐私政策》"
        val policyTeenPrivacy = "《儿童个人信息保护规则》"
        val policyTeenAgreement = "《青少年文明公约》"
        // The resource must hold four %s placeholders, which are filled in this order.
        val content =
            String.format(policyContent, policyUserAgreement, policyPrivacy, policyTeenPrivacy, policyTeenAgreement)
        return linkifyPolicyText(context, content)
    }

    /**
     * The first title turns the plain String into clickable text; each later title is layered onto
     * the result of the step before. The listener matches clickContent against the same literal
     * titles, so a title changed in one place must be changed in both.
     */
    private fun linkifyPolicyText(context: Context, content: String): CharSequence {
        val policyLinkClickListener = object : OnTextClickListener {
            override fun onClick(widget: View, clickContent: String) {
                // A clicked text that matches none of the four titles does nothing.
                when (clickContent) {
                    "《用户协议》" -> {
                        openUrl(ProtocolUrls.userAgreementUrl())
                    }
                    "《隐私政策》" -> {
                        openUrl(ProtocolUrls.privacyPolicyUrl())
                    }
                    "《儿童个人信息保护规则》" -> {
                        openUrl(ProtocolUrls.childInfoRuleUrl())
                    }
                    "《青少年文明公约》" -> {
                        openUrl(ProtocolUrls.teenConventionUrl())
                    }
                }
            }
        }
        // 用户协议
        var policyText: CharSequence = content.toClickableText(context, "《用户协议》", policyLinkClickListener)
        // 隐私政策
        policyText = policyText.addClickableText(context, "《隐私政策》", policyLinkClickListener)
        // 儿童个人信息保护规则
        policyText = policyText.addClickableText(context, "《儿童个人信息保护规则》", policyLinkClickListener)
        // 青少年文明公约
        policyText = policyText.addClickableText(context, "《青少年文明公约》", policyLinkClickListener)
        return policyText
    }
}
