/*
 * Request typed to yield HttpResponseModel<ShelfBean>; it adds nothing to BaseRequest.
 */
package app.teenager

import network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.ShelfBean

class ShelfResponse : BaseRequest<HttpResponseModel<ShelfBean>>()
