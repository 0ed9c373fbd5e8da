/*
 * Runs the logout notice page. It loads a rule, then starts a 30-second countdown. The confirm
 * action is enabled only when the rule has loaded, the countdown has finished and the box is
 * checked. The network phases of the rule load and of logout2 are set on stateLiveData as
 * integers, and logout2 keeps failure text in message. cancelCountdown stops further countdown
 * updates.
 */
package com.dz.business.personal.vm

import android.os.CountDownTimer
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import livedata.CommonLiveData

class LogoutNoticeVM : PageVM<RouteIntent>() {
  var countdownFinished: Boolean = false
  private val countDownTimer: CountDownTimer

  val stateLiveData: CommonLiveData<Int> = CommonLiveData()
  val confirmEnabledLiveData: CommonLiveData<Boolean> = CommonLiveData()
  val countdownTextLiveData: CommonLiveData<String?> = CommonLiveData()
  val checkedLiveData: CommonLiveData<Boolean> = CommonLiveData()
  val ruleLiveData: CommonLiveData<RuleBean?> = CommonLiveData()
  var message: String? = null

  init {
    checkedLiveData.value = false
    confirmEnabledLiveData.value = false
    getNoticeInfo()
    // Ticks once per second. The countdown starts only when the rule load succeeds.
    countDownTimer = object : CountDownTimer(30000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds, so 29500 ms shows 30s and 500 ms shows 1s.
        countdownTextLiveData.value = "注销账号 " + (millisUntilFinished / 1000 + 1) + "s"
      }

      override fun onFinish() {
        countdownFinished = true
        countdownTextLiveData.value = "注销账号"
        // Uses the same three conditions as toggleChecked, so whichever event comes last can
        // enable confirm.
        this@LogoutNoticeVM.confirmEnabledLiveData.value =
          ruleLiveData.value != null && checkedLiveData.value == true
      }
    }
  }

  fun logout2() {
    PersonalNetwork.get()
      .logout()
      .setOnStart {
        stateLiveData.value = 4
        statusController.showContent().dispatch()
      }
      .setOnError { throwable ->
        statusController.showNormal().dispatch()
        message = "网络异常"
        stateLiveData.value = 6
      }
      .setOnSuccess { data ->
        statusController.showNormal().dispatch()
        // When data or status is null, neither stateLiveData nor message changes.
        if (data.data != null && data.data?.status != null) {
          if (data.data?.status == 1) {
            stateLiveData.value = 5
          } else {
            message = data.msg
            stateLiveData.value = 6
          }
        }
      }
      .execute()
  }


  fun toggleChecked() {
    // The non-null assertion relies on init having set the value to false.
    checkedLiveData.value = !checkedLiveData.value!!
    this@LogoutNoticeVM.confirmEnabledLiveData.value =
      checkedLiveData.value == true && countdownFinished && ruleLiveData.value != null
  }

  fun cancelCountdown() {
    countDownTimer.cancel()
  }

  fun getNoticeInfo() {
    PersonalNetwork.get()
      .queryBalanceDetail()
      .queryCouponRule(2, 1)
      .setOnStart {
        stateLiveData.value = 1
        statusController.showContent().dispatch()
      }
      .setOnError { e ->
        stateLiveData.value = 2
        confirmEnabledLiveData.value = false
        statusController.showError(e).dispatch()
        // Stopping the timer keeps confirm disabled after a failed load.
        countDownTimer.cancel()
      }
      .setOnSuccess { data ->
        stateLiveData.value = 3
        ruleLiveData.value = data.data
        countDownTimer.start()
        statusController.showNormal().dispatch()
      }
      .execute()
  }

  companion object
}
