/*
 * Runs a password page for teen mode that works in one of four modes: set, confirm, turn off and
 * verify. The route intent's type sets the labels in initData and picks what the determine button
 * does in initListener. It also picks the follow-up when the view model's stateLiveData reports
 * success, failure or error. A typed code is stored, and the button enabled, only when the input
 * view reports a complete entry, and any edit disables the button again. The set step opens a
 * second instance of this page in confirm mode, carrying the first entry, and that instance
 * compares the two before calling setTeenagerMode.
 */
package com.dz.business.teenager.ui.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBinding
import com.dz.business.teenager.ui.widget.DzInputNumberView
import com.dz.business.teenager.vm.TeenagerPasswordActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.bottombar.BottomBarService
import app.teenager2.TeenagerModeManager
import app.teenager2.TeenagerSourceImpl
import app.teenager3.TeenagerKV
import kv.BaseKv

@NBSInstrumented
class TeenagerPasswordActivity :
    BaseActivity<TeenagerPasswordActivityBinding, TeenagerPasswordActivityVM>() {
    /**
     * Stays true until the first onResume schedules the keyboard task, so later resumes (for
     * example after returning from another screen) do not show the soft keyboard again.
     */
    private var pendingTimeoutStart = true
    /**
     * Assigned in onResume before the 100 ms delay can elapse, so the task body can safely read it
     * to cancel itself.
     */
    private lateinit var timeOutTask: TaskHandle
    /**
     * Holds the last complete entry from the input view and stays null until onInputComplete runs;
     * the click branches read it with !! only after checking that the button is enabled, and
     * onInputComplete is the only place that enables it.
     */
    private var password: String? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        // Hides the keyboard when the page closes, on every finish path including the state-driven
        // ones below.
        super.finish()
        mViewBinding.invPassword.hideSoftInput()
    }

    override fun initData() {
        // Without a route intent no labels are set and the layout's defaults stay in place.
        val passwordIntent = mViewModel.getRouteIntent() ?: return
        when (passwordIntent.type) {
            TeenagerPasswordType.TYPE_SET_PASSWORD -> showPasswordPage(
                getLocalizedString(R.string.teenager_set_password),
                getLocalizedString(R.string.teenager_set_password_tip1),
                getLocalizedString(R.string.teenager_next_step)
            )

            TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> showPasswordPage(
                getLocalizedString(R.string.teenager_confirm_password),
                getLocalizedString(R.string.teenager_set_password_tip2),
                getLocalizedString(R.string.teenager_determine)
            )

            // The reset link is shown only in the turn-off and verify modes, where an existing
            // password must be entered.
            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                with(mViewBinding.llReset) {
                    visibility = View.VISIBLE
                }
                showPasswordPage(
                    getLocalizedString(R.string.teenager_close_teenager_mode),
                    getLocalizedString(R.string.teenager_set_password_tip3),
                    getLocalizedString(R.string.teenager_determine)
                )
            }

            TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                with(mViewBinding.llReset) {
                    visibility = View.VISIBLE
                }
                showPasswordPage(
                    getLocalizedString(R.string.teenager_input_password),
                    getLocalizedString(R.string.teenager_input_password_continue_read),
                    getLocalizedString(R.string.teenager_determine)
                )
            }

            else -> {}
        }
    }

    override fun initListener() {
        // onInputChanged disables the button on every edit, so a partial or edited entry can never
        // be submitted with a stale password value.
        mViewBinding.invPassword.setOnInputListener(object : DzInputNumberView.OnInputListener {
            @SuppressLint("ResourceType")
            override fun onInputComplete(text: String?) {
                password = text
                enableDetermineButton()
                mViewBinding.invPassword.hideSoftInput()
            }

            @SuppressLint("ResourceType")
            override fun onInputChanged(text: String?) {
                disableDetermineButton()
            }
        })
        // The lambda receives the clicked view, so the enabled check below reads the button's
        // current state; each mode repeats that guard before using password.
        setClickListener(mViewBinding.tvDetermine) { determine ->
            mViewModel.getRouteIntent()?.let {
                when (it.type) {
                    TeenagerPasswordType.TYPE_SET_PASSWORD -> {
                        if (!determine.isEnabled) {
                            return@setClickListener
                        }
                        // Builds a new intent that reuses this page in confirm mode and passes the
                        // first entry, which the confirm instance then reads back as it.password.
                        val passwordIntent = TeenagerMR.get().teenagerSetPassword()
                        passwordIntent.apply {
                            type = TeenagerPasswordType.TYPE_CONFIRM_PASSWORD
                            password = this@TeenagerPasswordActivity.password!!
                        }.start()
                    }

                    TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                        if (!determine.isEnabled) {
                            return@setClickListener
                        }
                        // Only a matching second entry reaches the view model, with mode argument
                        // 1. A mismatch clears the input and disables the button, so the user
                        // retypes the code without leaving the page.
                        if (it.password == password!!) {
                            mViewModel.setTeenagerMode(password!!, 1)
                        } else {
                            mViewBinding.invPassword.clearText()
                            disableDetermineButton()
                            ToastUtil.show(getLocalizedString(R.string.teenager_inconsistent_password_input))
                        }
                    }

                    TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                        if (!determine.isEnabled) {
                            return@setClickListener
                        }
                        // The outcome of this call and of the verify call below is handled in
                        // subscribeObserver, not here.
                        mViewModel.setTeenagerMode(password!!, 0)
                    }

                    TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                        if (!determine.isEnabled) {
                            return@setClickListener
                        }
                        mViewModel.setTeenagerMode(password!!, 2)
                    }

                    else -> {}
                }
            }
        }
        // Reset opens online service at BaseKv.customerUrl.
        setClickListener(mViewBinding.tvReset) {
            PersonalMR.get().onlineService().apply {
                url = BaseKv.customerUrl
            }.start()
        }
    }

    override fun initView() {
        with(TeenagerSourceImpl) {
            // Values from TeenagerSourceImpl are applied to the button only when they are
            // non-null.
            getUsedMinutes()?.toInt()?.let(mViewBinding.tvDetermine::setBackgroundResource)
            getDailyLimit()?.toInt()?.let(mViewBinding.tvDetermine::setTextColor)
        }
        mViewBinding.tvTitle.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.common_bg_FFFFFFFF
            )
        )
    }

    /**
     * Thin wrapper over getString for the page's string resources.
     */
    private fun getLocalizedString(resId: Int): String {
        return getString(resId)
    }

    private fun enableDetermineButton() {
        mViewBinding.tvDetermine.isEnabled = true
    }

    private fun disableDetermineButton() {
        mViewBinding.tvDetermine.isEnabled = false
    }

    /**
     * Resets the button to disabled each time a mode is shown, so nothing can be submitted before
     * a full entry arrives.
     */
    private fun showPasswordPage(title: String, dec: String, button: String) {
        mViewBinding.tvTitle.setTitle(title)
        mViewBinding.tvDec.text = dec
        mViewBinding.tvDetermine.isEnabled = false
        mViewBinding.tvDetermine.text = button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Instrumentation calls bracket the superclass call here and in the other lifecycle
        // overrides; the page's own setup runs inside the super call.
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
        // 延迟100毫秒启动软键盘显示任务
        if (pendingTimeoutStart) {
            // The task cancels its own handle before it shows the keyboard, so the handle is not
            // left pending after it has run.
            timeOutTask = TaskManager.delayTask(100) {
                timeOutTask.cancel()
                mViewBinding.invPassword.showSoftInput()
            }
            pendingTimeoutStart = false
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
        // Both bars use light background colors, and the icons and status text turn dark only when
        // the device is not in dark mode.
        getImmersionBar().statusBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The set and confirm pages listen: when the new-tab event posts true both finish once
        // teen mode starts.
        mViewModel.getRouteIntent()?.let {
            when (it.type) {
                TeenagerPasswordType.TYPE_SET_PASSWORD, TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                    // Observes the new-tab channel under this page's uiId; only a posted true
                    // finishes the page.
                    BottomBarService.getService().observeNewTab()
                        .observeForeverNamed(uiId) { isTeenagerMode ->
                            if (isTeenagerMode) {
                                finish()
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * Success, failure and error are distinguished by comparing each emitted value with the view
     * model's state constants.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        val stateLiveData = mViewModel.stateLiveData
        stateLiveData.observe(lifecycleOwner) {
            when (it) {
                mViewModel.successState -> {
                    mViewModel.getRouteIntent()?.let { intent ->
                        when (intent.type) {
                            TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                                // Turns teen mode on, opens the teen mode page and posts true on
                                // the new-tab channel. That post also closes the set-page instance
                                // still in the back stack, then this page finishes.
                                mViewModel.enableTeenagerMode()
                                TeenagerMR.get().teenagerMode().start()
                                BottomBarService.getService().observeNewTab().post(true)
                                finish()
                            }

                            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                                // Turns teen mode off, returns to the main page and posts true on
                                // the red-dot channel before closing.
                                mViewModel.disableTeenagerMode()
                                MainMR.get().main().start()
                                BottomBarService.getService().observeRedDot().post(true)
                                finish()
                            }

                            TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                                // A verified password resets TeenagerKV.antiTime to 0, restarts
                                // the teen mode timer and posts false to hide the bottom bar.
                                TeenagerKV.antiTime = 0
                                TeenagerModeManager.startTimer()
                                BottomBarService.getService().observeVisible().post(false)
                                finish()
                            }

                            else -> {}
                        }
                    }
                }

                mViewModel.failState -> {
                    mViewModel.getRouteIntent()?.let { passwordIntent ->
                        when (passwordIntent.type) {
                            // In these two modes a failure means a wrong password, so the input is
                            // cleared and the button disabled, as with a confirm mismatch.
                            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE, TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                                mViewBinding.invPassword.clearText()
                                disableDetermineButton()
                                ToastUtil.show(
                                    getString(R.string.teenager_password_error)
                                )
                            }

                            else -> {
                                // Other modes show the view model's message, and nothing is shown
                                // when that message is null.
                                mViewModel.errorMessage?.let { message ->
                                    ToastUtil.show(message)
                                }
                            }
                        }
                    }
                }

                // An error shows a toast only when the view model supplies a message.
                mViewModel.errorState -> {
                    mViewModel.errorMessage?.apply {
                        ToastUtil.show(this)
                    }
                }

                else -> {}
            }
        }
    }

    override fun getMaxInstanceSize(): Int {
        // Allows two instances at once, which the set page followed by its confirm page needs.
        return 2
    }
}
