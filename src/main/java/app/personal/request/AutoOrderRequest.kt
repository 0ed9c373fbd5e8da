package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.AutoOrderBean
import network.BaseRequest

/**
 * 自动订阅的抓取
 */
class AutoOrderRequest : BaseRequest<HttpResponseModel<AutoOrderBean>>()
