/*
 * Wraps one nullable shortTag integer as a BaseBean data object.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BookTypeData(val shortTag: Int?) : BaseBean()
