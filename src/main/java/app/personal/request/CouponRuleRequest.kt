package app.personal.request

import app.params.putInt
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * The rule text of a kind of page (coupons, logout notice).
 */
class CouponRuleRequest : BaseRequest<HttpResponseModel<RuleBean>>() {
    fun queryCouponRule(type: Int, source: Int): CouponRuleRequest {
        putInt("type", type)
        putInt("source", source)
        return this
    }
}
