package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LogoutStatus
import network.BaseRequest

/**
 * @Description 注销接口
 */
class LogoutRequest : BaseRequest<HttpResponseModel<LogoutStatus>>()
