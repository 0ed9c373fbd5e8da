package request

import app.params.putString
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * 1023: reports the queryId the attribution SDK gave for a scene (QueryIdUtil).
 */
class UserRequest : BaseRequest<HttpResponseModel<UserInfo>>() {
    fun queryId(queryId: String, sceneType: String): UserRequest {
        putString("queryId", queryId)
        putString("sceneType", sceneType)
        return this
    }
}
