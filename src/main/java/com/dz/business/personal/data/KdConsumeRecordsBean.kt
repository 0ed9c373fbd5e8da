/*
 * Wraps a non-null list of ConsumeRecordVo entries, extending RefreshLoadMoreBean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class KdConsumeRecordsBean(val consumeRecordVos: List<ConsumeRecordVo>) : RefreshLoadMoreBean()
