/*
 * Requests an SMS verification code for a number using the current type, posting the whole
 * response to verCodeResult on success or the error message to errorMessage on failure; the
 * send-button state starts disabled.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import livedata.CommonLiveData

/**
 * @Note 手机验证码
 */
class PhoneVerifyCodeVM : ComponentVM() {
    // 验证码类型
    var type: Int = 0

    // 验证码获取按钮状态
    val sendCodeEnabled = CommonLiveData<Boolean?>()

    // 错误信息
    val errorMessage = CommonLiveData<String?>()

    // 手机登录的验证码接口响应标识
    var verCodeResult = CommonLiveData<HttpResponseModel<VerCodeBean>?>()

    init {
        sendCodeEnabled.value = false
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(number: String) {
        PersonalNetwork.get().queryPaymentInfo().requestVerCode(number, type)
            .setOnStart {
            }
            .setOnSuccess {
                Logger2.d("login_ver_code", "获取验证码返回数据：${it.data}")
                verCodeResult.value = it
            }
            .setOnError {
                errorMessage.value = it.message
            }
            .execute()
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances: 60 * 1000 ms = 60 s, and as a
         * var a change is seen by every instance.
         */
        var countdownMillis: Long = 60 * 1000L
    }
}
