/*
 * Turns the stored teenager-mode flag on and off, and checks a password with the server. The
 * outcome is reported as one of three int codes on stateLiveData, and errorMessage is set before
 * the failure and error codes are posted.
 */
package com.dz.business.teenager.vm

import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import kv.BaseKv
import livedata.CommonLiveData
import app.teenager.TeenagerApi

class TeenagerPasswordActivityVM : PageVM<TeenagerPasswordIntent>() {

    /**
     * Codes posted to stateLiveData: success, server refusal and request error.
     */
    val successState: Int = 0
    val failState: Int = 1
    val errorState: Int = 2
    /**
     * Read by observers after a fail or error code arrives; it is not cleared on success.
     */
    var errorMessage: String? = null
    val stateLiveData: CommonLiveData<Int> = CommonLiveData()

    fun enableTeenagerMode() {
        // 1 marks teenager mode as on; disableTeenagerMode writes 0.
        BaseKv.isYoungMode = 1
    }

    fun disableTeenagerMode() {
        BaseKv.isYoungMode = 0
    }

    /**
     * Every outcome calls showContent to end the loading started in setOnStart.
     */
    fun setTeenagerMode(password: String, actionFrom: Int) {
        TeenagerApi.getApi().requestPassword().withPassAndType(password, actionFrom)
            .setOnSuccess {
                statusController.showContent().dispatch()
                // Only status 1 counts as success; a null data object is a failure with a null
                // message.
                if (it.data?.status == 1) {
                    stateLiveData.value = successState
                } else {
                    // The message is assigned before the state is posted so an observer reading it
                    // sees the new value.
                    errorMessage = it.data?.msg
                    stateLiveData.value = failState
                }
            }.setOnError {
                statusController.showContent().dispatch()
                errorMessage = it.message
                stateLiveData.value = errorState
            }.setOnStart {
                statusController.showWithDelay().dispatch()
            }.execute()
    }
}
