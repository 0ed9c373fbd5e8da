/*
 * Runs the SMS code entry step of phone login. It loads its login parameters through the view
 * model, shows the masked phone number and starts a resend countdown. A completed code goes to the
 * view model's tryToLogin. Results come back two ways: handleLoginResult restarts the countdown or
 * recolors the input, and a shared login result stream closes the screen on success. The countdown
 * timer is the only state the activity holds, and it is cancelled in onDestroy.
 */
package com.dz.business.personal.ui.page

import android.os.CountDownTimer
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.login2.AccountRepository
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBinding
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide

class LoginPhoneCodeActivity : LoginBaseActivity<PersonalLoginPhoneCodeInputBinding, LoginPhoneCodeVM>() {

    /**
     * Holds the latest timer so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun handleLoginResult(status: Int) {
        super.handleLoginResult(status)
        when (status) {
            // Status 5 restarts the resend countdown. Status 2 recolors the code input, and
            // onTextChanged sets it back to the dark color once text is typed again.
            5 -> {
                startCountdown()
            }
            2 -> {
                mViewBinding.layoutCodeInput.setTextColor(ContextCompat.getColor(this, R.color.common_FFE55749))
            }
            else -> {}
        }
    }

    fun startCountdown() {
        //开始倒计时
        mViewBinding.tvFreezeTime.visibility = View.VISIBLE
        mViewBinding.tvRetry.visibility = View.GONE
        countDownTimer =
            object : CountDownTimer(mViewModel.countdownMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59,400 ms left shows as 59s.
                    val secondsLeft = millisUntilFinished / 1000
                    mViewBinding.tvFreezeTime.text = "${secondsLeft}s后重新获取"
                }

                override fun onFinish() {
                    mViewBinding.tvFreezeTime.visibility = View.GONE
                    mViewBinding.tvRetry.visibility = View.VISIBLE
                }
            }
        countDownTimer!!.start()

    }

    override fun initData() {
        // When the intent parameters are invalid, the screen toasts and closes before it touches
        // phoneNum.
        if (!mViewModel.initFromIntent()) {
            ToastUtil.show(R.string.personal_login_params_error)
            finish()
            return
        }
        mViewBinding.ivLogo.setImageResource(AppInfoUtils.getPushIcon())
        // Replaces the characters at indices 3 through 6, so 13812345678 becomes 138****5678.
        // phoneNum needs at least 7 characters, or replaceRange throws.
        val phoneSpannable = mViewModel.phoneNum.replaceRange(3, 7, "****")
        mViewBinding.tvPhoneNumber.text = "验证码已发送至 $phoneSpannable"
        startCountdown()

    }

    override fun initListener() {
        setClickListener(mViewBinding.tvRetry) {
            mViewModel.getVerCode()
        }

        mViewBinding.layoutCodeInput.setOnInputTextListener(object :VerificationCodeEditText.OnInputTextListener{
            override fun onTextChanged(text: CharSequence?) {
                text?.let {
                    if (it.isNotEmpty()){
                        mViewBinding.layoutCodeInput.setTextColor(ContextCompat.getColor(this@LoginPhoneCodeActivity, R.color.common_FF222222))
                    }
                }
            }

            override fun onTextFinished(text: CharSequence) {
                if (text.isNotEmpty()){
                    // Only a non-empty finished code starts a login. The string labels the page
                    // the login came from.
                    mViewModel.tryToLogin(text.toString(),"全屏登录页")
                }
            }
        })
    }

    override fun initView() {
        mViewBinding.tvInputCodeTip.paint.isFakeBoldText = true
    }

    override fun initImmersionBar() {
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(true)  // 状态栏字体是深色，不写默认为亮色
            .hideBar(BarHide.FLAG_SHOW_BAR)  // 隐藏状态栏或导航栏或两者，不写默认不隐藏
            .init()
    }


    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.statusController.setType(2)
        // Registered forever under this screen's UI id rather than the owner's lifecycle. Only a
        // value of 1 finishes the activity.
        AccountRepository.getInstance().loginResult.observeForeverNamed(getUiId()) { msg ->
            if (msg != null && msg == 1) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops later ticks from writing to the views after the activity is destroyed.
        countDownTimer?.cancel()
    }
}
