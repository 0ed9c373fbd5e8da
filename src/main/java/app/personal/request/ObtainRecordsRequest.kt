package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean
import network.BaseRequest

/**
 * 获得记录
 */
class ObtainRecordsRequest : BaseRequest<HttpResponseModel<KdObtainRecordsBean>>()
