/*
 * Coupon list request; filterByType stores its status argument under the key "type" and returns
 * this for chaining.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import network.BaseRequest
import app.params.putInt

/**
 * 优惠券列表
 */
class CouponRequest : BaseRequest<HttpResponseModel<CouponBean>>() {
    fun filterByType(status: Int): CouponRequest {
        putInt("type", status)
        return this
    }
}
