package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.BalanceBean
import network.BaseRequest

/**
 * 余额查询
 */
class BalanceRequest : BaseRequest<HttpResponseModel<BalanceBean?>>()
