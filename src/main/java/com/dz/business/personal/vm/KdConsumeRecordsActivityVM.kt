package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.network.PersonalNetwork
import request.DataRequest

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

    override fun transformData(data: KdConsumeRecordsBean): MutableList<ConsumeRecordVo>? {
        //用于记录上一个月数
        val month = if (getItems().isNotEmpty()) getItems().last()?.month else ""
        var lastMonth = month
        data.getConsumeRecordVos()?.forEach { item ->
            item.month?.let {
                // A header is shown only where the month changes from the previous record, e.g.
                // Mar, Mar, Apr shows headers on the first and third.
                item.isShowMonth = lastMonth != it
                lastMonth = it
            } ?: run {
                // Records with no month never show a header and leave lastMonth unchanged for the
                // next record.
                item.isShowMonth = false
            }
        }
        return data.getConsumeRecordVos()
    }

}
