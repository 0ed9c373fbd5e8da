/*
 * Builds the privacy-policy update dialog text. A string resource is filled with the two bracketed
 * document titles. Each title then becomes a coloured clickable span that opens its protocol URL
 * in a web view page.
 */
package com.dz.business.main.vm

import android.content.Context
import android.view.View
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.main.R
import protocol.ProtocolUrls
import span.SpanClickListener
import span.SpanHelper

class PrivacyPolicyUpdateDialogVM : PageVM<PrivacyPolicyUpdateIntent>() {

    companion object

    fun buildPolicyText(context: Context): CharSequence {
        val content = String.format(
            context.getString(R.string.main_privacy_policy_update_content2),
            "《用户协议》",
            "《隐私政策》"
        )
        return buildClickableSpans(context, content)
    }

    fun buildClickableSpans(
        context: Context,
        text: String
    ): CharSequence {
        val clickCallBack = object : SpanClickListener {
            override fun onClick(widget: View, clickContent: String) {
                // A page opens only for text equal to one of the two title literals. These
                // literals must stay identical to the ones passed to the span helpers below.
                when (clickContent) {
                    "《用户协议》" -> openWebPage(ProtocolUrls.userAgreementUrl())
                    "《隐私政策》" -> openWebPage(ProtocolUrls.privacyPolicyUrl())
                }
            }
        }
        val color = R.color.common_FF4C8FE4
        return SpanHelper.appendLink(
            SpanHelper.createLinkSpan(text, context, "《用户协议》", clickCallBack, color),
            context, "《隐私政策》", clickCallBack, color
        )
    }

    private fun openWebPage(url: String) {
        WebMR.get().webViewPage().apply {
            this.url = url
        }.start()
    }
}
