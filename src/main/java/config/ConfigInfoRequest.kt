/*
 * Declares a request whose response parses into an HttpResponseModel carrying ConfigInfoData.
 */
package config

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData
import network.BaseRequest

class ConfigInfoRequest: BaseRequest<HttpResponseModel<ConfigInfoData>>()
