/*
 * Fetches the login configuration from the server and spreads it out. The privacy flags go to
 * PersonalKV, the full mode list replaces LoginMainVM.loginModes, and the appIds for one-key and
 * WeChat login are registered. The request object is returned to the caller, and block runs from
 * the end callback.
 */
package com.dz.business.personal.vm

import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.login.wechat.BaseWXEnTryActivity
import app.personal.request.LoginConfigRequest
import app.ui.model.PersonalKV

object LoginModeVM {

    /**
     * 获取登录方式配置，appId为空的登录方式不做注册
     * 接口响应失败时清空登录方式
     *
     * @param hasLimitTime 为true时，请求开始2秒后调用task.send()
     * @param block 请求结束后的回调
     */
    fun getLoginModes(hasLimitTime: Boolean? = null, block: (() -> Unit)?): LoginConfigRequest {
        val task = PersonalNetwork.instance.queryUserSettings()
        task.setOnStart {
            if (hasLimitTime == true) {
                // When hasLimitTime is true, the request is aborted 2000 ms after it starts.
                TaskManager.delayTask(2 * 1000) {
                    task.abort()
                }
            }
        }
            .setOnSuccess { response ->
                val data = response.data ?: return@setOnSuccess
                PersonalKV.checkPrivacy = data.checkPrivacy ?: 0
                PersonalKV.privacyPop = data.pop ?: 0

                val localLoginModes = LoginMainVM.loginModes
                localLoginModes.clear()
                data.loginModeList?.apply {
                    // Modes with an empty appId stay in the list and are skipped only for
                    // registration.
                    localLoginModes.addAll(this)
                    this.forEach {
                        if (it.appId.isNullOrEmpty()) return@forEach
                        when (it.loginMode) {
                            // 一键登录
                            4 -> {
                                LoginEntranceVM.registerAppId(it.appId!!)
                            }
                            // 微信登录
                            1 -> {
                                BaseWXEnTryActivity.WECHAT_APP_ID = it.appId!!
                            }
                        }
                    }
                }

            }
            .setOnError {
                Logger2.e("login", "获取登录配置信息失败")
                // On failure the mode list is emptied, so LoginMainVM has no configured modes to
                // offer.
                LoginMainVM.loginModes.clear()
            }
            .setOnEnd {
                block?.invoke()
            }.execute()
        return task
    }
}
