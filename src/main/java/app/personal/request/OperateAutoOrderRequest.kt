/*
 * Turns a per-book automatic-order switch into request parameters: orderBook sends the book id,
 * plus a type of 0 when needOrder is true or 1 when it is false.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OperateAutoOrderBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

class OperateAutoOrderRequest : BaseRequest<HttpResponseModel<OperateAutoOrderBean>>() {
    //0 自动购买  1 取消订阅
    private fun getType(needOrder: Boolean): Int {
        return if (needOrder) 0 else 1
    }

    fun orderBook(bookId: String, needOrder: Boolean): OperateAutoOrderRequest {
        putString("bookId", bookId)
        putInt("type", getType(needOrder))
        return this
    }
}
