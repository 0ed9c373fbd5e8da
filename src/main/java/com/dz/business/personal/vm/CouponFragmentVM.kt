/*
 * Paged coupon list for a single coupon type. The base refresh and load-more logic calls
 * createRequest, which filters by type, and transformData returns each response's userStuckList as
 * the page items. Page numbering starts at 1.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.DataRequest

/**
 * 优惠券
 */
class CouponFragmentVM : RefreshLoadMoreVM<CouponBean, CouponVo>() {
    /**
     * Read on every createRequest call, so it must be set before the first load.
     */
    var type = 0

    override fun transformData(data: CouponBean): List<CouponVo> {
        return data.userStuckList
    }

    override fun createRequest(): DataRequest<HttpResponseModel<CouponBean>> {
        return PersonalNetwork.instance.queryRechargeOptions().filterByType(type)
    }

    override fun getFirstPage(): Int {
        return 1
    }

    companion object
}
