/*
 * Request builder for sending a cid with a platform. It expects a PushUploadData payload.
 */
package app.request

import app.startup.PushUploadData
import com.dz.business.base.network.HttpResponseModel
import app.params.putString
import network.BaseRequest

class CidRequest : BaseRequest<HttpResponseModel<PushUploadData>>() {
    /**
     * Returns this so the call can be chained into the send.
     */
    fun withCidAndPlatform(cid: String, platform: String): CidRequest {
        putString("cid", cid)
        putString("platform", platform)
        return this
    }
}
