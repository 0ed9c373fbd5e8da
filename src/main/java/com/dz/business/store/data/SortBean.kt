/*
 * Sort option bean; isCheck sits in the constructor, so equality compares it.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SortBean(val name: String?, val sort: Int?, var isCheck: Boolean?) : BaseBean()
