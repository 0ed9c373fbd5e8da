/*
 * Loads the activity list through PersonalNetwork.queryAccountStatus and publishes it through
 * LiveData, while the inherited statusController drives the page status. The isRefresh flag
 * decides where start and error states go: on a first load they go to the full-page status view,
 * and on a refresh errors are only reported through errorMessage.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.Activity
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import androidx.lifecycle.MutableLiveData

/**
 * 活动中心页面VM
 */
class ActivityCenterActivityVM : PageVM<RouteIntent>() {

	private var activities = MutableLiveData<List<Activity>>()

	private var errorMessage = MutableLiveData<String>()

	fun getActivities() = activities

	fun getErrorMessage() = errorMessage


	/**
	 * 是否是刷新,非刷新时展示加载及错误页，刷新时仅回传错误信息
	 */
	fun refreshData(isRefresh: Boolean) {
		PersonalNetwork.get()
			.queryAccountStatus()
			.setOnStart {
				if (!isRefresh) {
					statusController.showWithDelay().dispatch()
				}
			}
			.setOnSuccess {
				// On success the status is set to showContent, the same state the error branch
				// uses during a refresh, before the list is published.
				statusController.showContent().dispatch()
				// If the response data or its list is null, null is published.
				getActivities().setValue(it.data?.activitys)
			}
			.setOnError {
				if (!isRefresh) {
					statusController.showError(it).dispatch()
					// A first-load error sets errorMessage to null, so observers must handle a
					// null value.
					getErrorMessage().setValue(null)
				} else {
					statusController.showContent().dispatch()
					getErrorMessage().setValue(it.message)
				}
			}.execute()
	}


}
