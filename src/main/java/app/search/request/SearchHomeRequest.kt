package app.search.request

import app.network.ApiRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean

/**
 * 搜索首页请求
 */
class SearchHomeRequest : ApiRequest<HttpResponseModel<SearchHomeBean>>()
