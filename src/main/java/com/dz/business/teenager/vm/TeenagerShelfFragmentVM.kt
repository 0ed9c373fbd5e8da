/*
 * Loads the teenager shelf from the server into shelfData. isRefresh picks how the page reports
 * progress and errors: a refresh shows no loading state and shows errors as a toast, while a first
 * load shows a delayed loading state and an error page.
 */
package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.data.ShelfBean
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import livedata.CommonLiveData
import app.teenager.TeenagerApi

class TeenagerShelfFragmentVM : PageVM<RouteIntent>() {

    val shelfData: CommonLiveData<ShelfBean> = CommonLiveData()

    fun refreshShelfData(isRefresh: Boolean) {
        TeenagerApi.getApi().requestShelf()
            .setOnStart {
                // A refresh has its own indicator, so the delayed loading state is only shown on a
                // first load.
                if (!isRefresh) {
                    statusController.showWithDelay().dispatch()
                }
            }.setOnSuccess {
                statusController.showContent().dispatch()
                shelfData.value = it.data
            }.setOnError {
                // Posting null tells observers that the load failed and the old data is gone.
                shelfData.value = null
                if (isRefresh) {
                    ToastUtil.show(it.message)
                } else {
                    statusController.showError(it).dispatch()
                }
            }.execute()
    }
}
