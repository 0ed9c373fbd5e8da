package app.teenager

import app.request.DataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.ShelfBean

/**
 * Request type whose response body is parsed as a ShelfBean.
 */
class ShelfResponse : DataRequest<HttpResponseModel<ShelfBean>>()
