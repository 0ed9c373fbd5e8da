package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 更新用户偏好标签（喜好）到云端
 */
data class UpdatePreferBean(val status: Int) : BaseBean()
