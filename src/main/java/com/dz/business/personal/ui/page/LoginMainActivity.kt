/*
 * Runs the full-screen login page: it reads route parameters into the view model, builds either a
 * phone verification-code panel or a WeChat panel as the main login, fills a secondary panel with
 * the remaining modes, and turns the end of the protocol text into two links. Login actions from
 * these panels go through checkPolicyAgree, which gates them on the agreement flag held in the
 * view model's agreementChecked LiveData. Agreement used for an action is marked by policyPending
 * and cleared again in onResume. onResume also re-enables the WeChat buttons and, unless a WeChat
 * login was just handed to the view model, restores the normal page status. The page finishes when
 * the account repository reports a login result of 1.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBinding
import com.dz.business.personal.ui.component.LoginPanelComp
import com.dz.business.personal.ui.component.LoginWechatComp
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.vm.LoginMainVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import protocol.ProtocolUrls
import app.login2.AccountRepository
import app.ui.model.PersonalKV

@NBSInstrumented
class LoginMainActivity :
    LoginBaseActivity<PersonalLoginMainActiivtyBinding, LoginMainVM>() {
    /**
     * Set whenever checkPolicyAgree lets an action through, either at once or through the
     * confirmation dialog; onResume consumes it and unchecks the agreement.
     */
    private var policyPending = false
    /**
     * When false, the next onResume leaves the status controller alone because a WeChat login
     * request is in flight, then sets this back to true for later resumes.
     */
    var skipResumeRefresh: Boolean = true

    /**
     * Passes each touch to the gesture instrumentation first; the return value is the
     * superclass's.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Held only in mode 1 so onResume can re-enable the WeChat button; it stays null otherwise and
     * the safe call there skips it.
     */
    private var wechatComp: LoginWechatComp? = null
    /**
     * Returns whether the action may run right now. If the agreement is unchecked it returns false
     * and either opens the policy dialog, whose confirm callback checks the box, sets
     * policyPending and runs nextActionBlock, or, when privacyPop is not 1, only reveals the
     * inline tip, so the user must tick the box and tap again. If already checked it returns true
     * and does not invoke nextActionBlock, leaving the caller to run the action itself.
     */
    fun checkPolicyAgree(nextActionBlock: (() -> Unit)?): Boolean {
        if (!mViewModel.agreementChecked.value!!) {
            if (PersonalKV.privacyPop == 1) {
                BCommonMR.get().policyTips().apply {
                    pType = mViewModel.getRouteIntent()?.action
                    policyType = 1
                    sureListener = {
                        mViewModel.agreementChecked.value = true
                        policyPending = true
                        nextActionBlock?.invoke()
                    }
                }.start()
            } else {
                mViewBinding.layoutPrivacyTip.visibility = View.VISIBLE
            }
        } else {
            policyPending = true
        }
        // Read right after the branches, so on the dialog path this is still false; confirming the
        // dialog later does not change what the caller received.
        return mViewModel.agreementChecked.value!!

    }

    override fun initData() {
        // A false result means the route parameters could not be used, so the page shows an error
        // toast and closes.
        if (!mViewModel.loadFromIntent()) {
            ToastUtil.show(R.string.personal_login_params_error)
            finish()
        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.flCheckBox, 1L) {
            // Flips the flag; the observer in subscribeObserver redraws the checkbox and hides the
            // tip when it becomes checked.
            mViewModel.apply {
                Logger2.log("login", "隐私协议发生变化")
                agreementChecked.value = !agreementChecked.value!!
                Logger2.log("login", "新状态：" + agreementChecked.value)
            }
        }
    }

    override fun initView() {
        // Guide-flow entries swap the back arrow for a close icon.
        if (mViewModel.getRouteIntent()?.isGuide == true) mViewBinding.tvTitle.setBackArrowImageResource(
            R.drawable.personal_login_arrow_close
        )
        mViewBinding.ivLogo.setImageResource(AppInfoUtils.getPushIcon())
        // Only modes 5 and 1 build a main panel; any other mode, or a null selection, leaves
        // layoutMainLogin empty.
        mViewModel.selectedLoginMode?.run {
            when (loginMode) {
                5 -> {//手机验证码登录
                    PhoneVerifyCodeComp(this@LoginMainActivity).apply {
                        mActionListener =
                            object : PhoneVerifyCodeComp.VerifyCodeListener {
                                override fun onVerCodeFailed(code: Int, msg: String) {
                                    Logger2.log(
                                        "login_verify_code",
                                        "获取验证码失败，code: $code, msg: $msg"
                                    )
                                    ToastUtil.show(msg)
                                }

                                override fun onVerCodeSent(
                                    number: String?,
                                    seconds: Int,
                                    phoneRegex: String?
                                ) {
                                    // Once a code is sent, opens the code-entry page with the
                                    // number, countdown seconds and validation regex from the
                                    // component; the login type falls back to 0 when there is no
                                    // route intent.
                                    PersonalMR.get().loginVerifyCode().apply {
                                        type = mViewModel.getRouteIntent()?.loginType ?: 0
                                        phoneNum = number
                                        second = seconds
                                        verifyCodeRegex = phoneRegex
                                    }.start()
                                }

                                override fun interceptGetCode(nextActionBlock: () -> Unit): Boolean {
                                    // Requesting a code is gated on the agreement just like the
                                    // login buttons.
                                    return checkPolicyAgree(nextActionBlock)
                                }
                            }
                        bindData(mViewModel.loginType2)
                        this@LoginMainActivity.mViewBinding.layoutMainLogin.addView(this)
                    }
                }

                1 -> {//微信登录
                    wechatComp = LoginWechatComp(this@LoginMainActivity).apply {
                        mActionListener = object : LoginWechatComp.ActionListener2 {
                            override fun onResult(result: Boolean, code: String, msg: String) {
                                // Re-enables the WeChat panel before the result is handled, on
                                // success and on failure alike.
                                this@apply.isEnabled = true
                                handleWechatResult(result, code, msg)
                            }

                            override fun interceptAction(nextActionBlock: () -> Unit): Boolean {
                                return checkPolicyAgree(nextActionBlock)
                            }
                        }
                        this@LoginMainActivity.mViewBinding.layoutMainLogin.addView(this)
                    }
                }
            }
        }

        // The secondary panel is hidden when there are no other modes, but it is still bound and
        // given a listener below.
        mViewBinding.layoutOtherLogin.visibility =
            if (mViewModel.otherLoginModes.isEmpty()) View.GONE else View.VISIBLE

        mViewBinding.layoutOtherLogin.run {
            bindData(mViewModel.otherLoginModes)
            mActionListener = object : LoginPanelComp.ActionListener2 {
                override fun onLoginMainLaunched() {
                    // Another mode opened its own login page, so this one closes.
                    finish()
                }

                override fun interceptAction(nextActionBlock: () -> Unit): Boolean {
                    return checkPolicyAgree(nextActionBlock)
                }

                override fun onResult(result: Boolean, code: String, msg: String) {
                    this@LoginMainActivity.mViewBinding.layoutOtherLogin.wechatClickEnable(true)
                    handleWechatResult(result, code, msg)
                }

                override fun onWechatLoginStarted() {
                    // Shows the loading state after a delay; handleWechatResult replaces it on
                    // failure, and onResume restores the normal state otherwise.
                    mViewModel.statusController.showWithDelay().dispatch()
                }
            }
        }
        // Links the tail of the protocol text: the last 6 characters open the privacy policy, and
        // the 6 characters ending one before them open the user agreement. For a 40-character text
        // that is [34,40) for privacy and [27,33) for the agreement, leaving index 33 unlinked.
        val privacyProtocolSpan = SpannableString(mViewBinding.tvProtocol.text).apply {
            setSpan(
                object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        // Instrumentation enter/exit and click tracking wrap the navigation to the
                        // web page.
                        NBSActionInstrumentation.onClickEventEnter(widget)
                        WebMR.get().webViewPage().apply {
                            url = ProtocolUrls.privacyPolicyUrl()
                            start()
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        NBSActionInstrumentation.onClickEventExit()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The superclass applies ClickableSpan's default link style, including the
                        // underline; only the color is then overridden.
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            this@LoginMainActivity,
                            R.color.common_FF609CE8
                        )
                    }
                },
                this.length - 6,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        NBSActionInstrumentation.onClickEventEnter(widget)
                        WebMR.get().webViewPage().apply {
                            url = ProtocolUrls.userAgreementUrl()
                            start()
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        NBSActionInstrumentation.onClickEventExit()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            this@LoginMainActivity,
                            R.color.common_FF609CE8
                        )
                    }
                },
                this.length - 13,
                this.length - 7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        mViewBinding.tvProtocol.text = privacyProtocolSpan
        // LinkMovementMethod lets the spans receive taps, and the transparent highlight keeps the
        // tapped range from being tinted.
        mViewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvProtocol.highlightColor =
            ContextCompat.getColor(this@LoginMainActivity, R.color.common_transparent)
    }

    /**
     * Shared by the main WeChat panel and the secondary panel. On failure the message is shown and
     * the loading state is swapped for content. On success skipResumeRefresh is cleared, so the
     * next resume does not reset the status, and the code goes to the view model for the actual
     * login.
     */
    private fun handleWechatResult(result: Boolean, code: String, msg: String) {
        Logger2.log(
            "login_wechat", "微信登录获取code完成，result:$result, code: $code, msg: $msg"
        )
        if (!result) {
            ToastUtil.show(msg)
            mViewModel.statusController.showContent().dispatch()
        } else {
            skipResumeRefresh = false
            mViewModel.tryToLoginByWechat(code, "全屏登录页")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        if (skipResumeRefresh) {
            mViewModel.statusController.showNormal().dispatch()
        } else {
            skipResumeRefresh = true
        }
        // Both WeChat entry points are re-enabled on every resume, whichever way the page came
        // back.
        wechatComp?.isEnabled = true
        mViewBinding.layoutOtherLogin.wechatClickEnable(true)
        // Agreement given through a login action is reset once the page comes back
        if (policyPending) {
            policyPending = false
            mViewModel.agreementChecked.value = false
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun initImmersionBar() {
        // Transparent status bar with dark text; navigation bar icons are dark only when the
        // device is not in dark mode.
        getImmersionBar().transparentStatusBar().navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this)).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observed forever under uiId instead of through a lifecycle owner; a value of 1 closes
        // the page and any other value is ignored.
        AccountRepository.getInstance().loginResult.observeForeverNamed(uiId) {
            if (it == 1) {
                finish()
            }
        }
        AccountRepository.getInstance().notifyFlag.observeForeverNamed(uiId) { result ->
            mViewModel.agreementChecked.value = result == true
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.agreementChecked.observe(lifecycleOwner) {
            mViewBinding.cbProtocol.setImageResource(
                if (it) {
                    // The tip is hidden only when the box becomes checked; unchecking leaves its
                    // visibility as it was.
                    mViewBinding.layoutPrivacyTip.visibility = View.GONE
                    R.drawable.personal_login_ic_cb_checked
                } else R.drawable.personal_login_ic_cb_uncheck
            )
        }
        mViewModel.titleLiveData.observe(lifecycleOwner) { mViewBinding.tvTitle.setTitle(it) }
        mViewModel.statusController.setType(2)
    }
}
