/*
 * Shows the login page's policy checkbox together with a protocol line whose two trailing links
 * open web pages. initView turns the protocol text into two clickable spans, and each span starts
 * a web view page for its URL. A tap on the checkbox area flips policyAgreed and then asks
 * policyStatusListener whether to skip the redraw. bindData sets the state from outside, and
 * checkPolicyAgree reads it back.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCompOperaLoginPhonePolicyBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import protocol.ProtocolUrls

class OperaLoginPhonePolicyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompOperaLoginPhonePolicyBinding, Boolean>(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Called after every toggle. A true result stops this component from redrawing the checkbox;
     * null or false lets the redraw run. The stored flag flips in every case.
     */
    var policyStatusListener: (() -> Boolean)? = null

    /**
     * Source of truth for the checkbox, written by taps and by bindData and read through
     * checkPolicyAgree.
     */
    private var policyAgreed = false

    override fun initView() {
        initProtocolSpan()
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.flCheckBox) {
            policyAgreed = !policyAgreed

            // The flag has already flipped at this point, so a listener that calls
            // checkPolicyAgree sees the new state.
            if (policyStatusListener?.invoke() != true) {
                updateCheckBoxImage(policyAgreed)
            }
        }
    }

    fun checkPolicyAgree(): Boolean = policyAgreed

    fun initProtocolSpan() {
        val protocolText = mViewBinding.tvProtocol.text

        // The text is assumed to end with a 6-char link, preceded by a 7-char gap and another
        // 6-char link; a 20-char text gives spans 14..20 (《用户协议》) and 7..13 (《隐私政策》).
        // Shorter text makes the start negative and setSpan throws.
        val spannableString = SpannableString(protocolText).apply {
            // Covers the last six characters and opens the user agreement URL.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件
                    WebMR.getInstance().webViewPage().apply {
                        url = ProtocolUrls.userAgreementUrl()
                    }.start()
                }

                // The super call applies the standard link styling, and only the colour is
                // replaced after it, so the link keeps its underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.common_FF609CE8_FF4C8FE4
                    )    // 文字颜色
                }
            }, protocolText.length - 6, protocolText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Covers the six characters that end seven before the text's end, and opens the
            // privacy policy URL.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件
                    WebMR.getInstance().webViewPage().apply {
                        url = ProtocolUrls.privacyPolicyUrl()
                    }.start()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.common_FF609CE8_FF4C8FE4
                    )    // 文字颜色
                }
            }, protocolText.length - 6 - 7, protocolText.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mViewBinding.tvProtocol.text = spannableString
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        mViewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background that would otherwise flash behind a pressed
        // link.
        mViewBinding.tvProtocol.highlightColor =
            ContextCompat.getColor(context, R.color.common_transparent)
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)

        // A null value counts as not agreed, and the image is redrawn to match.
        policyAgreed = data ?: false
        updateCheckBoxImage(policyAgreed)
    }

    fun updateCheckBoxImage(status: Boolean) {
        if (status) {
            mViewBinding.cbProtocol.setImageResource(R.drawable.personal_login_ic_cb_checked)
        } else {
            mViewBinding.cbProtocol.setImageResource(R.drawable.personal_login_ic_cb_uncheck)
        }
    }
}
