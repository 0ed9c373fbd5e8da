/*
 * Builds a request for a WidgetReportData response that carries a single integer actionType,
 * passed through unchanged.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import network.BaseRequest
import app.params.putInt

class WidgetReportRequest : BaseRequest<HttpResponseModel<WidgetReportData>>() {

    /**
     * 设置请求参数
     * @param actionType 操作类型
     */
    fun setActionType(actionType: Int): WidgetReportRequest {
        putInt("actionType", actionType)
        return this
    }
}
