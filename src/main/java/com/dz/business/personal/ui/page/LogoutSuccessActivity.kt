/*
 * Account-deletion success screen that blocks back navigation, so the only way out is the confirm
 * button. When data initialisation starts, a GlobalScope coroutine switches to the IO dispatcher
 * to clear the app cache through AppManager. The button then hands this activity to
 * AppManager.logout. Themed button styling is applied only where ThemeResourceProvider returns a
 * value.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBinding
import com.dz.business.personal.vm.LogoutSuccessVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 注销成功页 */
@NBSInstrumented
class LogoutSuccessActivity :
  BaseActivity<PersonalLogoutSuccessActivityBinding, LogoutSuccessVM>() {

  /**
   * The body is empty, so any back path routed through here does nothing and btnGotIt is the only
   * exit.
   */
  override fun handleBackPressedSuper() {
    // 拦截返回
  }

  override fun initData() {
    // A GlobalScope job is not tied to this activity's lifecycle, so the cache clear keeps running
    // even if the page is destroyed first.
    GlobalScope.launch {
      // runExitFlow runs on the IO dispatcher, not on the launching one.
      withContext(Dispatchers.IO) {
        runExitFlow()
      }
    }
  }

  override fun initListener() {
    setClickListener(mViewBinding.btnGotIt) {
      AppManager.logout(this@LogoutSuccessActivity)
    }
  }

  override fun initView() {
    // A null drawable or colour leaves the layout's default styling in place.
    ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
      mViewBinding.btnGotIt.background = it
    }
    ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
      mViewBinding.btnGotIt.setTextColor(it)
    }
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

  private suspend fun runExitFlow() {
    // The activity itself is passed as the context, and this runs only inside initData's IO block.
    AppManager.clearAppCache(this)
  }
}
