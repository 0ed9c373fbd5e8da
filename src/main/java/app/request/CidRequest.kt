package app.request

import app.params.RequestParams
import app.startup.PushUploadData
import com.dz.business.base.network.HttpResponseModel
import strings.BaseRequest

class CidRequest : BaseRequest<HttpResponseModel<PushUploadData>>() {
    /**
     * Stores both values as given and returns this request so calls can be chained.
     */
    fun withCidAndPlatform(cid: String, platform: String): CidRequest {
        RequestParams.putString(this, "cid", cid)
        RequestParams.putString(this, "platform", platform)
        return this
    }
}
