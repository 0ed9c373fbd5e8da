/*
 * Builds the coupon-list request from gearType and mon.
 */
package recharge

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import app.params.putDouble
import app.params.putInt
import network.BaseRequest

class RechargeCouponListRequest: BaseRequest<HttpResponseModel<RechargeCouponListBean>>(){

   fun setGearTypeAndMon(gearType: Int?, mon: Double?): RechargeCouponListRequest {
      // A null gearType becomes 0 and a null mon becomes 0.0, so both keys are always present.
      putInt("gearType", gearType ?: 0)
      putDouble("mon", mon ?: 0.0)
      return this
   }

}
