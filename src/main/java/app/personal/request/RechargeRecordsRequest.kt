package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.RechargeRecords
import network.BaseRequest

/**
 * 充值记录
 */
class RechargeRecordsRequest : BaseRequest<HttpResponseModel<RechargeRecords>>()
