/*
 * Posts collected log records to the center-config log collection path, with the list sent as the
 * records param. The response model carries untyped data.
 */
package app.apm.request

import com.dz.foundation.apm.base.http.ApiEndpoint
import com.dz.foundation.apm.base.http.model.request.Record
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.apm.base.http.putListParam

/**
 * Classname: LogUploadRequest
 * Description: 上传记录的请求
 */
class LogUploadRequest : BaseRequest<HttpResponseModel<Any>>() {
    override fun getDefaultUrl(): String = ApiEndpoint.build() + "/center-config/log/clt"
    fun withRecords(recordList: List<Record<*>>) = putListParam("records", recordList)
}
