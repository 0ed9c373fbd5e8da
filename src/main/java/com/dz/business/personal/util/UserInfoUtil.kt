/*
 * Stores user info by updating app info and posting it to the account flow. When the account has
 * changed, a main-scope coroutine clears all DAO data on an IO thread if the user ID also changed,
 * then posts the user to the repository.
 */
package com.dz.business.personal.util

import app.login2.AccountRepository
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.utils.AppInfoUtils
import app.repository.dao.DaoProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoUtil {

    companion object {

        /**
         * Runs on the main scope; clearing the database moves to the Dispatchers.IO context so the main
         * thread is not blocked.
         */
        fun onUserAccountChanged(userInfo: UserInfo) {
            MainScope().launch {
                if (userInfo.isUserIdChanged) {
                    // 用户ID变化时清空本地数据
                    withContext(Dispatchers.IO) {
                        DaoProvider.clearAll()
                    }
                }
                // The post waits for the clear to finish, so observers of user get the new user
                // only after the old local data is gone.
                AccountRepository.getInstance().user.post(userInfo)
            }
        }

        fun saveUserInfo(userInfo: UserInfo) {
            AppInfoUtils.updateUserInfo(userInfo)
            AccountRepository.getInstance().userInfoFlow.post(userInfo)
            if (userInfo.isUserAccountChanged) {
                onUserAccountChanged(userInfo)
            }
        }
    }
}
