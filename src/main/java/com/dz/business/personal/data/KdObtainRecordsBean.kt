/*
 * Wraps a reassignable, nullable list of RechargeRecordVo entries, extending RefreshLoadMoreBean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class KdObtainRecordsBean(
    var recordVos: List<RechargeRecordVo>?) :RefreshLoadMoreBean()
