/*
 * Binds a login to one of several existing accounts offered by the server. loadFromIntent must
 * return true first, because bindAccount sends the confirmInfo and userId that it copies from the
 * route intent.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess

class LoginBindUidVM : LoginBaseVM<LoginBindIntent>() {
    private var confirmInfo = ""
    var userId = 0
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null

    fun loadFromIntent(): Boolean {
        getRouteIntent()?.apply {
            // Fails and leaves the fields unchanged when confirmInfo or the account list is null
            // or empty, or when userId is not positive.
            if (confirmInfo.isNullOrEmpty() || exchangeUserInfoVos.isNullOrEmpty() || userId <= 0) return false
            this@LoginBindUidVM.confirmInfo = confirmInfo!!
            this@LoginBindUidVM.userId = userId
            this@LoginBindUidVM.exchangeUserInfoVos = exchangeUserInfoVos
            return true
        }
        return false
    }

    // 选择绑定用户信息
    fun bindAccount(userId: Int, loginSource: String) {
        // Sends the stored confirmInfo and userId plus the chosen userId; success and failure both
        // pass 51 to the base handlers.
        PersonalNetwork.instance.queryProfileInfo()
            .confirmLogin(confirmInfo, this.userId, userId)
            .setLoginSource(loginSource)
            .setOnSuccess {
                it.data?.apply {
                    // 绑定账号成功后，认为用户的userId发生变化
                    if (loginUserInfo != null) {
                        // Flags only one object: loginUserInfo when it is present, otherwise
                        // userInfoVo.
                        loginUserInfo?.apply { isUserAccountChanged = true }
                    } else {
                        userInfoVo?.apply { isUserAccountChanged = true }
                    }
                }
                it?.apply { handleLoginResponse(51, this) }
            }
            .setOnError {
                onLoginFailed(51, it)
            }.execute()
    }
}
