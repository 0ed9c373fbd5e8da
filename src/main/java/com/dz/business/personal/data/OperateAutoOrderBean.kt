/*
 * Holds a single required integer status, extending BaseBean.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class OperateAutoOrderBean(val status: Int) : BaseBean()
