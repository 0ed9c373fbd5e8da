/*
 * Pages through recharge transaction records starting at page 1, and sets each record's showMonth
 * flag when its month differs from the record before it.
 */
package com.dz.business.personal.vm

import com.dz.foundation.network.DataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.network.PersonalNetwork

class RechargeRecordsVM : RefreshLoadMoreVM<RechargeRecords, OrderRecordVo>() {
    override fun getFirstPage(): Int {
        return 1
    }

    override fun createRequest(): DataRequest<HttpResponseModel<RechargeRecords>> {
        return PersonalNetwork.get()
            .queryTransactionList()
    }

    override fun transformData(data: RechargeRecords): List<OrderRecordVo>? {
        // Starts from the last record already loaded, so a month continuing across a page boundary
        // is not flagged again. Example: items end in month "03" and the new page holds "03",
        // "04": flags become false, true. A record with a null month gets false and leaves
        // lastMonth unchanged.
        var lastMonth = if (items.isNotEmpty()) items.last().month else ""
        data.orderRecordVos?.forEach {
            it.month?.apply {
                it.showMonth = lastMonth != this
            } ?: run {
                it.showMonth = false
            }
            lastMonth = it.month ?: lastMonth
        }
        return data.orderRecordVos
    }
}
