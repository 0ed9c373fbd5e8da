/*
 * Pages through obtain (recharge) records, starting at page 1, and flags each record whose month
 * differs from the one before it. The comparison carries on from the last item already loaded, so
 * a month that continues across a page boundary gets no second header.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.DataRequest

/**
 * / @Description: 咚币获取明细vm类
 */
class KdObtainRecordsActivityVM : RefreshLoadMoreVM<KdObtainRecordsBean, RechargeRecordVo>() {


    override fun createRequest(): DataRequest<HttpResponseModel<KdObtainRecordsBean>> {
        return PersonalNetwork.get().kdObtainRecords()
    }

    override fun getFirstPage(): Int {
        return 1
    }

    override fun transformData(data: KdObtainRecordsBean): List<RechargeRecordVo>? {
        //用于记录上一个月数
        val month = if (items.isNotEmpty()) items.last()?.month else ""
        var lastMonth = month
        data.recordVos?.forEach { item ->
            item.month?.let {
                // With months A, A, B the flags are true, false, true; a null month gets false and
                // doesn't move lastMonth, so the next record is compared with the last non-null
                // month.
                item.showMonth = lastMonth != it
                lastMonth = it
            } ?: run {
                item.showMonth = false
            }
        }
        return data.recordVos
    }

}
