package app.request

import app.params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import strings.BaseRequest

class JobRequest : BaseRequest<HttpResponseModel<Any>>() {
    /**
     * Both values are sent unchecked, so empty strings pass through unchanged.
     */
    fun withJobIdAndType(
        jobId: String,
        type: String
    ): JobRequest {
        RequestParams.putString(this, "jobId", jobId)
        RequestParams.putString(this, "type", type)
        return this
    }
}
