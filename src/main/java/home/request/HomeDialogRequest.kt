/*
 * Fills the home-dialog request with client state: two BaseKv timestamps, the notification
 * permission, and the app version name. The method returns the same request for chaining.
 */
package home.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationPermission
import kv.BaseKv
import app.params.putInt
import app.params.putLong
import app.params.putString
import network.BaseRequest

class HomeDialogRequest : BaseRequest<HttpResponseModel<HomeDialogInfoBean>>() {

    /**
     * 已记录的时间（大于0）才传入
     */
    fun withPushParams(): HomeDialogRequest {
        BaseKv.run {
            if (lastYongModelTime > 0) {
                putLong("lastYongModelTime",lastYongModelTime)
            }
            if (lastPrivacyProtocolTime > 0) {
                putLong("lastPrivacyProtocolTime",lastPrivacyProtocolTime)
            }
        }
        // push is 1 when notifications are enabled for the application and 2 otherwise.
        putInt("push", if (NotificationPermission.isNotificationEnabled(AppModule.getApplication())) 1 else 2)
        // the version update (versionUpdateVo) is offered to an app older than the newest release
        putString("appVersion", AppModule.getAppVersionName() ?: "")
        return this
    }


}
