/*
 * Logs the user out by sending an exit-login request and, on success, clearing the stored token,
 * applying any returned config and user info, posting a false login flag and opening the store.
 * doExitLogin builds and executes the request, then returns it; the callback's onSuccess runs only
 * after local state has been reset, and onError passes failures straight through.
 */
package com.dz.business.personal.util

import app.login2.AccountRepository
import account.ExitLoginCallback
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import kv.BaseKv
import app.personal.request.ExitLoginRequest

/**
 * @Description 退出登录处理
 */
class ExitLoginUtil {

    companion object {

        /**
         * 处理退出登录
         */
        private fun handleExitLogin(exitLoginBean: ExitLoginBean) {
            //信息清除
            BaseKv.token = ""
            exitLoginBean.configVo?.let {
                AppInfoUtils.applyConfig(it)
            }
            exitLoginBean.userInfoVo?.let {
                UserInfoUtil.saveUserInfo(it)
            }
            AccountRepository.getInstance().loginFlag.post(false)
            AppManager.openStore()
        }

        fun doExitLogin(callback: ExitLoginCallback): ExitLoginRequest {
            val request = PersonalNetwork.instance
                .exitLoginRequest()
                .addOaid()
                .setOnSuccess {
                    // A success response whose data is null triggers neither local cleanup nor any
                    // callback.
                    it.data?.let {
                        handleExitLogin(it)
                        callback.onSuccess(it)
                    }
                }
                .setOnError {
                    callback.onError(it)
                }
            request.execute()
            return request
        }
    }
}
