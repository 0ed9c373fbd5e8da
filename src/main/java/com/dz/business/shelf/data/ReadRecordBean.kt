/*
 * Carries one page of read records with hasMore and pageFlag for paging.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class ReadRecordBean(val hasMore: Int?, val pageFlag: String, var userReadRecordVos: List<UserReadRecordVo>?): BaseBean()
