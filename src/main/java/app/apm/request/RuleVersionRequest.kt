/*
 * Requests log rules from the center-config log action path and parses them into
 * RuleResponseModel.
 */
package app.apm.request

import com.dz.foundation.apm.base.RuleManager
import com.dz.foundation.apm.base.http.ApiEndpoint
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.apm.base.http.model.response.RuleResponseModel
import com.dz.foundation.apm.base.http.putParam

/**
 * Classname: RuleVersionRequest
 * Description: 获取日志规则的请求
 */
class RuleVersionRequest : BaseRequest<HttpResponseModel<RuleResponseModel>>() {

    override fun getDefaultUrl(): String = ApiEndpoint.build() + "/center-config/log/act"

    /**
     * Sends the cached RuleManager rule version, or an empty string when none is stored.
     */
    fun withVersion() = putParam("ver", RuleManager.rule.ver ?: "")
}
