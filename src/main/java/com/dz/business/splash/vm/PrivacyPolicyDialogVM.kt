/*
 * Builds the clickable description for the full privacy-policy dialog. buildDescription formats
 * the app name and six bracketed document names into a resource string and passes the result to
 * buildPolicyText. buildPolicyText widens line breaks into small gaps and calls applyLinkStyle
 * once per name. Each LinkSpan keeps its name; on tap it resolves the name to a ProtocolUrls
 * address, runs it through UrlUtils.appendTimeParam, forces pos=1 and starts the web-view intent.
 * The six names must be spelled the same in buildDescription, buildPolicyText and onClick.
 */
package com.dz.business.splash.vm

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.splash.R
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.UrlUtils

import java.net.URLEncoder
import java.util.regex.Pattern

import protocol.ProtocolUrls

class PrivacyPolicyDialogVM : PageVM<PrivacyPolicyIntent>() {

    fun applyLinkStyle(
        context: Context,
        spannable: SpannableString,
        content: String,
        target: String
    ) {
        // Offsets come from the first occurrence only, so a name mentioned twice is clickable only
        // at its first mention. content must be the spaced string the spannable holds.
        val start = content.indexOf(target)
        val end = start + target.length
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_FF4C8FE4)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            BackgroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.common_transparent
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(LinkSpan(target), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildDescription(context: Context): CharSequence {
        // Arguments are matched to the resource's placeholders: the app name first, then the six
        // names.
        val content =
            context.getString(R.string.splash_privacy_policy_content).format(
                AppInfoUtils.getAppName(),
                "《用户协议》",
                "《隐私政策》",
                "《收集个人信息明示清单》",
                "《个人信息第三方共享清单》",
                "《儿童个人信息保护规则》",
                "《青少年文明公约》"
            )
        return buildPolicyText(context, content)
    }

    fun buildPolicyText(context: Context, content: String): CharSequence {
        // With one break, "X\nY" becomes "X\n\nY". The single match spans offsets 1..3, and only
        // offset 2 gets the 8dp size, so the paragraph gap is smaller than a full line.
        val formatContent = content.replace("\n", "\n\n")
        val spannable = SpannableString(formatContent)
        val matcher = Pattern.compile("\n\n").matcher(formatContent)

        // Shrink the inserted second line break to a small paragraph gap
        while (matcher.find()) {
            spannable.setSpan(
                AbsoluteSizeSpan(8, true),
                matcher.start() + 1,
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Link ranges are computed against formatContent, whose offsets differ from content once
        // the breaks are doubled.
        applyLinkStyle(context, spannable, formatContent, "《用户协议》")
        applyLinkStyle(context, spannable, formatContent, "《隐私政策》")
        applyLinkStyle(context, spannable, formatContent, "《收集个人信息明示清单》")
        applyLinkStyle(context, spannable, formatContent, "《个人信息第三方共享清单》")
        applyLinkStyle(context, spannable, formatContent, "《儿童个人信息保护规则》")
        applyLinkStyle(context, spannable, formatContent, "《青少年文明公约》")
        return spannable
    }

    class LinkSpan(val content: String) : ClickableSpan() {
        fun addUrlParam(url: String, key: String, value: String): String {
            // The lazy .*? stops at the first following & or at the end of the string, so only
            // that one value is matched.
            val regex = """([?&])$key=.*?(&|$)""".toRegex()
            val addUrl = if (regex.containsMatchIn(url)) {
                // The pair is rebuilt from the captured delimiters with the encoded value, so
                // a?pos=9 becomes a?pos=1. A URL without pos instead has pos=1 appended by the Uri
                // builder.
                url.replace(regex, "$1$key=${URLEncoder.encode(value, "utf-8")}$2")
            } else {
                Uri.parse(url).buildUpon()
                    .appendQueryParameter(key, value)
                    .build().toString()
            }
            Logger2.d("webviewurl 加工后", addUrl)
            return addUrl
        }

        fun openWebPage(url: String, title: String) {
            val intent: WebViewIntent = WebMR.get().webViewPage()
            intent.url = addUrlParam(url, "pos", "1")
            intent.start()
        }

        override fun onClick(widget: View) {
            // Text that is not one of the six names is ignored on tap.
            when (content) {
                "《用户协议》" -> {
                    openWebPage(buildUrl(ProtocolUrls.userAgreementUrl()), "用户协议")
                }

                "《隐私政策》" -> {
                    openWebPage(buildUrl(ProtocolUrls.privacyPolicyUrl()), "隐私策略")
                }

                "《收集个人信息明示清单》" -> {
                    openWebPage(buildUrl(ProtocolUrls.collectionListUrl()), "收集个人信息明示清单")
                }

                "《个人信息第三方共享清单》" -> {
                    openWebPage(buildUrl(ProtocolUrls.thirdPartyShareUrl()), "个人信息第三方共享清单")
                }

                "《儿童个人信息保护规则》" -> {
                    openWebPage(buildUrl(ProtocolUrls.childInfoRuleUrl()), "儿童个人信息保护规则")
                }

                "《青少年文明公约》" -> {
                    openWebPage(buildUrl(ProtocolUrls.teenConventionUrl()), "青少年文明公约")
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Skipping the ClickableSpan default keeps the ForegroundColorSpan text colour and
            // only turns on the underline.
            ds.isUnderlineText = true
        }

        fun buildUrl(path: String): String {
            return UrlUtils.appendTimeParam(path)
        }
    }

    companion object {

    }
}
