/*
 * Fetches the account balance and award into BaseKv and reports on accountLoadedLiveData whether
 * the load succeeded. Both a failure and a non-null response post 1 to the account coin count.
 */
package com.dz.business.personal.vm

import app.login2.AccountRepository
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import kv.BaseKv
import livedata.CommonLiveData

class MyAccountVM : PageVM<RouteIntent>() {
  val accountLoadedLiveData: CommonLiveData<Boolean?> = CommonLiveData<Boolean?>()
  var errorMessage: String = ""

  fun refreshAccountInfo() {
    PersonalNetwork.get()
      .queryUsageRecords()
      .setOnError { e ->
        errorMessage = e.message
        accountLoadedLiveData.setValue(false)
        // On failure both stored values become -1.
        BaseKv.amount = -1
        BaseKv.award = -1
        AccountRepository.getInstance().coinCount.post(1)
      }
      .setOnSuccess { response ->
        val balanceBean = response.data
        if (balanceBean != null) {
          // A null field is stored as -1. A null body leaves BaseKv and the LiveData unchanged.
          BaseKv.amount = balanceBean.amount ?: -1
          BaseKv.award = balanceBean.award ?: -1
          accountLoadedLiveData.setValue(true)
          AccountRepository.getInstance().coinCount.post(1)
        }
      }
      .execute()
  }
}
