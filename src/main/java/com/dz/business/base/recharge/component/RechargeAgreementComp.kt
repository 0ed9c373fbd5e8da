/*
 * Shows a recharge agreement row: a toggleable check icon beside tip text whose agreement titles
 * are tappable links. bindData sets the check state from checkAgreement and builds the tip with
 * getSpannableStr, which picks one or two titles by mData.gearLx and styles each through
 * highlightAgreement. Tapping a title runs AgreementClickSpan, which opens a web page chosen by
 * matching the title, throttled by the shared lastClickTime. Toggling the icon flips its selected
 * state and reports it to mActionListener. The exposure and recycler overrides only forward to
 * RecyclerExposeHelper.
 */
package com.dz.business.base.recharge.component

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
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.bridge.R
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import protocol.ProtocolUrls
import app.action.ActionListenerOwner

/**
 * @Description 会员协议
 */
class RechargeAgreementComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAgreementCompBinding, RechargeAgreementBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeAgreementListener> {

    /**
     * These titles are both the displayed link text and the keys AgreementClickSpan.onClick
     * compares to pick a URL, so editing one changes both the text and the match.
     */
    private val rechargeProtocolTitle = "《充值协议》"
    private val superVipProtocolTitle = "《超级会员服务协议》"
    private val autoRenewProtocolTitle = "《自动续费协议》"
    /**
     * Held on the outer class, so every span of this component shares one throttle window;
     * starting at 0 lets the first tap through.
     */
    private var lastClickTime = 0L

    override var mActionListener: RechargeAgreementListener? = null

    /**
     * Returns null when mData is null. gearLx 2 links one title, 3 links two, and any other value
     * falls to the recharge title. A captured var cannot be smart-cast inside the let lambda, so
     * the !! calls only restate the assignment just before them.
     */
    private fun getSpannableStr(): SpannableString? {
        var spannableString: SpannableString? = null
        mData?.let {
            when (it.gearLx) {
                2 -> {

                    val stringBuilder = "我已阅读并同意${superVipProtocolTitle}"
                    spannableString = SpannableString(stringBuilder)
                    highlightAgreement(spannableString!!, stringBuilder, superVipProtocolTitle)
                }

                3 -> {
                    val stringBuilder =
                        "我已阅读并同意${superVipProtocolTitle}和${autoRenewProtocolTitle}"
                    spannableString = SpannableString(stringBuilder)
                    highlightAgreement(spannableString!!, stringBuilder, superVipProtocolTitle)
                    highlightAgreement(spannableString!!, stringBuilder, autoRenewProtocolTitle)
                }

                else -> {
                    val stringBuilder = "我已阅读并同意${rechargeProtocolTitle}"
                    spannableString = SpannableString(stringBuilder)
                    highlightAgreement(spannableString!!, stringBuilder, rechargeProtocolTitle)

                }
            }
        }

        return spannableString
    }

    /**
     * Styles the first case-sensitive match of agreementContent, covering [start, end). Example
     * for gearLx 3: the seven-character prefix puts the ten-character super VIP title at 7..17,
     * then the joining character sits at 17, so the eight-character auto-renew title spans 18..26.
     */
    fun highlightAgreement(
        spannableString: SpannableString,
        stringBuilder: String,
        agreementContent: String
    ) {
        val start = stringBuilder.indexOf(agreementContent, 0, false)
        val end = start + agreementContent.length
        val colorSpan = ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA))
        // Color.parseColor reads this as ARGB with zero alpha, so the background span is fully
        // transparent.
        val backgrounColorSpan = BackgroundColorSpan(Color.parseColor("#00000000"))
        val agreementClickSpan = AgreementClickSpan(agreementContent)
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the title is not pulled into
        // the spans.
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(backgrounColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(agreementClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * An inner class, so it can read the outer title fields and lastClickTime; content is the
     * title it was built for.
     */
    @NBSInstrumented
    inner class AgreementClickSpan(val content: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 防止快速重复点击
            if ((System.currentTimeMillis() - lastClickTime) < 2000) return
            lastClickTime = System.currentTimeMillis()
            // Content matching no title opens nothing, but the timestamp was already set above.
            if (TextUtils.equals(rechargeProtocolTitle, this@AgreementClickSpan.content)) {
                openWebPage(ProtocolUrls.rechargeAgreementUrl())
            } else if (TextUtils.equals(
                    superVipProtocolTitle,
                    this@AgreementClickSpan.content
                )
            ) {
                openWebPage(ProtocolUrls.superVipAgreementUrl())
            } else if (TextUtils.equals(autoRenewProtocolTitle, this@AgreementClickSpan.content)) {
                openWebPage(ProtocolUrls.autoRenewAgreementUrl())

            }
        }

        /**
         * Skipping super keeps ClickableSpan from applying its link color, so the
         * ForegroundColorSpan color stays; only the underline is added.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        fun openWebPage(url: String) {
            // The URL must be assigned before start() so the routed page receives it.
            val intent: WebViewIntent = WebMR.get().webViewPage()
            intent.url = url
            intent.start()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Both views run the same toggle, and the listener gets the state after the flip.
        registerClickAction(mViewBinding.viewClick) {
            mViewBinding.tvAgreementIcon.setSelected(!mViewBinding.tvAgreementIcon.isSelected)
            mActionListener?.onAgreementSelectChanged(mViewBinding.tvAgreementIcon.isSelected)
        }
        registerClickAction(mViewBinding.tvAgreementIcon) {
            mViewBinding.tvAgreementIcon.setSelected(!mViewBinding.tvAgreementIcon.isSelected)
            mActionListener?.onAgreementSelectChanged(mViewBinding.tvAgreementIcon.isSelected)
        }
    }

    override fun initView() {
    }

    /**
     * This override and the recycler overrides below add no logic of their own; each passes this
     * to RecyclerExposeHelper.
     */
    override fun onExpose(isViewExposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, isViewExposed)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(rootView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, rootView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    /**
     * Null when no data is bound.
     */
    fun getGearLx(): Int? {
        return mData?.gearLx
    }

    /**
     * Uses the same gearLx branching as getSpannableStr, but returns plain prompt text without
     * spans. Returns an empty string when there is no data.
     */
    fun getAgreementText(): String {
        if (mData == null) return ""
        return when (getGearLx()) {
            2 -> {
                "请您阅读并勾选${superVipProtocolTitle}"
            }

            3 -> {
                "请您阅读并勾选${superVipProtocolTitle}和${autoRenewProtocolTitle}"
            }

            else -> {
                "请您阅读并勾选${rechargeProtocolTitle}"
            }
        }
    }

    override fun bindData(data: RechargeAgreementBean?) {
        // getSpannableStr reads mData rather than data, so it runs after super.bindData.
        super.bindData(data)
        data?.let {
            // The icon is checked only when checkAgreement is 1. Each rebind overwrites whatever
            // the user toggled.
            mViewBinding.tvAgreementIcon.setSelected(data.checkAgreement == 1)
            mViewBinding.tvTip.setText(getSpannableStr())
            // Without LinkMovementMethod, taps on the text are not routed to the ClickableSpan and
            // the titles would not respond.
            mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the press highlight LinkMovementMethod would otherwise
            // draw behind a tapped title.
            mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
        }
    }

    /**
     * Reflects the current icon state, including user toggles after binding.
     */
    fun getAgreementSelect(): Boolean {
        return mViewBinding.tvAgreementIcon.isSelected
    }

    fun setAgreementPolicy() {
        // Unlike the click handlers, this checks the icon without notifying mActionListener.
        mViewBinding.tvAgreementIcon.setSelected(true)
    }
}
