package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdConsumeRecordsBean
import network.BaseRequest

/**
 * 消费记录
 */
class ConsumeRecordsRequest : BaseRequest<HttpResponseModel<KdConsumeRecordsBean>>()
