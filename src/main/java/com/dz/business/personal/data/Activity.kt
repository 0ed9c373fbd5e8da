package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * One entry of the activity centre; status 0 is an activity that has ended.
 */
data class Activity(
    val activityId: String?,
    val title: String?,
    val img: String?,
    val endDate: String?,
    val status: Int?,
    val action: String?,
    val otypeId: String?,
    val userTacticVo: UserTacticInfoBean?,
    var columnPosition: String? = null
) : BaseBean()
