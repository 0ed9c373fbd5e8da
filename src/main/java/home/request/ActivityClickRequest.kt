package home.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.ActivityClickBean
import params.addIntRequestParams
import params.addRequestParams
import network.BaseRequest

class ActivityClickRequest : BaseRequest<HttpResponseModel<ActivityClickBean>>() {
    fun withClickParams(operateId: String?, activityId: String?, type: Int) : ActivityClickRequest {
        operateId?.let {
            addRequestParams("operateId", it)
        }
        if (!activityId.isNullOrEmpty()){
            addRequestParams("activityId", activityId)
        }
        addIntRequestParams("type", type)
        return this
    }
}
