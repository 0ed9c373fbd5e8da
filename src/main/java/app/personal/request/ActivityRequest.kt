package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ActivityBean
import network.BaseRequest

/**
 * 获取活动入口列表
 */
class ActivityRequest : BaseRequest<HttpResponseModel<ActivityBean>>()
