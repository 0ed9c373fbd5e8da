/*
 * Holds one nullable integer status, defaulting to null, as a BaseBean.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class LogoutStatus(
    var status: Int? = null)
 : BaseBean()
