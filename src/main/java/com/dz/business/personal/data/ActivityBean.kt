package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The activity centre's list.
 */
data class ActivityBean(val activitys: List<Activity>?) : BaseBean()
