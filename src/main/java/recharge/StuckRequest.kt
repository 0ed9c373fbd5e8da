/*
 * Builds the request for a StuckBean from an amount and an id.
 */
package recharge

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.StuckBean
import app.params.putDouble
import app.params.putString
import network.BaseRequest

class StuckRequest: BaseRequest<HttpResponseModel<StuckBean>>() {

   fun setMon(mon: Double?): StuckRequest {
      mon?.let {
         putDouble("mon", mon)
      }
      return this
   }

   fun setId(id: String?): StuckRequest{
      id?.let {
         // A null or empty id is left out, while mon is left out only when it is null.
         if (it.isNotEmpty()) {
            putString("id", it)
         }
      }
      return this
   }
}
