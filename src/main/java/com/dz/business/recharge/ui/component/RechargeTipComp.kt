/*
 * Renders a recharge tip as a title plus body text in which every occurrence of each configured
 * highlight phrase is colored and made clickable. bindData feeds the bean to buildSpannedContent,
 * which runs highlightMatches for each highlight entry; that method gets match offsets from
 * findMatchIndices and attaches color, background and HighLightLinkSpan spans. Tapping a span
 * opens one of five protocol pages by action code. The spans share the component's lastClickTime
 * field, so a tap on any link blocks every link in the same component for two seconds.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import com.dz.business.base.recharge.data.RechargeTipBean
import com.dz.business.base.recharge.data.RechargeTipHighLightBean
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.bridge.R
import com.dz.business.recharge.databinding.RechargeTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import protocol.ProtocolUrls

/**
 *
 * Description: 充值tip
 */

class RechargeTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeTipCompBinding, RechargeTipBean>(
    context, attrs, defStyleAttr
) {

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Highlights are applied in list order onto a single SpannableString. A null highLightList
     * leaves the content plain but still returns it as spannable text.
     */
    fun buildSpannedContent(bean: RechargeTipBean): CharSequence {
        val spanned = SpannableString(bean.content)
        bean.highLightList?.forEach { highLightBean ->
            highlightMatches(spanned, bean.content, highLightBean)
        }
        return spanned
    }

    /**
     * Every match gets three spans over the same range: color, background and click. Offsets are
     * computed against content, so callers must pass the same string the SpannableString was built
     * from.
     */
    fun highlightMatches(
        spanned: SpannableString,
        content: String?,
        highLightBean: RechargeTipHighLightBean
    ) {
        if (content.isNullOrEmpty()) return

        val searchString = highLightBean.text
        // An empty search string would match at every offset, so it is rejected here before any
        // searching.
        if (searchString.isEmpty()) return
        val indices = findMatchIndices(content, searchString)

        indices.forEach { index ->
            val firstLength = searchString.length
            // Span end is exclusive: a phrase of length 4 found at index 10 is spanned over [10,
            // 14).
            val lastLength = index + firstLength

            val foregroundColorSpan =
                ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA))

            // The fully transparent background span paints nothing visible over the highlighted
            // range.
            val backgroundColorSpan = BackgroundColorSpan(Color.parseColor("#00000000"))
            spanned.setSpan(
                foregroundColorSpan, index, lastLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanned.setSpan(
                backgroundColorSpan, index, lastLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 添加 ClickableSpan
            spanned.setSpan(
                HighLightLinkSpan(highLightBean), index, lastLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Returns the start offset of every occurrence, overlaps included, because each new search
     * begins one character after the previous match. Example: "aaa" searched for "aa" gives [0,
     * 1]. No match gives an empty list.
     */
    fun findMatchIndices(content: String, searchString: String): ArrayList<Int> {
        val indices = ArrayList<Int>()
        var index = content.indexOf(searchString)
        while (index != -1) {
            indices.add(index)
            // indexOf only returns in-range offsets here, so the search advances by one until
            // indexOf returns -1.
            index = if (index < content.length) content.indexOf(searchString, index + 1) else -1
        }
        return indices
    }

    override fun bindData(bean: RechargeTipBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvTipTitle.text = bean.title
            // Spans are rebuilt from the bean on every bind, so stale highlights from a previous
            // bean do not carry over.
            mViewBinding.tvTipContent.text = buildSpannedContent(bean)
            // Without LinkMovementMethod the TextView does not route taps to
            // ClickableSpan.onClick.
            mViewBinding.tvTipContent.movementMethod = LinkMovementMethod.getInstance()

            // A transparent highlight color hides the pressed-state tint TextView draws behind a
            // tapped link.
            mViewBinding.tvTipContent.setHighlightColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * Inner class so that onClick can read and update the outer component's lastClickTime.
     */
    inner class HighLightLinkSpan(val highLightBean: RechargeTipHighLightBean) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // Taps less than 2000 ms after the last accepted tap are dropped. Example: an accepted
            // tap at t=1000 ms blocks taps until t=3000 ms.
            if ((System.currentTimeMillis() - lastClickTime) < 2000) {
                return
            }
            lastClickTime = System.currentTimeMillis()

            // Codes "1" to "5" each map to one protocol URL. Any other code, including "0" or
            // null, does nothing when tapped.
            when (highLightBean.action) {
                "1" -> {
                    openUrl(ProtocolUrls.instance.userAgreementUrl())
                }
                "2" -> {
                    openUrl(ProtocolUrls.instance.privacyPolicyUrl())
                }
                "3" -> {
                    openUrl(ProtocolUrls.instance.rechargeAgreementUrl())
                }
                "4" -> {
                    openUrl(ProtocolUrls.instance.vipServiceAgreementUrl())
                }
                "5" -> {
                    openUrl(ProtocolUrls.instance.autoRenewAgreementUrl())
                }
                else -> {}
            }
        }

        /**
         * super is not called, so the text color comes only from the ForegroundColorSpan. Every
         * action except "0" is underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = !TextUtils.equals(highLightBean.action, "0")
        }

        /**
         * @param content 规则协议地址
         */
        fun openUrl(content: String?) {
            val intent: WebViewIntent = WebMR.get().webViewPage()
            intent.url = content
            intent.start()
        }
    }


    /**
     * Starts at 0, so the first tap always passes the two-second check.
     */
    var lastClickTime: Long = 0
}
