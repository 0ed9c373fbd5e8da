/*
 * Runs a phone-number and verification-code login panel: the user types a phone number, requests a
 * code through the bound view model, then logs in with that code. Text watchers on both fields
 * enable the code button once the phone has 11 characters after spaces are stripped, and enable
 * login only when the code also has exactly 4 characters. bindVM must be called before clicks can
 * reach the view model. Status numbers passed to onLoginStatusChanged drive the code field colour,
 * the code button and the 60-second resend countdown; whenever countDownTimer is set, the phone
 * watcher leaves the code button alone.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.LoginConfigBean
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCompOperaLoginPhoneBinding
import com.dz.business.personal.ui.page.OperaLoginActivity
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner

class OperaLoginPhoneComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompOperaLoginPhoneBinding, LoginConfigBean>(
    context, attrs, defStyleAttr
),
    ActionListenerOwner<OperaLoginPanelComp.OperaLoginActionListener> {
    /**
     * Stays null until bindVM; every use goes through ?., so clicks before binding silently do
     * nothing.
     */
    private var viewModel: LoginPhoneCodeVM? = null
    /**
     * Set by startCountDown and not cleared anywhere here, so once a countdown has been created
     * the phone watcher never restyles the code button again.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initListener() {
        // Closes the whole login screen by looking up the tracked OperaLoginActivity by class
        // name; if none is found nothing happens.
        registerClickAction(mViewBinding.ivClose) {
            val operaLoginActivity =
                LocalActivityManager.findActivityByClassName(OperaLoginActivity::class.java.name)
            operaLoginActivity?.finish()
        }
        registerClickAction(mViewBinding.tvCode) {
            // Spaces are stripped so formatted input such as "138 0013 8000" is sent as the 11
            // bare digits.
            val strPhone = mViewBinding.etPhone.text.toString().replace(" ", "")
            viewModel?.getVerCode(strPhone, 0)
        }

        registerClickAction(mViewBinding.tvLogin) {
            if (!mViewBinding.etPhone.checkVerify()) return@registerClickAction
            val popupScene = (viewModel?.getRouteIntent() as LoginVerifyCodeIntent?)?.operationBean?.popupScene ?: ""
            // A false result from checkBeforeLogin stops here and leaves login to the passed
            // lambda; true, or a null listener (null == false is false), falls through to an
            // immediate login.
            if (mActionListener?.checkBeforeLogin {
                    viewModel?.tryToLogin(
                        mViewBinding.etCode.text.toString(),
                        popupScene
                    )
                } == false) return@registerClickAction
            viewModel?.tryToLogin(mViewBinding.etCode.text.toString(), popupScene)
        }
    }

    override fun initData() {}

    override fun initView() {
        mViewBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimensionUtils.dipToPx(16F).toFloat()
        )
        mViewBinding.tvTitle.setTypeface(null, Typeface.BOLD)
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty input shows at 16dp normal weight, while typed digits switch to 20dp bold.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
                if (TextUtils.isEmpty(mViewBinding.etPhone.text.toString())) {
                    mViewBinding.etPhone.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimensionUtils.dipToPx(16F).toFloat()
                    )
                    mViewBinding.etPhone.setTypeface(null, Typeface.NORMAL)
                } else {
                    mViewBinding.etPhone.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimensionUtils.dipToPx(20F).toFloat()
                    )
                    mViewBinding.etPhone.setTypeface(null, Typeface.BOLD)
                }
                val phone = mViewBinding.etPhone.text.toString().replace(" ", "")
                // Only the length is checked, so "138 0013 8000" enables the code button and "138
                // 0013" disables it.
                if (phone.length == 11) {
                    if (countDownTimer == null) {
                        mViewBinding.tvCode.isEnabled = true
                        mViewBinding.tvCode.setShapeBackground(
                            ContextCompat.getColor(context, R.color.common_FFE2F3F8),
                            DimensionUtils.dipToPx(11.5F)
                        )
                        mViewBinding.tvCode.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.common_FF5EC4DD
                            )
                        )
                    }
                } else {
                    if (countDownTimer == null) {
                        mViewBinding.tvCode.isEnabled = false
                        mViewBinding.tvCode.setShapeBackground(
                            ContextCompat.getColor(context, R.color.common_FFF8F8F8),
                            DimensionUtils.dipToPx(11.5F)
                        )
                        mViewBinding.tvCode.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.common_FFB2B2B2
                            )
                        )
                    }
                }
                // The login button is re-evaluated on every phone edit, because a valid code alone
                // is not enough.
                updateLoginButton(isInputValid())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mViewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing the code resets the colour that status 2 may have set.
                mViewBinding.etCode.setTextColor(getColor(R.color.common_FF191919))
                updateLoginButton(isInputValid())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Other status values are ignored; status 4 only re-enables the code button without restyling
     * it, and status 5 restarts the countdown.
     */
    fun onLoginStatusChanged(status: Int) {
        when (status) {
            2 -> {
                val F4B00 = getColor(R.color.common_FFFF4B00)
                mViewBinding.etCode.setTextColor(F4B00)
            }

            4 -> {
                mViewBinding.tvCode.isEnabled = true
            }

            5 -> {
                startCountDown()
            }
        }
    }

    /**
     * For example, phone "138 0013 8000" with code "1234" is valid, while code "12345" or "123" is
     * not.
     */
    fun isInputValid(): Boolean {
        val phoneValid = mViewBinding.etPhone.text.toString().replace(" ", "").length == 11
        val codeValid = mViewBinding.etCode.text.toString().length == 4
        return phoneValid && codeValid
    }


    fun updateLoginButton(valid: Boolean) {
        if (valid) {
            mViewBinding.tvLogin.alpha = 1f
            mViewBinding.tvLogin.isEnabled = true
        } else {
            // A disabled login button is drawn at half opacity rather than hidden.
            mViewBinding.tvLogin.alpha = 0.5f
            mViewBinding.tvLogin.isEnabled = false
        }
    }

    /**
     * Binds state 3 to the inner status component; dismissLoadingDialog binds state 4 to the same
     * view.
     */
    fun showLoadingDialog() {
        mViewBinding.innerStatusCom.bindData(
            StatusData()
                .setState(3)
        )
    }

    fun dismissLoadingDialog() {
        mViewBinding.innerStatusCom.bindData(
            StatusData()
                .setState(4)
        )
    }

    override var mActionListener: OperaLoginPanelComp.OperaLoginActionListener? = null

    override fun bindData(data: LoginConfigBean?) {
        super.bindData(data)
        // Null data leaves the panel and policy views unchanged after the base class has stored
        // it.
        data ?: return
        bindDataCompLoginPanelView()
        mViewBinding.compPolicy.bindData(data.checkPrivacy == 1)
    }

    /**
     * Login mode 5 is dropped from the list before the panel is shown.
     */
    fun bindDataCompLoginPanelView() {
        //第三方登录
        val mLoginModeList = mData?.loginModeList?.filter { bean ->
            bean.loginMode != 5
        }?.toMutableList()

        // The listener is copied at bind time, so a listener assigned later reaches the sub-panel
        // only after another bindData.
        mViewBinding.compLoginPanel.mActionListener = mActionListener
        mViewBinding.compLoginPanel.bindData(mLoginModeList)
    }

    fun bindVM(viewModel: LoginPhoneCodeVM) {
        this.viewModel = viewModel
    }

    fun checkPolicyAgree(): Boolean {
        return mViewBinding.compPolicy.checkPolicyAgree()
    }

    fun setPolicyAgree(agree: Boolean) {
        mViewBinding.compPolicy.bindData(agree)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
    }

    fun startCountDown() {
        // Cancelling the previous timer keeps two countdowns from writing to tvCode at once.
        countDownTimer?.cancel()
        // Runs for 60 seconds with a tick every second; the label shows whole seconds, so 59999 ms
        // remaining displays as 59.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.tvCode.text = "${(millisUntilFinished / 1000).toInt()}s后重新获取"
            }

            // Restores the same enabled colours used when an 11-digit phone is entered, with a
            // resend label.
            override fun onFinish() {
                mViewBinding.tvCode.isEnabled = true
                mViewBinding.tvCode.text = "重新获取验证码"
                mViewBinding.tvCode.setShapeBackground(
                    ContextCompat.getColor(context, R.color.common_FFE2F3F8),
                    DimensionUtils.dipToPx(11.5F)
                )
                mViewBinding.tvCode.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FF5EC4DD
                    )
                )

            }
        }.apply { start() }
    }
}
