/*
 * Declares the recharge endpoints as an ApiService interface. Each method is tagged with a
 * MethodDescription code and returns the request type for the caller to fill in. getInstance asks
 * RequestManager.createApi for an implementation of the interface.
 */
package recharge

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager
import request.RechargeConfigRequest

/**
 * @Description 接口统一管理器
 */
interface RechargeApi : ApiService {

   @MethodDescription("1522")
   fun queryRechargeConfig(): RechargeConfigRequest

   @MethodDescription("1401")
   fun queryRechargeData(): RechargeDataRequest

   @MethodDescription("1405")
   fun queryRechargeCoupons(): RechargeCouponListRequest

   @MethodDescription("1402")
   fun queryRechargeVip(): PayOrderRequest

   @MethodDescription("1408")
   fun queryStuck(): StuckRequest

   @MethodDescription("1404")
   fun queryPayOrder(): RechargeVipRequest

   @MethodDescription("1403")
   fun queryCustomOrder(): CustomOrderRequest

   companion object{

      fun getInstance(): RechargeApi {
         // Nothing is cached in this companion; each call goes to RequestManager.createApi.
         return RequestManager.createApi(RechargeApi::class.java)
      }
   }
}
