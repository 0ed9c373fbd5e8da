/*
 * Request builder carrying a job id and type. The response body is untyped.
 */
package app.request

import com.dz.business.base.network.HttpResponseModel
import app.params.putString
import network.BaseRequest

class JobRequest : BaseRequest<HttpResponseModel<Any>>() {
    /**
     * Returns this so the call can be chained into the send.
     */
    fun withJobIdAndType(
        jobId: String,
        type: String
    ): JobRequest {
        putString("jobId", jobId)
        putString("type", type)
        return this
    }
}
