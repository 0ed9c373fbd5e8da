package app.search.request

import network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean

/**
 * 搜索首页请求
 */
class SearchHomeRequest : BaseRequest<HttpResponseModel<SearchHomeBean>>()
