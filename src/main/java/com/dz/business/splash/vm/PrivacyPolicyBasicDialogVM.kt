/*
 * Builds the styled title and description for the basic privacy-policy dialog. buildDescription
 * puts the app name and two bracketed document names into a resource string and passes the result
 * to buildPolicyText. buildPolicyText widens line breaks into small gaps and calls applyLinkStyle
 * to turn each name into a coloured, underlined LinkSpan. Tapping a link maps its text to a
 * protocol URL, sets pos=1 and opens the web-view page.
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

class PrivacyPolicyBasicDialogVM : PageVM<PrivacyPolicyIntent>() {


    /**
     * Fills the title resource's placeholder with the app name from AppInfoUtils.
     */
    fun formatTitle(context: Context): CharSequence {
        val text = context.getString(R.string.splash_privacy_policy_basic_title)
            .format(AppInfoUtils.getAppName())
        return text
    }


    fun buildDescription(context: Context): CharSequence {
        // The arguments fill the resource's placeholders in order: app name, then the
        // privacy-policy name, then the user-agreement name. The two names must match the literals
        // used in buildPolicyText and LinkSpan.onClick exactly.
        val content = context.getString(R.string.splash_privacy_policy_basic_des).format(
            AppInfoUtils.getAppName(),
            "《隐私政策》",
            "《用户协议》"
        )
        return buildPolicyText(context, content)
    }

    fun applyLinkStyle(
        context: Context,
        spannable: SpannableString,
        content: String,
        target: String
    ) {
        // Only the first occurrence of target is styled. content must be the same string the
        // spannable was built from, so that the offsets line up.
        val start = content.indexOf(target)
        val end = start + target.length
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.common_FF609CE8_FF4C8FE4
                )
            ),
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

    fun buildPolicyText(context: Context, content: String): CharSequence {
        // Doubles every line break, so "A\nB" becomes "A\n\nB". The loop below then finds the pair
        // at offsets 1..3 and sets an 8dp size on offset 2 only, which leaves a short gap instead
        // of a full blank line.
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
        // Links are placed on formatContent rather than content because doubling the breaks shifts
        // every later offset.
        applyLinkStyle(context, spannable, formatContent, "《隐私政策》")
        applyLinkStyle(context, spannable, formatContent, "《用户协议》")
        return spannable
    }

    class LinkSpan(val content: String) : ClickableSpan() {
        fun addUrlParam(url: String, key: String, value: String): String {
            // Matches an existing key=value pair, with the leading ? or & in group 1 and the next
            // & or end of string in group 2.
            val regex = """([?&])$key=.*?(&|$)""".toRegex()
            // If the key is present, its value is replaced in place, so p?pos=0&a=1 becomes
            // p?pos=1&a=1. Otherwise the Uri builder appends it, turning p?a=1 into p?a=1&pos=1.
            val addUrl = if (regex.containsMatchIn(url)) {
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
            // The URL has already been through buildUrl. pos=1 is applied last and overrides any
            // pos the URL already had.
            intent.url = addUrlParam(url, "pos", "1")
            intent.start()
        }

        override fun onClick(widget: View) {
            // Text other than the two names does nothing on tap.
            when (content) {
                "《隐私政策》" -> {
                    openWebPage(buildUrl(ProtocolUrls.privacyPolicyUrl()), "隐私政策")
                }

                "《用户协议》" -> {
                    openWebPage(buildUrl(ProtocolUrls.userAgreementUrl()), "用户协议")
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The ClickableSpan default is not called, so the theme link colour is never applied.
            // The ForegroundColorSpan colour from applyLinkStyle stays visible, and only an
            // underline is added.
            ds.isUnderlineText = true
        }

        fun buildUrl(path: String): String {
            return UrlUtils.appendTimeParam(path)
        }
    }

    companion object
}
