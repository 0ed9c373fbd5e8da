/*
 * Loads the profile tab's user data with one request and fans the result out to shared key-value
 * storage, the account repository and three live values the page observes. On success the config
 * and subscription fields are stored before loadingState, the user post and userInfoLoaded fire;
 * on error the cached amounts are reset to -1 and the user is cleared.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv
import livedata.CommonLiveData
import app.ui.model.PersonalKV
import app.login2.AccountRepository

/**
 * @note 我的tab页面
 */
class PersonalVM : PageVM<RouteIntent>() {
    /**
     * 主动获取加载状态
     */
    val loadingState = CommonLiveData<Boolean>()
    val userInfoLoaded = CommonLiveData<Boolean>()
    val readRecords = CommonLiveData<MutableList<UserReadRecordVo?>?>()
    var cancelText: String? = null


    /**
     * 获取用户信息
     */
    fun getUserInfo(fromRefresh: Boolean = false) {
        // A response with null data changes nothing, not even loadingState.
        PersonalNetwork.get().queryOrderDetail()
            .setOnSuccess {
                it.data?.let {
                    it.configVo?.let {
                        AppInfoUtils.applyConfig(it)
                    }

                    it.userInfoVo?.let {
                        // Only subscribe == 1 counts as subscribed; a missing auWatchDesc becomes
                        // an empty string, a missing subPlace becomes 0 and a missing svipShow
                        // becomes 1.
                        PersonalKV.subscribe = it.subscribe == 1
                        PersonalKV.autoPayDesc = it.auWatchDesc ?: ""
                        PersonalKV.subscribeType = it.subPlace ?: 0
                        AppInfoUtils.updateUserInfo(it)
                    }
                    PersonalKV.svipShow = it.svipShow ?: 1
                    loadingState.setValue(false)
                    AccountRepository.getInstance().user.post(it.userInfoVo)
                    userInfoLoaded.setValue(true)
                    cancelText = it.cancelText
                    readRecords.setValue(it.userReadRecordVos?.toMutableList())
                }

            }
            .setOnError() {
                BaseKv.amount = -1
                BaseKv.award = -1
                AccountRepository.getInstance().user.post(null)
                // Only a user-started refresh clears the loading flag and shows a network-error
                // toast; other failures stay silent on screen.
                if (fromRefresh) {
                    loadingState.setValue(false)
                    ToastUtil.show(R.string.personal_network_error)
                }
            }
            .execute()
    }

    /**
     * Refetches the user data, then also asks LoginModeVM for login modes with both arguments
     * null.
     */
    fun reloadAfterLogin() {
        getUserInfo()
        LoginModeVM.getLoginModes(null, null)
    }


}
