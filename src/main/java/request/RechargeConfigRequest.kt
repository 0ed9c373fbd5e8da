/*
 * Asks for rule descriptions; setParams adds type and mon to the JSON body that BaseRequest posts.
 */
package request

import app.params.putInt
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * 1522 规则说明(充值优惠券、会员)
 */
class RechargeConfigRequest : BaseRequest<HttpResponseModel<RuleBean>>() {

    fun setParams(type: Int, mon: Int): RechargeConfigRequest {
        putInt("type", type)
        putInt("mon", mon)
        return this
    }
}
