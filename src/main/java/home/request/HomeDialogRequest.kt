package home.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationHelper
import kv.BaseKv
import params.addIntRequestParams
import params.addLongRequestParams
import network.BaseRequest

class HomeDialogRequest : BaseRequest<HttpResponseModel<HomeDialogInfoBean>>() {

    /**
     * 已记录的时间（大于0）才传入
     */
    fun withPushParams(): HomeDialogRequest {
        BaseKv.run {
            if (lastYongModelTime2 > 0) {
                addLongRequestParams("lastYongModelTime",lastYongModelTime2)
            }
            if (lastPrivacyProtocolTime2 > 0) {
                addLongRequestParams("lastPrivacyProtocolTime",lastPrivacyProtocolTime2)
            }
        }
        addIntRequestParams("push", if (NotificationHelper.isNotificationEnabled(AppModule.getApplication())) 1 else 2)
        return this
    }


}
