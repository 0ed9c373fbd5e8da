/*
 * Builds the activity-click parameters in one chain. operateId is sent whenever it is non-null,
 * even if empty; activityId only when it is non-empty; type always.
 */
package home.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.ActivityClickBean
import app.params.putInt
import app.params.putString
import network.BaseRequest

class ActivityClickRequest : BaseRequest<HttpResponseModel<ActivityClickBean>>() {
    fun withClickParams(operateId: String?, activityId: String?, type: Int) : ActivityClickRequest {
        operateId?.let {
            putString("operateId", it)
        }
        if (!activityId.isNullOrEmpty()){
            putString("activityId", activityId)
        }
        putInt("type", type)
        return this
    }
}
