/*
 * Account-deletion notice screen that shows the view model's rule text and gates the logout button
 * behind a protocol checkbox. initListener sends clicks into LogoutNoticeVM, either directly or
 * through an optional confirm dialog. subscribeObserver binds the view model's LiveData back to
 * the views, and a numeric state value switches between hiding the group, showing it, opening the
 * success page and showing a toast. Back handling is suppressed while the state is 4. The page
 * also finishes whenever AccountRepository's loginFlag emits.
 */
package com.dz.business.personal.ui.page

import app.login2.AccountRepository
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBinding
import com.dz.business.personal.vm.LogoutNoticeVM
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/** 注销告知页 */
@NBSInstrumented
class LogoutNoticeActivity :
  BaseActivity<PersonalLogoutNoticeActivityBinding, LogoutNoticeVM>() {

  override fun initListener() {
    setClickListener(mViewBinding.btnLogout) {
      // A null value counts as unchecked, so the first tap before any toggle only shows the hint
      // toast.
      val checked = mViewModel.checkedLiveData.value == true
      if (!checked) {
        ToastUtil.show(R.string.personal_logoff_protocol_hint)
        return@setClickListener
      }
      val rule = mViewModel.ruleLiveData.value
      val userInfo = rule?.userInfoVo
      // The dialog appears only when the rule, its userInfoVo and a non-empty redWord all exist;
      // otherwise logout2 runs at once. For example, redWord "" skips the dialog, while redWord
      // "x" with blackWord null shows it with an empty black text.
      if (rule != null && userInfo != null && !userInfo.redWord.isNullOrEmpty()) {
        PersonalMR.get().logoutConfirm().apply {
          blackText = userInfo.blackWord ?: ""
          redText = userInfo.redWord ?: ""
          // In this path logout2 is reached only if the dialog invokes agree.
          agree = { mViewModel.logout2() }
        }.start()
      } else {
        mViewModel.logout2()
      }
    }
    // Both the icon and the protocol text flip the same flag, and the checkedLiveData observer
    // then swaps the icon image.
    setClickListener(mViewBinding.cbProtocol) { mViewModel.toggleChecked() }
    setClickListener(mViewBinding.tvProtocol) { mViewModel.toggleChecked() }
    // The title back arrow goes through handleBackPressedSuper, so the state-4 guard covers it as
    // well as the system back.
    mViewBinding.layoutTitle.onClickBackListener = {
      handleBackPressedSuper()
    }
  }

  override fun createStatusComponent(): StatusComponent {
    // Status views are anchored below the title bar so that the title stays visible.
    return StatusComponent.createForActivity(this).bellow(mViewBinding.layoutTitle)
  }

  override fun initView() {
  }

  override fun initData() {
  }

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    NBSGestureInstrument.dispatchTouchEvent(event)
    return super.dispatchTouchEvent(event)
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

  /**
   * super.onDestroy runs first, then the view model's countdown is cancelled.
   */
  override fun onDestroy() {
    super.onDestroy()
    mViewModel.cancelCountdown()
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    super.subscribeObserver(lifecycleOwner)
    mViewModel.checkedLiveData.observe(lifecycleOwner) { agree ->
      mViewBinding.cbProtocol.setImageResource(
        if (agree) R.drawable.personal_login_ic_cb_checked
        else R.drawable.personal_login_ic_cb_uncheck
      )
    }
    mViewModel.countdownTextLiveData.observe(lifecycleOwner) { text ->
      mViewBinding.btnLogout.text = text
    }
    mViewModel.confirmEnabledLiveData.observe(lifecycleOwner) { enabled ->
      mViewBinding.btnLogout.isEnabled = enabled
    }
    mViewModel.ruleLiveData.observe(lifecycleOwner) { rule ->
      mViewBinding.tvNotice.text = rule?.rule
    }
    // Values not listed here, including 4, leave groupLogout's visibility unchanged.
    mViewModel.stateLiveData.observe(lifecycleOwner) { state ->
      when (state) {
        1, 2 -> mViewBinding.groupLogout.visibility = View.GONE
        3 -> mViewBinding.groupLogout.visibility = View.VISIBLE
        // The success page is started before finish, so this screen is gone when the user returns
        // from it.
        5 -> {
          PersonalMR.get().logoutSuccess().start()
          finish()
        }
        // The toast text is read from mViewModel.message at the time state 6 arrives, not from the
        // state value.
        6 -> ToastUtil.show(mViewModel.message)
      }
    }
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)
    // Every emission finishes the page, whatever value loginFlag carries.
    AccountRepository.getInstance().loginFlag.observe(lifecycleOwner) {
      finish()
    }
  }

  override fun handleBackPressedSuper() {
    // 状态为 4 时不响应返回
    val state = mViewModel.stateLiveData.value
    // A null state, meaning nothing has been posted yet, falls through to the normal back
    // handling.
    if (state == 4) return
    super.handleBackPressedSuper()
  }
}
