/*
 * Typed request declaring no parameters of its own; its response is parsed as HttpResponseModel of
 * AutoRenewalRep1022.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.network.AutoRenewalRep1022
import network.BaseRequest

class AutoRenewal1022Request : BaseRequest<HttpResponseModel<AutoRenewalRep1022>>()
