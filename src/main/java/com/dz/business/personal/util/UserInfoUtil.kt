package com.dz.business.personal.util

import account.AccountRepository
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.utils.AppInfoUtils
import app.repository.dao.DaoProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Rff_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoUtil {

    companion object {

        /**
         * Runs on the main scope; clearing the database moves to the Rff_2.t() context so the main
         * thread is not blocked.
         */
        fun onUserAccountChanged(userInfo: UserInfo) {
            MainScope().launch {
                if (userInfo.isUserIdChanged) {
                    // 用户ID变化时清空本地数据
                    withContext(Rff_2.t()) {
                        DaoProvider.instance.clearAll()
                    }
                }
                // The cache is saved after any clearing, so the new user's data is not wiped by
                // clearAll.
                AccountRepository.holder.get().userInfoCache().save(userInfo)
            }
        }

        fun saveUserInfo(userInfo: UserInfo) {
            AppInfoUtils.setUserInfo(userInfo)
            AccountRepository.holder.get().userInfoStore().save(userInfo)
            // The account-change handling runs after the store is written, and only when the
            // account flag is set.
            if (userInfo.isUserAccountChanged) {
                onUserAccountChanged(userInfo)
            }
        }
    }
}
