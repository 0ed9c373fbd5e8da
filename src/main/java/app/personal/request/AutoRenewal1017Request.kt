/*
 * Typed request declaring no parameters of its own; its response is parsed as HttpResponseModel of
 * AutoRenewalRep1017.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.network.AutoRenewalRep1017
import network.BaseRequest

class AutoRenewal1017Request : BaseRequest<HttpResponseModel<AutoRenewalRep1017>>()
