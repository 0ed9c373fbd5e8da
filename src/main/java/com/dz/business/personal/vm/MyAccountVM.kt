package com.dz.business.personal.vm

import account.AccountRepository
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import kv.BaseKv
import livedata.CommLiveData

/**
 * Loads the balance into BaseKv and tells account listeners it changed.
 */
class MyAccountVM : PageVM<RouteIntent?>() {
  val accountLoadedLiveData: CommLiveData<Boolean?> = CommLiveData<Boolean?>()
  var errorMessage: String = ""

  fun refreshAccountInfo() {
    PersonalNetwork.get()
      .queryUsageRecords()
      .setOnError { e ->
        errorMessage = e.message
        accountLoadedLiveData.setValue(false)
        // -1 marks the amount and award as unknown after a failure, and the same value stands in
        // for null fields on success.
        BaseKv.amount = -1
        BaseKv.award = -1
        AccountRepository.instance().accountChanged().send(1)
      }
      .setOnSuccess { response ->
        val balanceBean = response.data
        // A success with a null body changes nothing, sends no event and sets no loaded flag.
        if (balanceBean != null) {
          BaseKv.amount = balanceBean.amount ?: -1
          BaseKv.award = balanceBean.award ?: -1
          accountLoadedLiveData.setValue(true)
          AccountRepository.instance().accountChanged().send(1)
        }
      }
      .start()
  }
}
