/*
 * Builds the request for a custom order's result, keyed by order number.
 */
package recharge

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import app.params.putInt
import app.params.putString
import network.BaseRequest

/**
 * @Description  获取自定义订单结果
 */
class CustomOrderRequest: BaseRequest<HttpResponseModel<CustomOrderResult>>() {

   fun setOrderNum(orderNum: String): CustomOrderRequest {
      putString("orderNum", orderNum)
      // push is 1 when NetworkUtils reports Wi-Fi and 2 otherwise, evaluated at the moment
      // setOrderNum is called.
      val push = if (NetworkUtils.isWifi(AppModule.getApplication())) 1 else 2
      putInt("push", push)
      return this
   }
}
