/*
 * Turns a PayInfo into the parameters of a pay-order request whose response is an OrderInfo.
 */
package recharge

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.platform.pay.base.data.OrderInfo
import app.params.putInt
import app.params.putMap
import app.params.putString
import network.BaseRequest

class PayOrderRequest: BaseRequest<HttpResponseModel<OrderInfo>>() {

   fun setPayInfo(info: PayInfo?): PayOrderRequest {
      // A null info adds nothing, and this is still returned.
      info?.let {
         putString("id", it.id)
         putString("descId", it.descId)
         putString("source", it.source)
         val map = it.sourceExtend
         if (map != null) {
            putMap("sourceExtend", map.toMap<String?, Any?>())
         }
         putString("sourceInfo", it.sourceInfo)
         putInt("sourceType", it.sourceType)
         putString("verifyParam", it.verifyParam)
         // The yhqId value is stored under the key stuckId.
         putString("stuckId", it.yhqId)
         // stuckInfo and preId are added only when non-empty, and sourceExtend only when non-null;
         // the other strings are put as given.
         if (it.stuckInfo.isNotEmpty()) {
            putString("stuckInfo", it.stuckInfo)
         }
         if (it.preId.isNotEmpty()) {
            putString("preId", it.preId)
         }
      }

      return this
   }

}
