/*
 * Drives a settings page: it reports whether notifications are enabled for the top activity, sends
 * the personalized-recommendation switch to the server, and either explains how to turn pushes off
 * or opens the system notification settings. The recommendation request shows the delayed loading
 * status on start, returns to content on either outcome, and tells the caller through
 * SwitchCallback whether the change took effect. Every method reads the top activity from
 * LocalActivityManager and returns early, or returns false, when there is none.
 */
package com.dz.business.personal.vm

import com.dz.foundation.base.utils.LocalActivityManager
import app.login2.AccountRepository
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.PersonalSettingItemComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationPermission
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv

class SettingActivityVM : PageVM<SettingIntent>() {

    /**
     * 是否为显示推送
     */
    fun isNotificationEnabled(): Boolean {
        val activity = LocalActivityManager.getTopActivity() ?: return false
        return NotificationPermission.areNotificationsEnabled(activity)
    }


    /**
     * 个性化推荐设置
     */
    fun doPersonalizedRecommendation(
        property: Boolean,
        result: PersonalSettingItemComp.SwitchCallback
    ) {
        val activity = LocalActivityManager.getTopActivity() ?: return
        val setPersonalCallback =
            PersonalNetwork.get()
                .queryWalletInfo()
        // The switch state is sent as "on" or "off" before the callbacks are attached.
        setPersonalCallback.updatePreferences(if (property) "on" else "off")

        val requestBuilder = setPersonalCallback
            .setOnSuccess {
                // Both success and error call showContent on the status controller, the same call
                // made in the onError branch.
                statusController.showContent().dispatch()
                // Only a non-null body with status 1 counts as success; anything else, including a
                // null body, shows the network error toast and calls onFailure.
                if (it.data == null || it.data?.status != 1) {
                    ToastUtil.show(activity.getString(R.string.personal_network_error))
                    result.onFailure()
                } else {
                    // The stored flag is toggled, not set from property: "0" becomes "1" and any
                    // other value becomes "0".
                    BaseKv.personalizeDefault =
                        if (BaseKv.personalizeDefault == "0") "1" else "0"
                    AccountRepository.getInstance().notifyFlag.post(true)
                    result.onSuccess()
                }

            }
            .setOnError {
                statusController.showContent().dispatch()
                ToastUtil.show(it.message)
                result.onFailure()
            }
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
        requestBuilder.execute()
    }

    fun getStringById(id: Int): String {
        return AppModule.getResources().getString(id)
    }

    /**
     * 展示推送设置
     */
    fun showPushSettingsTip() {
        val activity = LocalActivityManager.getTopActivity() ?: return
        // With notifications on, a tip dialog is shown whose content puts the app name into the
        // personal_close_push_dec format string; with them off, the system notification settings
        // open instead.
        if (NotificationPermission.areNotificationsEnabled(activity)) {
            PersonalMR.get().commonTips().let {
                it.title = getStringById(R.string.personal_close_push)
                it.content = (
                    String.format(
                        getStringById(R.string.personal_close_push_dec),
                        AppInfoUtils.getAppName()
                    )
                )
                it.sureText = getStringById(R.string.personal_got_it)
                it.start()
            }
        } else {
            NotificationPermission.openNotificationSettings(activity)
        }

    }

}
