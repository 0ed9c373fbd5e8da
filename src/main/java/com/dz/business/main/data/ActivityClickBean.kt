/*
 * Holds a single nullable integer click-success flag on top of BaseBean.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class ActivityClickBean(var isClickSuccess: Int?) : BaseBean()
