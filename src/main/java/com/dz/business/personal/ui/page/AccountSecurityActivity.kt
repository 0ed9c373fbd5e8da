/*
 * Shows whether the user is logged in and has a phone bound, and sends the user to login, phone
 * binding or logout. initView picks one of three view groups from two checks: whether a session
 * token exists, and whether the stored phone is longer than 8 characters. The click handlers use
 * the same two checks, so the phone row always leads where the visible group suggests.
 * subscribeEvent re-runs initView when the repository's user value changes and finishes the
 * activity when loginFlag emits. The other overrides only wrap the base calls with NBS
 * instrumentation hooks.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBinding
import com.dz.business.personal.vm.AccountSecurityVM
import com.dz.business.personal.vm.LoginModeVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kv.BaseKv
import app.login.OneKeyLoginHelper
import app.login2.AccountRepository

/**
 * @Description 账号与安全
 */
@NBSInstrumented
class AccountSecurityActivity :
    BaseActivity<PersonalAccountSecurityActivityBinding, AccountSecurityVM>() {

    override fun initData() {
        // Phone info for one-key login is requested only when no session token exists; a logged-in
        // user triggers no request here.
        if (!AppInfoUtils.hasSessionToken()) {
            OneKeyLoginHelper.requestPhoneInfo()
        }
    }

    override fun initListener() {
        // Opens the plain login page; both the login button and the phone row, when logged out,
        // use it.
        val gotoLogin = {
            PersonalMR.get().login().start()
        }
        // Switches the status controller to content, waits for LoginModeVM to report the login
        // channels, then switches back to normal and opens the main login page with the given
        // title and other login modes hidden. The title is the only thing that differs between the
        // bind and change flows.
        val bindPhone = { title: String ->
            mViewModel.statusController.showContent().dispatch()
            LoginModeVM.getLoginModes { //获取登录渠道后回调
                mViewModel.statusController.showNormal().dispatch()
                val intent = PersonalMR.get().loginMain()
                intent.title = title
                intent.mainLoginMode = 5
                intent.showOtherLoginMode = false
                intent.loginType = 1
                intent.start()
            }
        }
        setClickListener(mViewBinding.tvGotoLogin) {
            gotoLogin()
        }
        setClickListener(mViewBinding.tvGotoBindPhone) {
            bindPhone("\u7ed1\u5b9a\u624b\u673a\u53f7")
        }
        setClickListener(mViewBinding.btnChangePhoneNumber) {
            bindPhone("\u66f4\u6362\u624b\u673a\u53f7")
        }
        // Mirrors initView: with no token it goes to login; with a stored phone over 8 characters
        // it uses the btnChangePhoneNumber title; otherwise it uses the tvGotoBindPhone title.
        setClickListener(mViewBinding.layoutPhone) {
            if (!AppInfoUtils.hasSessionToken()) {
                gotoLogin()
            } else if (BaseKv.phone.length > 8) {
                bindPhone("\u66f4\u6362\u624b\u673a\u53f7")
            } else {
                bindPhone("\u7ed1\u5b9a\u624b\u673a\u53f7")
            }
        }
        setClickListener(mViewBinding.layoutLogout) {
            PersonalMR.get().logoutNotice().start()
        }
    }

    override fun initView() {
        if (!AppInfoUtils.hasSessionToken()) {
            mViewBinding.groupNonLogin.setVisibility(View.VISIBLE)
            mViewBinding.groupLoginHasBind.setVisibility(View.GONE)
            mViewBinding.groupLoginNoBind.setVisibility(View.GONE)
        } else {
            mViewBinding.groupNonLogin.setVisibility(View.GONE)
            val baseKv = BaseKv
            // The length check keeps replaceRange in bounds, since indices 3 to 6 are masked:
            // 12345678901 is shown as 123****8901.
            if (baseKv.phone.length > 8) {
                mViewBinding.tvPhoneNumber.setText(
                    baseKv.phone.replaceRange(3, 7, "****")
                )
                mViewBinding.groupLoginHasBind.setVisibility(View.VISIBLE)
                mViewBinding.groupLoginNoBind.setVisibility(View.GONE)
            } else {
                mViewBinding.groupLoginHasBind.setVisibility(View.GONE)
                mViewBinding.groupLoginNoBind.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Re-runs initView on each user change, so the visible group and the masked number follow
        // logins or bindings made on other screens.
        AccountRepository.getInstance().user.observeForeverNamed(uiId) {
            initView()
        }
        AccountRepository.getInstance().loginFlag.observe(lifecycleOwner) {
            finish()
        }
        AccountRepository.getInstance().loginFlag.observe(lifecycleOwner) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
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

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
}
