/*
 * Pages through consumption records, starting at page 1, and marks each record that begins a new
 * month so the list can show a header. transformData compares each record's month with the one
 * before it and carries the last loaded item's month across page boundaries.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.DataRequest

/**
 * / @Description: 咚币消费明细vm类
 */
class KdConsumeRecordsActivityVM : RefreshLoadMoreVM<KdConsumeRecordsBean, ConsumeRecordVo>() {

    override fun createRequest(): DataRequest<HttpResponseModel<KdConsumeRecordsBean>> {
        return PersonalNetwork.get().kdConsumeRecords()
    }

    override fun getFirstPage(): Int {
        return 1
    }

    override fun transformData(data: KdConsumeRecordsBean): List<ConsumeRecordVo>? {
        //用于记录上一个月数
        val month = if (items.isNotEmpty()) items.last()?.month else ""
        var lastMonth = month
        data.consumeRecordVos?.forEach { item ->
            item.month?.let {
                // For months A, A, B the flags come out true, false, true; if the loaded list
                // already ends in A, the first A gets false. A null month gets false and leaves
                // lastMonth unchanged.
                item.showMonth = lastMonth != it
                lastMonth = it
            } ?: run {
                item.showMonth = false
            }
        }
        return data.consumeRecordVos
    }

}
