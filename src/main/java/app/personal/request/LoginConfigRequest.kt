package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean
import network.BaseRequest

/**
 * 获取登录配置项
 */
class LoginConfigRequest : BaseRequest<HttpResponseModel<LoginConfigBean>>()
