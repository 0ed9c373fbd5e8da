/*
 * Chooses which login mode the login screen shows and sets its title. The mode list is a companion
 * list shared by every instance and filled by LoginModeVM, so it stays empty until that request
 * succeeds. loadFromIntent chooses between binding a phone number and normal login.
 * agreementChecked starts from the privacy flag that LoginModeVM stores.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.LoginModeBean
import com.dz.business.base.personal.intent.LoginMainIntent
import livedata.CommonLiveData
import app.ui.model.PersonalKV

class LoginMainVM : LoginBaseVM<LoginMainIntent>() {

    companion object {

        private val cachedLoginModes = mutableListOf<LoginModeBean>()

        val loginModes: MutableList<LoginModeBean>
            get() = cachedLoginModes
    }

    var loginType2 = 0

    var selectedLoginMode: LoginModeBean? = null
    val otherLoginModes = mutableListOf<LoginModeBean>()
    var titleLiveData = CommonLiveData<String>()
    var agreementChecked = CommonLiveData<Boolean>().apply {
        value = PersonalKV.checkPrivacy == 1
    }

    fun updateLoginModes(intent: LoginMainIntent) {
        otherLoginModes.clear()
        // Example: with modes 4, 1, 5 and mainLoginMode 0, mode 1 is selected and 5 is left in
        // otherLoginModes; with mainLoginMode 5, mode 5 is selected and 1 is left.
        loginModes.forEach { mode ->
            // 登录方式4（一键登录）不参与展示
            if (mode.loginMode == 4) return@forEach
            if (intent.mainLoginMode > 0) {
                if (mode.loginMode == intent.mainLoginMode) {
                    selectedLoginMode = mode
                } else {
                    otherLoginModes.add(mode)
                }
            } else {
                // selectedLoginMode is not reset before the loop, so the first mode is taken only
                // while no mode was selected earlier.
                if (selectedLoginMode == null) {
                    selectedLoginMode = mode
                } else {
                    otherLoginModes.add(mode)
                }
            }
        }
        if (selectedLoginMode == null) {
            // 默认使用手机号登录（5）
            selectedLoginMode =
                LoginModeBean(5, "")
        }
        if (!intent.showOtherLoginMode) {
            // 不显示其他登录额状态的话，置空集合
            otherLoginModes.clear()
        }
        selectedLoginMode?.apply {
            titleLiveData.value =
                when (loginMode) {
                    5 -> "手机号登录"
                    1 -> "微信登录"
                    else -> "登录"
                }
        }
    }

    fun loadFromIntent(): Boolean {
        getRouteIntent()?.apply {
            this@LoginMainVM.loginType2 = this.loginType
            // Any loginType other than 0 or 1 rejects the intent, and a null intent also returns
            // false.
            when (loginType) {
                1 -> {
                    titleLiveData.value = title ?: "绑定手机号"
                    selectedLoginMode = LoginModeBean(5, "")
                }
                0 -> {
                    // 更新
                    updateLoginModes(this)
                }
                else -> {
                    return false
                }
            }
            return true
        }
        return false
    }
}
