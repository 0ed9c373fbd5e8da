package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData
import params.addRequestParams
import network.BaseRequest

class UpReportTaskRequest : BaseRequest<HttpResponseModel<UpReportTaskData>>() {
    fun setActionType(actionType: String): UpReportTaskRequest {
        addRequestParams("actionType", actionType)
        return this
    }
}
