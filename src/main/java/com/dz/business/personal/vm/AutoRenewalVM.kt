/*
 * Loads the auto-renewal product detail and sends a cancel request, exposing each result through
 * LiveData. queryAutoRenewal drives the page status through statusController, while
 * cancelAutoRenewal only updates cancelResult.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.AutoRenewalRep1017
import com.dz.business.personal.network.AutoRenewalRep1022Item
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import androidx.lifecycle.MutableLiveData

/**
 * 自动续费
 */

class AutoRenewalVM : PageVM<RouteIntent>() {

	//取消自动续费结果
	private val cancelResult = MutableLiveData<AutoRenewalRep1017>()

	//自动续费商品
	private val autoRenewalItem = MutableLiveData<AutoRenewalRep1022Item>()

	fun getCancelResult() = cancelResult

	fun getAutoRenewalItem() = autoRenewalItem
	fun queryAutoRenewal() {
		PersonalNetwork.get()
			.queryAutoRenewalDetail()
			.setOnStart {
				statusController.showWithDelay().dispatch()
			}
			.setOnSuccess {
				val data = it.data
				// The page counts as empty unless status is 1 and infos has entries. For example,
				// status 1 with an empty infos list, or status 0 with items, both show the empty
				// state.
				val isEmpty =
					data?.status != 1 || data?.infos.isNullOrEmpty()
				if (isEmpty) {
					statusController.showEmpty().dispatch()
				} else {
					// Only the first info is used. If that entry is null, neither the item nor the
					// content status is set, and the delayed loading status stays.
					data?.infos?.getOrNull(0)?.let { info ->
						getAutoRenewalItem().value =
							info
						statusController.showContent().dispatch()
					}
				}
			}
			.setOnError {
				statusController.showError(it).dispatch()
			}
			.execute()
	}

	/**
	 * Sends the request through queryAutoRenewalStatus. On failure or null data, cancelResult is
	 * left unchanged, so observers receive nothing.
	 */
	fun cancelAutoRenewal() {
		PersonalNetwork.get()
			.queryAutoRenewalStatus()
			.setOnSuccess {
				it.data?.let { result ->
					getCancelResult().value = result
				}
			}
			.setOnError {

			}
			.execute()
	}
}
