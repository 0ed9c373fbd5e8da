/*
 * Handles one-key login. registerAppId passes the configured appId to OneKeyLoginHelper, and
 * tryToLoginByOneKey exchanges a token for a login, handing the result to the LoginBaseVM handlers
 * with mode 4.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import app.login.OneKeyLoginHelper

class LoginEntranceVM : LoginBaseVM<LoginIntent>() {

    companion object {
        /**
         * @param appId 提供给SDK启动的appId
         */
        fun registerAppId(appId: String) {
            // LoginModeVM calls this for a mode 4 entry with a non-empty appId.
            OneKeyLoginHelper.init2(appId)
        }
    }

    /**
     * 一键登录
     * @param token 一键登录使用的token
     * @param loginSource 登录来源
     */
    fun tryToLoginByOneKey(
        token: String,
        loginSource: String
    ) {
        val requestConfig = PersonalNetwork.instance
            .login()
            .loginByToken(token)
            .setLoginSource(loginSource)
        requestConfig.setOnSuccess {
            // 处理登录成功的逻辑
            handleLoginResponse(4, it)
        }.setOnError {
            onLoginFailed(4, it)
        }.execute()
    }
}
