/*
 * Request typed to UpReportTaskData that sends actionType exactly as given and returns itself for
 * chaining.
 */
package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData
import app.params.putString
import network.BaseRequest

class UpReportTaskRequest : BaseRequest<HttpResponseModel<UpReportTaskData>>() {
    fun setActionType(actionType: String): UpReportTaskRequest {
        putString("actionType", actionType)
        return this
    }
}
