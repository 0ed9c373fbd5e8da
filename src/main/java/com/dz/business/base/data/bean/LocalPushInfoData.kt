/*
 * All-val bean: titleName, content and id are required; the other five fields are nullable.
 */
package com.dz.business.base.data.bean

data class LocalPushInfoData(
    val titleName: String,
    val content: String,
    val id: Int,
    val intervalTime: Int?,
    val jobId: String?,
    val jumpType: Int?,
    val name: String?,
    val userTacticVo: UserTacticInfoBean?,
) : BaseBean()
