/*
 * Builds the request for a RechargeVipBean. It sets the same stuckId, key and network flags as
 * RechargeDataRequest, under the same names.
 */
package recharge

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import app.params.putInt
import app.params.putString
import network.BaseRequest

class RechargeVipRequest: BaseRequest<HttpResponseModel<RechargeVipBean>>() {

   fun setStuckId(stuckId: String?): RechargeVipRequest {
      stuckId?.let {
         putString("stuckId", it)
      }
      val isWifi = NetworkUtils.isWifi(AppModule.getApplication())
      // The network flags are read at call time: noDd100 is 2 only on Wi-Fi and noDd300 is 2 only
      // on mobile, and each is otherwise 1.
      putInt("noDd100",if (isWifi) 2 else 1)
      val isNetwork = NetworkUtils.isMobile(AppModule.getApplication())
      putInt("noDd300",if (isNetwork) 2 else 1)
      return this
   }

   fun setKey(key: String?): RechargeVipRequest{
      key?.let {
         putString("key", it)
      }
      return this
   }
}
